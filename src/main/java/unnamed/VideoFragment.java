package unnamed;

/**
 * The video page.
 */
public class VideoFragment extends ActionFragment {
}

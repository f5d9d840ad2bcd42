package unnamed;

/**
 * The page with the member's own videos.
 */
public class MyVideoFragment extends ActionFragment {
}

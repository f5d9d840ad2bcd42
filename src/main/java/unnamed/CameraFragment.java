package unnamed;

/**
 * The camera page.
 */
public class CameraFragment extends ActionFragment {
}

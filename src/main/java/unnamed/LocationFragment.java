package unnamed;

/**
 * The location page.
 */
public class LocationFragment extends ActionFragment {
}

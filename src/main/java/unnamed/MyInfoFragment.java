package unnamed;

/**
 * The page with the member's own info.
 */
public class MyInfoFragment extends ActionFragment {
}

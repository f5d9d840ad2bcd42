package unnamed;

/**
 * The member login page of an app that has its own.
 */
public class MemberLoginFragment extends ActionFragment {
}

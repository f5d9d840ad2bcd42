package unnamed;

/**
 * The login, logout and register page, loaded from the server.
 */
public class AccountFragment extends ActionFragment {
}

package unnamed;

/**
 * The contact us page.
 */
public class ContactUsFragment extends ActionFragment {
}

package unnamed;

/**
 * The settings page.
 */
public class SettingFragment extends ActionFragment {
}

/*
 * The more tab's page, made with just a title and optionally told which HostActivity hosts it.
 */
package unnamed;

/**
 * The "more" tab of the bottom menu.
 */
public class MoreFragment extends ActionFragment {

    HostActivity host;

    public static MoreFragment newInstance(String title) {
        MoreFragment fragment = new MoreFragment();
        fragment.setTitle(title);
        return fragment;
    }

    public void setHost(HostActivity host) {
        this.host = host;
    }
}

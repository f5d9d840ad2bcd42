/*
 * An action page that also keeps which group it shows.
 */
package unnamed;

/**
 * The video page of one group.
 */
public class GroupedVideoFragment extends ActionFragment {

    String group;

    public void setGroup(String group) {
        this.group = group;
    }
}

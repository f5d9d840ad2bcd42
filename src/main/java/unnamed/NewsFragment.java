/*
 * A page whose setup takes only position and title.
 */
package unnamed;

/**
 * The news page.
 */
public class NewsFragment extends ActionFragment {

    public void setup(int position, String name) {
        this.position = position;
        this.title = name;
    }
}

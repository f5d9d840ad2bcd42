/*
 * Puts one page at a time into one container, each page replacing the last.
 */
package unnamed;

import android.app.FragmentManager;

/**
 * Shows one page at a time in the view with the given id, in place of the page before.
 */
public class PageManager {

    private FragmentManager fragmentManager;
    private int containerId;

    public PageManager(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void show(PageFragment page) {
        // commitNow applies at once, so the page can be found by container id when show returns.
        fragmentManager.beginTransaction().replace(containerId, page).commitNow();
    }
}

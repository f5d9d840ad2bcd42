/*
 * Subclasses turn a position into a new page; setCurrentItem asks for it and passes it to the
 * PageManager, which swaps it into view.
 */
package unnamed;

/**
 * Pager that builds the page for a position with getItem and hands it to its PageManager.
 */
public abstract class BasePagerAdapter {

    private PageManager pageManager;

    public BasePagerAdapter(PageManager pageManager) {
        this.pageManager = pageManager;
    }

    public abstract PageFragment getItem(int position);

    /**
     * HostActivity makes one tab for each position below this count.
     */
    public abstract int getCount();

    /**
     * Builds the page for this position and shows it. When getItem gives null, the page on screen
     * stays.
     */
    public void setCurrentItem(int position) {
        PageFragment page = getItem(position);
        if (page != null) {
            pageManager.show(page);
        }
    }
}

package unnamed;

import android.app.Fragment;

/**
 * A page of the pager: a framework fragment that PageManager shows in the page view.
 */
public class PageFragment extends Fragment {
}

/*
 * A page showing a web view in place of the inherited text view; load only stores the URL and
 * cache mode, which are applied when the view is created.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The page that shows a URL in a web view, with the given cache mode.
 */
public class WebViewFragment extends ActionFragment {

    String url;
    int mode;

    public void load(String url, int mode) {
        this.url = url;
        this.mode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(getActivity());
        // Set before loadUrl so that the first load already uses it.
        web.getSettings().setCacheMode(mode);
        web.loadUrl(url);
        return web;
    }
}

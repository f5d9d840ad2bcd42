/*
 * Prints, for each tab, its label, the page class it shows and what that page displays: the last
 * URL loaded for a web view, otherwise the text view's text. The menu has a web view row, a news
 * row, a location row and a More row.
 */
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start example: opens HostActivity with a small menu, taps each tab and prints what it shows.
 * Run it with mvn -q test -Dtest=HostActivityExample.
 */
@RunWith(RobolectricTestRunner.class)
public class HostActivityExample {

    @Test
    public void tapEachTab() {
        HostActivity host = HostActivityTest.start("com.example.shop", "webView", "serverRequest newsView",
                "appController locationView", "More");
        for (int i = 0; i < host.tabs.getChildCount(); i++) {
            Fragment page = HostActivityTest.tap(host, i);
            View view = page.getView();
            // Any page that is not a web view is assumed to render a TextView, as ActionFragment
            // does.
            System.out.println(((Button) host.tabs.getChildAt(i)).getText() + " | " + page.getClass().getSimpleName() + " | "
                    + (view instanceof WebView ? shadowOf((WebView) view).getLastLoadedUrl() : ((TextView) view).getText()));
        }
    }
}

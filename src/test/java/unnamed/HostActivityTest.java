/*
 * Robolectric tests that launch HostActivity with a menu intent, tap tabs, and check which page
 * each position yields and what that page holds. The tests vary the app id and each row's action
 * and view types. Preferences and the secure device id are set before start, since onCreate reads
 * them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HostActivityTest {

    /**
     * Starts HostActivity with one tab a row, "actionType viewType". Tab i is named "tab i", with
     * content "content i", URL "/page/i" and group "group i".
     */
    static HostActivity start(String appId, String... rows) {
        ArrayList<String> actionTypes = new ArrayList<>();
        ArrayList<String> viewTypes = new ArrayList<>();
        ArrayList<String> contents = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        ArrayList<String> groups = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            // split drops trailing empty strings, so a one-word row such as "webView" gives one
            // element and its view type becomes "".
            String[] row = (rows[i] + " ").split(" ");
            actionTypes.add(row[0]);
            viewTypes.add(row.length > 1 ? row[1] : "");
            contents.add("content " + i);
            names.add("tab " + i);
            urls.add("/page/" + i);
            groups.add("group " + i);
        }
        // LOAD_NO_CACHE differs from the LOAD_DEFAULT fallback, so seeing it on the page proves
        // the intent's mode arrived.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HostActivity.class)
                .putExtra("app_id", appId).putExtra("base_url", "http://localhost/app/")
                .putExtra("mode", WebSettings.LOAD_NO_CACHE)
                .putStringArrayListExtra("action_types", actionTypes).putStringArrayListExtra("view_types", viewTypes)
                .putStringArrayListExtra("contents", contents).putStringArrayListExtra("names", names)
                .putStringArrayListExtra("urls", urls).putStringArrayListExtra("groups", groups);
        // setup runs create, start and resume, so the tabs exist and page 0 is already shown on
        // return.
        return Robolectric.buildActivity(HostActivity.class, intent).setup().get();
    }

    static Fragment page(HostActivity host) {
        // Reads whatever fragment sits in the page frame, which is current right after a tap
        // because PageManager commits with commitNow.
        return host.getFragmentManager().findFragmentById(host.pages.getId());
    }

    static Fragment tap(HostActivity host, int position) {
        host.tabs.getChildAt(position).performClick();
        return page(host);
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * With an ordinary app id, the camera and settings pairs give those pages, and page 0 shows
     * with no tap.
     */
    @Test
    public void startShowsTabsAndPageZero() {
        HostActivity host = start("com.example.other", "openCamera cameraView", "appController contactUsView", "appController settingView");
        assertEquals(3, host.tabs.getChildCount());
        assertEquals("tab 2", ((Button) host.tabs.getChildAt(2)).getText().toString());
        assertTrue(page(host) instanceof CameraFragment);
        assertTrue(tap(host, 2) instanceof SettingFragment);
    }

    /**
     * With an ordinary app id, groupedVideoView and an unknown action type are expected to give no
     * page, so the very same news instance stays on screen.
     */
    @Test
    public void pairWithNoCaseLeavesPage() {
        HostActivity host = start("com.example.other", "serverRequest newsView", "serverRequest groupedVideoView", "unknown");
        Fragment news = page(host);
        assertSame(news, tap(host, 1));
        assertSame(news, tap(host, 2));
    }

    /**
     * For this app id, groupedVideoView gets its row's group, videoView becomes a ServerFragment
     * with the URL resolved against the base, and productView a text page of name and content.
     */
    @Test
    public void tableZeroReadsRepositoryAndContent() {
        HostActivity host = start("com.appkuma.sports.reformabit", "serverRequest groupedVideoView", "serverRequest videoView", "serverRequest productView");
        assertEquals("group 0", ((GroupedVideoFragment) page(host)).group);
        assertEquals("http://localhost/page/1", ((ServerFragment) tap(host, 1)).url);
        ProductListFragment products = (ProductListFragment) tap(host, 2);
        assertEquals("tab 2\ncontent 2", ((TextView) products.getView()).getText().toString());
        // Expected to be 0 on tab 2, so this page is not given its position.
        assertEquals(0, products.position);
    }

    /**
     * A token and a secure device id stored before start are expected to reach the account page;
     * here webView gets the intent's cache mode and productView gives a VideoFragment.
     */
    @Test
    public void defaultTableBuildsWebProductAndAccount() {
        prefs().edit().putString(AppUtils.AUTH_TOKEN, "token").commit();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device");
        HostActivity host = start("com.appkuma.demo.appbuilder", "webView", "serverRequest productView", "appController loginAccountView");
        WebView web = (WebView) page(host).getView();
        assertEquals("/page/0", shadowOf(web).getLastLoadedUrl());
        assertEquals(WebSettings.LOAD_NO_CACHE, web.getSettings().getCacheMode());
        assertTrue(tap(host, 1) instanceof VideoFragment);
        AccountFragment account = (AccountFragment) tap(host, 2);
        assertEquals("token", account.authToken);
        assertEquals("device", account.deviceId);
    }

    /**
     * With "zh" stored, the row "更多" is expected to become the more tab titled "更多" rather than
     * "tab 0", told its host and kept as adapter.moreTab; the "More" row returns that same
     * instance.
     */
    @Test
    public void moreTabMatchesLabelInStoredLanguage() {
        prefs().edit().putString("language", "zh").commit();
        HostActivity host = start("com.example.other", "更多", "More");
        MoreFragment more = (MoreFragment) page(host);
        assertEquals("更多", more.title);
        assertSame(host, more.host);
        assertSame(more, host.adapter.moreTab);
        assertSame(more, tap(host, 1));

        // Clearing preferences drops the language, so the device's language applies; with this
        // other app id the row "More" gives a more tab titled "More".
        prefs().edit().clear().commit();
        host = start("com.appkuma.sports.reformabit", "More");
        assertEquals("More", ((MoreFragment) page(host)).title);
    }

    /**
     * With this app id, the login, register and logout rows all show one MemberLoginFragment,
     * built with position 1 and no token despite the stored one. After the taps the token is
     * expected gone and the activity relaunched by AppUtils.restart.
     */
    @Test
    public void hkshopcomHasOwnLoginLogoutAndQr() {
        prefs().edit().putString(AppUtils.AUTH_TOKEN, "token").commit();
        HostActivity host = start("com.appkuma.retailcompany.hkshopcom", "appController qrView", "appController loginAccountView",
                "appController registerAccountView", "appController logoutAccountView");
        assertTrue(page(host) instanceof QrFragment);
        MemberLoginFragment login = (MemberLoginFragment) tap(host, 1);
        assertEquals(1, login.position);
        assertNull(login.authToken);
        assertSame(login, tap(host, 2));
        assertSame(login, tap(host, 3));
        assertFalse(prefs().contains(AppUtils.AUTH_TOKEN));
        assertTrue(host.isFinishing());
        // filterEquals ignores extras and compares action, data, type, class and categories, which
        // is enough to see the same intent relaunched.
        assertTrue(host.getIntent().filterEquals(shadowOf(host).getNextStartedActivity()));
    }
}

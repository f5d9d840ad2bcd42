/*
 * Builds one pager page for each index by reading the action type, view type, content and name at
 * that index from four parallel lists and creating the matching fragment. The constructor stores
 * the collaborators and session strings that createFragment later hands to those fragments.
 * getItem only logs and delegates to createFragment, and getCount takes the page count from the
 * action-type list. createFragment first checks for the localized more tab, then maps the app id
 * to a selector number, then picks a fragment through nested switches on action type and view type
 * within that selector.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;

import com.appkuma.como.library.App;

import java.util.List;

/**
 * Each call to createFragment builds a new fragment instance; the only one the adapter keeps a
 * reference to is the more tab, in moreTab.
 */
public class ActionPagerAdapter extends BasePagerAdapter {

    private Activity activity;
    /**
     * The same object as activity, cast in the constructor; it is used only to wire the more tab
     * through setHost.
     */
    private HostActivity host;
    /**
     * Read for the current language when matching the more tab, and edited to clear the session in
     * the selector 1 logout branch.
     */
    private SharedPreferences prefs;
    /**
     * Drives the selector switch in createFragment and is checked again inside selector 1 for the
     * login and logout views.
     */
    String appId;
    private PageManager fragmentManager;
    /**
     * The four lists are parallel: index i of each describes page i, and only actionTypes decides
     * how many pages there are.
     */
    private List<String> actionTypes;
    private List<String> viewTypes;
    private List<String> contents;
    private List<String> names;
    DataLoader loader;
    private ItemListener listener;
    private AppConfig config;
    private Repository repository;
    private Tracker tracker;
    private UrlResolver resolver;
    /**
     * Passed unchanged to WebViewFragment.load together with the page URL.
     */
    private int mode;
    /**
     * authToken and deviceId are handed to the album, server and account fragments together with
     * the loader.
     */
    String authToken;
    String deviceId;
    /**
     * Holds the more-tab fragment most recently built by createFragment and stays null until that
     * tab's position has been created.
     */
    public MoreFragment moreTab;

    public ActionPagerAdapter(Activity activity, SharedPreferences prefs, String appId, PageManager fragmentManager, List<String> actionTypes, List<String> viewTypes, List<String> contents, List<String> names, DataLoader loader, ItemListener listener, AppConfig config, Repository repository, Tracker tracker, UrlResolver resolver, int mode, String authToken, String deviceId) {
        // The page manager goes to the base adapter and is also kept in fragmentManager.
        super(fragmentManager);  // 不 super 全軍覆沒
        this.activity = activity;
        // The cast throws ClassCastException unless the passed activity is a HostActivity, so the
        // adapter can only be built from such an activity.
        this.host = (HostActivity) activity;
        this.prefs = prefs;
        this.appId = appId;
        this.fragmentManager = fragmentManager;
        this.actionTypes = actionTypes;
        this.viewTypes = viewTypes;
        this.contents = contents;
        this.names = names;
        this.loader = loader;
        this.listener = listener;
        this.config = config;
        this.repository = repository;
        this.tracker = tracker;
        this.resolver = resolver;
        this.mode = mode;
        this.authToken = authToken;
        this.deviceId = deviceId;
    }

    @Override
    public PageFragment getItem(int position) {
        // Every request is logged and then a new fragment is built; nothing here reuses an earlier
        // instance.
        AppUtils.log("position", "" + position);
        return createFragment(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the action-type list alone, so the other three lists must be
        // at least this long.
        return actionTypes.size();
    }

    /**
     * Builds the page for one index and returns null when actionType or viewType matches no case
     * for the chosen selector. actionType, viewType and appId must be non-null, because equals on
     * a null receiver and a String switch on null both throw NullPointerException.
     */
    public PageFragment createFragment(int position) {

        // All four reads use the same index, so a list shorter than actionTypes throws
        // IndexOutOfBoundsException here.
        String actionType = actionTypes.get(position);
        String viewType = viewTypes.get(position);
        String content = contents.get(position);
        String name = names.get(position);

        AppUtils.log("action_type", actionType);
        AppUtils.log("view_type", viewType);
        AppUtils.log("content", content);
        AppUtils.log("name", name);

        ActionFragment fragment = null;

        // check if this is the "more" tab for a bottom menu

        if (actionType.equals(App.localizer.getString(AppUtils.getLanguage(prefs), "@bottom_tab_more"))) {
            // actionType is compared with the more-tab label localized for the language stored in
            // prefs. On a match, before any app-id handling and so for every app, a MoreFragment
            // titled with that same label is stored in moreTab, given the host and returned.
            moreTab = MoreFragment.newInstance(App.localizer.getString(AppUtils.getLanguage(prefs), "@bottom_tab_more"));
            moreTab.setHost(host);
            return moreTab;
        }

        // -1 is kept for any app id not listed below; like selectors 2, 3 and 4, it has no case of
        // its own and falls to default.
        int selected = -1;

        // For example, an unlisted id keeps -1, so a page with actionType serverRequest and
        // viewType videoView at position 2 goes through default and gets a ServerFragment set up
        // with resolver.resolve(repository.getUrl(2)).
        switch (appId) {
            case "com.appkuma.sports.reformabit":
                selected = 0;
                break;
            case "com.appkuma.retailcompany.hkshopcom":
                selected = 1;
                break;
            case "com.appkuma.demo.appbuilder":
                selected = 2;
                break;
            case "com.appkuma.appbuilder.manager":
                selected = 3;
                break;
            case "com.appone.mobilebuilder.manager":
                selected = 4;
                break;
        }

        // 開始套用不同的 AppId Selector 的 Fragment

        switch (selected) {

            // Selector 0 is the only branch with groupedVideoView, myVideoView and staffListView,
            // and its productView builds a ProductListFragment rather than a VideoFragment.
            case 0:

                // Inside each selector, actionType picks the family and, for every family except
                // webView, viewType picks the fragment; an unmatched value leaves fragment null.
                switch (actionType) {
                    case "openCamera":
                        switch (viewType) {
                            case "cameraView":
                                fragment = new CameraFragment();
                                fragment.setPosition(position);
                                break;
                        }
                        break;
                    // webView pages ignore viewType: the fragment loads the URL the repository
                    // holds for this position, together with mode.
                    case "webView":
                        fragment = new WebViewFragment();
                        fragment.setPosition(position);
                        ((WebViewFragment) fragment).load(repository.getUrl(position), mode);
                        break;
                    case "serverRequest":
                        switch (viewType) {
                            case "albumView":
                                // AlbumFragment receives the position through setup instead of
                                // setPosition, along with the loader, listener, session strings
                                // and page name.
                                fragment = new AlbumFragment();
                                ((AlbumFragment) fragment).setup(position, loader, listener, authToken, deviceId, name);
                                break;
                            case "groupedVideoView":
                                fragment = new GroupedVideoFragment();
                                fragment.setPosition(position);
                                ((GroupedVideoFragment) fragment).setGroup(repository.getGroup(position));
                                break;
                            case "myVideoView":
                                fragment = new MyVideoFragment();
                                fragment.setPosition(position);
                                // My-video and location pages also receive the page name as their
                                // title.
                                fragment.setTitle(name);
                                break;
                            case "videoView":
                                fragment = new ServerFragment();
                                fragment.setPosition(position);
                                ((ServerFragment) fragment).setup(resolver.resolve(repository.getUrl(position)), loader, name, authToken, deviceId);
                                break;
                            case "newsView":
                                fragment = new NewsFragment();
                                ((NewsFragment) fragment).setup(position, name);
                                break;
                            case "productView":
                                fragment = new ProductListFragment();
                                // Position is fixed at 0 here whatever the page index; title and
                                // content come from this page's entries in names and contents.
                                fragment.setPosition(0);
                                fragment.setTitle(name);
                                fragment.setContent(content);
                                break;
                        }
                        break;
                    case "appController":
                        switch (viewType) {
                            case "contactUsView":
                                fragment = new ContactUsFragment();
                                fragment.setPosition(position);
                                break;
                            case "loginAccountView":
                            // The login, logout and register view types share one AccountFragment
                            // set up with the same arguments; nothing here tells them apart.
                            case "logoutAccountView":
                            case "registerAccountView":
                                fragment = new AccountFragment();
                                ((AccountFragment) fragment).setup(position, loader, listener, authToken, deviceId, name);
                                break;
                            case "myInfoView":
                                fragment = new MyInfoFragment();
                                fragment.setPosition(position);
                                break;
                            case "locationView":
                                fragment = new LocationFragment();
                                fragment.setPosition(position);
                                fragment.setTitle(name);
                                break;
                            case "settingView":
                                fragment = new SettingFragment();
                                fragment.setPosition(position);
                                break;
                            case "staffListView":
                                fragment = new StaffListFragment();
                                // As with productView in selector 0, position is fixed at 0 and
                                // the page's name and content are passed on.
                                fragment.setPosition(0);
                                fragment.setTitle(name);
                                fragment.setContent(content);
                                break;
                        }
                        break;
                }
                break;

            // Selector 1 adds qrView and handles loginAccountView and logoutAccountView
            // separately; registerAccountView matches no case here, so that page comes back null.
            case 1:

                switch (actionType) {
                    case "openCamera":
                        switch (viewType) {
                            case "cameraView":
                                fragment = new CameraFragment();
                                fragment.setPosition(position);
                                break;
                        }
                        break;
                    case "webView":
                        fragment = new WebViewFragment();
                        fragment.setPosition(position);
                        ((WebViewFragment) fragment).load(repository.getUrl(position), mode);
                        break;
                    case "serverRequest":
                        switch (viewType) {
                            case "albumView":
                                fragment = new AlbumFragment();
                                ((AlbumFragment) fragment).setup(position, loader, listener, authToken, deviceId, name);
                                break;
                            case "videoView":
                                fragment = new ServerFragment();
                                fragment.setPosition(position);
                                ((ServerFragment) fragment).setup(resolver.resolve(repository.getUrl(position)), loader, name, authToken, deviceId);
                                break;
                            case "newsView":
                                fragment = new NewsFragment();
                                ((NewsFragment) fragment).setup(position, name);
                                break;
                            case "productView":
                                // Under this selector, productView builds a VideoFragment that
                                // gets the page index and no content.
                                fragment = new VideoFragment();
                                fragment.setPosition(position);
                                break;
                        }
                        break;
                    case "appController":
                        switch (viewType) {
                            case "contactUsView":
                                fragment = new ContactUsFragment();
                                fragment.setPosition(position);
                                break;
                            case "loginAccountView":
                                // The app id is logged before the login and logout branches
                                // compare it.
                                AppUtils.log("realAppId", appId);
                                // this app has its own login screen
                                if (appId.equals("com.appkuma.retailcompany.hkshopcom")) {
                                    // For the app id mapped to selector 1, a MemberLoginFragment
                                    // is returned directly, bypassing the shared return at the
                                    // end.
                                    MemberLoginFragment loginFragment = new MemberLoginFragment();
                                    loginFragment.setPosition(position);
                                    return loginFragment;
                                }
                                fragment = new AccountFragment();
                                ((AccountFragment) fragment).setup(position, loader, listener, authToken, deviceId, name);
                                break;
                            case "logoutAccountView":
                                AppUtils.log("realAppId", appId);
                                // this app logs out right away and shows no page
                                if (appId.equals("com.appkuma.retailcompany.hkshopcom")) {
                                    // The session is cleared through a fresh editor from prefs,
                                    // then the activity is restarted; fragment is left null, so
                                    // null is returned for this page.
                                    AppUtils.clearSession(prefs.edit());
                                    AppUtils.restart(activity);
                                    break;
                                }
                                fragment = new AccountFragment();
                                ((AccountFragment) fragment).setup(position, loader, listener, authToken, deviceId, name);
                                break;
                            case "myInfoView":
                                fragment = new MyInfoFragment();
                                fragment.setPosition(position);
                                break;
                            case "locationView":
                                fragment = new LocationFragment();
                                fragment.setPosition(position);
                                fragment.setTitle(name);
                                break;
                            case "settingView":
                                fragment = new SettingFragment();
                                fragment.setPosition(position);
                                break;
                            case "qrView":
                                AppUtils.log("qrView", "ready");
                                // QR pages exist only under selector 1 and get just the page
                                // index.
                                fragment = new QrFragment();
                                fragment.setPosition(position);
                                break;
                        }
                        break;
                }
                break;

            // Serves selectors 2, 3, 4 and -1. It matches selector 0 apart from the extra video
            // and staff views, and its productView builds a VideoFragment.
            default:

                switch (actionType) {
                    case "openCamera":
                        switch (viewType) {
                            case "cameraView":
                                fragment = new CameraFragment();
                                fragment.setPosition(position);
                                break;
                        }
                        break;
                    case "webView":
                        fragment = new WebViewFragment();
                        fragment.setPosition(position);
                        ((WebViewFragment) fragment).load(repository.getUrl(position), mode);
                        break;
                    case "serverRequest":
                        switch (viewType) {
                            case "albumView":
                                fragment = new AlbumFragment();
                                ((AlbumFragment) fragment).setup(position, loader, listener, authToken, deviceId, name);
                                break;
                            case "videoView":
                                fragment = new ServerFragment();
                                fragment.setPosition(position);
                                ((ServerFragment) fragment).setup(resolver.resolve(repository.getUrl(position)), loader, name, authToken, deviceId);
                                break;
                            case "newsView":
                                fragment = new NewsFragment();
                                ((NewsFragment) fragment).setup(position, name);
                                break;
                            case "productView":
                                fragment = new VideoFragment();
                                fragment.setPosition(position);
                                break;
                        }
                        break;
                    case "appController":
                        switch (viewType) {
                            case "contactUsView":
                                fragment = new ContactUsFragment();
                                fragment.setPosition(position);
                                break;
                            case "loginAccountView":
                            case "logoutAccountView":
                            case "registerAccountView":
                                fragment = new AccountFragment();
                                ((AccountFragment) fragment).setup(position, loader, listener, authToken, deviceId, name);
                                break;
                            case "myInfoView":
                                fragment = new MyInfoFragment();
                                fragment.setPosition(position);
                                break;
                            case "locationView":
                                fragment = new LocationFragment();
                                fragment.setPosition(position);
                                fragment.setTitle(name);
                                break;
                            case "settingView":
                                fragment = new SettingFragment();
                                fragment.setPosition(position);
                                break;
                        }
                        break;
                }
                break;
        }

        // Null when no case matched, or after the selector 1 logout branch has cleared the
        // session.
        return fragment;
    }
}

/*
 * Builds its layout in code: a page frame filling the height above a row of equal-width tab
 * buttons. The menu arrives as parallel string lists in the intent extras and goes, with helper
 * objects, into an ActionPagerAdapter. The tab count comes from the adapter and each label from
 * the names list.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The start: reads the menu from its intent and shows its pages over a row of tabs, one a menu
 * position. Tapping a tab shows that position's page; page 0 shows at start.
 */
public class HostActivity extends Activity {

    ActionPagerAdapter adapter;
    FrameLayout pages;
    LinearLayout tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        List<String> names = intent.getStringArrayListExtra("names");

        pages = new FrameLayout(this);
        // Fragment transactions find their container by id, so the frame needs a generated one.
        pages.setId(View.generateViewId());
        tabs = new LinearLayout(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(pages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(tabs);
        // The layout is set before any page is shown, so the frame exists when commitNow attaches
        // the first page.
        setContentView(root);

        // The token is null when none is stored, and the cache mode is LOAD_DEFAULT when the
        // intent carries none.
        adapter = new ActionPagerAdapter(this, prefs, intent.getStringExtra("app_id"),
                new PageManager(getFragmentManager(), pages.getId()),
                intent.getStringArrayListExtra("action_types"), intent.getStringArrayListExtra("view_types"),
                intent.getStringArrayListExtra("contents"), names, new DataLoader(), new ItemListener(),
                new AppConfig(),
                new Repository(intent.getStringArrayListExtra("urls"), intent.getStringArrayListExtra("groups")),
                new Tracker(), new UrlResolver(intent.getStringExtra("base_url")),
                intent.getIntExtra("mode", WebSettings.LOAD_DEFAULT), prefs.getString(AppUtils.AUTH_TOKEN, null),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each iteration copies the index, so every tab's listener keeps its own position.
            final int position = i;
            Button tab = new Button(this);
            // names must have at least getCount entries, or get throws here.
            tab.setText(names.get(i));
            tab.setOnClickListener(v -> adapter.setCurrentItem(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        // An empty menu shows no page.
        if (adapter.getCount() > 0) {
            adapter.setCurrentItem(0);
        }
    }
}

/*
 * Base page for every menu action. The adapter fills its package-visible fields through setup or
 * the single setters before the page is shown. By default the page renders as one TextView of
 * title and optional content, and subclasses keep this unless they override onCreateView.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The page built for one action: its title and, under it, its content where there is one. Pages
 * that load from the server also keep the loader, listener, token and device id they are given.
 */
public class ActionFragment extends PageFragment {

    int position;
    String title;
    String content;
    DataLoader loader;
    ItemListener listener;
    String authToken;
    String deviceId;

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets everything but content, and name becomes the title.
     */
    public void setup(int position, DataLoader loader, ItemListener listener, String authToken, String deviceId, String name) {
        this.position = position;
        this.loader = loader;
        this.listener = listener;
        this.authToken = authToken;
        this.deviceId = deviceId;
        this.title = name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(getActivity());
        // Null or empty content shows the title alone; title "tab 2" with content "content 2"
        // gives "tab 2\ncontent 2".
        text.setText(TextUtils.isEmpty(content) ? title : title + "\n" + content);
        return text;
    }
}

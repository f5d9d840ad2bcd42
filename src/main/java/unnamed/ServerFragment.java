/*
 * A page holding a URL with loader, title, token and device id; its setup leaves position and
 * listener unset.
 */
package unnamed;

/**
 * The video page loaded from a URL on the server.
 */
public class ServerFragment extends ActionFragment {

    String url;

    public void setup(String url, DataLoader loader, String name, String authToken, String deviceId) {
        this.url = url;
        this.loader = loader;
        this.title = name;
        this.authToken = authToken;
        this.deviceId = deviceId;
    }
}

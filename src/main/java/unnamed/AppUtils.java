/*
 * Static helpers over shared preferences and activities: reading the language choice, removing the
 * stored auth token and relaunching a screen.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Locale;

/**
 * Logging, the stored language and the member's session.
 */
public class AppUtils {

    /** The preference that holds the member's auth token. */
    static final String AUTH_TOKEN = "auth_token";

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * The language stored under "language", or the device's language where none is stored.
     */
    public static String getLanguage(SharedPreferences prefs) {
        return prefs.getString("language", Locale.getDefault().getLanguage());
    }

    public static void clearSession(SharedPreferences.Editor editor) {
        // commit writes synchronously, so a relaunched screen that reads the token in onCreate no
        // longer finds it.
        editor.remove(AUTH_TOKEN).commit();
    }

    /**
     * Starts the activity's own intent again and finishes the activity.
     */
    public static void restart(Activity activity) {
        // Starting before finishing relaunches the same intent, so the new instance rebuilds from
        // the current preferences.
        activity.startActivity(activity.getIntent());
        activity.finish();
    }
}

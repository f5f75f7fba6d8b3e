/*
 * Writes the user id and registration time into the private user_prefs file of the AppSettings
 * context, each with apply, so the writes land asynchronously. AppSettings must hold a context
 * before either call.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The registered user, kept in its own preferences file.
 */
public final class UserPrefs {
    private static SharedPreferences prefs() {
        return AppSettings.getInstance().getContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    public static void saveUserId(String userId) {
        prefs().edit().putString("user_id", userId).apply();
    }

    public static void saveRegisterTime(long time) {
        prefs().edit().putLong("register_time", time).apply();
    }
}

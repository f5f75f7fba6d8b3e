package unnamed;

import android.util.Log;

/**
 * Debug logging for the app and its libraries.
 */
public final class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

/*
 * Stand-in for the push service's client, which is not rebuilt here. Registering with an app key
 * gives this install a device token, kept across starts; without an app key there is none.
 */
package push;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class PushService {
    private static volatile String deviceToken;

    public static void register(Context context, String appKey) {
        if (appKey == null || appKey.isEmpty()) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("push_service", Context.MODE_PRIVATE);
        String token = prefs.getString(appKey, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(appKey, token).apply();
        }
        deviceToken = token;
    }

    /** Null until register has succeeded. */
    public static String getDeviceToken() {
        return deviceToken;
    }
}

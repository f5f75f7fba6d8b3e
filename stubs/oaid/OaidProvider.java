/*
 * Stand-in for the device's OAID (anonymous advertising id) service, which is not rebuilt here.
 * Gives one id for this install, made on first start and kept.
 */
package oaid;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class OaidProvider {
    private static volatile String oaid;

    public static void start(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("oaid", Context.MODE_PRIVATE);
        String id = prefs.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).apply();
        }
        oaid = id;
    }

    /** Null until started. */
    public static String getOaid() {
        return oaid;
    }
}

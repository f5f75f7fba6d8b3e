/*
 * Classifies the active network of AppSettings' context as NONE, WIFI, MOBILE, or OTHER for any
 * remaining type. NONE also covers a missing connectivity service.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public enum NetType {
    NONE, WIFI, MOBILE, OTHER;

    public static NetType getCurrent() {
        ConnectivityManager cm = (ConnectivityManager) AppSettings.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as NONE.
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return MOBILE;
            default:
                return OTHER;
        }
    }
}

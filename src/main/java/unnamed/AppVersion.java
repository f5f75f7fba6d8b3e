/*
 * Reads the app's own version from the package manager on each call, with no caching.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class AppVersion {
    private static final AppVersion instance = new AppVersion();

    public static AppVersion getInstance() {
        return instance;
    }

    /**
     * Looks up this package with no extra flags; the lookup can throw NameNotFoundException, hence
     * the checked throws.
     */
    private PackageInfo info() throws Exception {
        Context context = AppSettings.getInstance().getContext();
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public int getVersionCode() {
        try {
            return info().versionCode;
        } catch (Exception e) {
            // Failure gives 0 here and an empty name below, so callers need no exception handling.
            return 0;
        }
    }

    public String getVersionName() {
        try {
            return info().versionName;
        } catch (Exception e) {
            return "";
        }
    }
}

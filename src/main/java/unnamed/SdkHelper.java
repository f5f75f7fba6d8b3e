/*
 * Builds one AppLogConfig from the AppLog app id and channel in AppSettings and the base_url
 * string resource, then hands it to AppLogStatic. It goes either through plain context
 * initialisation or through the variant that also takes an activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.my.sdk.R;

/**
 * Starts the analytics default instance with the AppLog app id and channel from AppSettings.
 */
public final class SdkHelper {
    public static void init(Context context) {
        AppLogStatic.initWithContext(context, config(context));
    }

    public static void initWithPrivacy(Context context, Activity activity) {
        AppLogStatic.initializeAppLog(context, config(context), activity);
    }

    private static AppLogConfig config(Context context) {
        AppLogConfig config = new AppLogConfig(AppSettings.getInstance().getAppLogAppId(), AppSettings.getInstance().getChannelId());
        // The collector address is base_url with "applog" appended as text, so a base_url ending
        // in / gives a collector at .../applog.
        config.setServerUrl(context.getString(R.string.base_url) + "applog");
        return config;
    }
}

/*
 * Copies the third-party ids from string resources into AppSettings, then starts the push and OAID
 * services and reads the values they report back into AppSettings. init3Sdk takes its context from
 * AppSettings, so AppSettings must already hold one.
 */
package unnamed;

import android.content.Context;

import com.my.sdk.R;

import oaid.OaidProvider;
import push.PushService;

/**
 * Starts the third-party SDKs with the ids this build ships with.
 */
public final class AppConfig {
    /**
     * Whether a rewarded video shows the level toasts.
     */
    public static boolean AdShowToast = true;
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public void init3Sdk() {
        AppSettings settings = AppSettings.getInstance();
        Context context = settings.getContext();
        // Each setter stores the resource text unchanged, with no check for empty values.
        settings.setUmengAppKey(context.getString(R.string.umeng_app_key));
        settings.setUmengMessageSecret(context.getString(R.string.umeng_message_secret));
        settings.setAliyunAppKey(context.getString(R.string.aliyun_app_key));
        settings.setAppLogAppId(context.getString(R.string.applog_app_id));
        settings.setGromoreAppId(context.getString(R.string.gromore_app_id));
        settings.setPangleAppId(context.getString(R.string.pangle_app_id));
        settings.setPangleSplashAdUnitId(context.getString(R.string.splash_ad_unit_id));
        settings.setVivoAppId(context.getString(R.string.vivo_app_id));
        // register is passed the key read back from settings, so the setters above must run first.
        PushService.register(context, settings.getAliyunAppKey());
        OaidProvider.start(context);
        // Token and OAID are read right away; both methods can be called again later to pick up a
        // value that wasn't ready yet.
        initAliyunDeviceToken();
        getUmengOaid();
    }

    public void initAliyunDeviceToken() {
        String token = PushService.getDeviceToken();
        // A null token leaves the stored setting as it was.
        if (token != null) {
            AppSettings.getInstance().setAliyunDeviceToken(token);
        }
    }

    public void getUmengOaid() {
        String oaid = OaidProvider.getOaid();
        // A null OAID leaves the stored setting as it was.
        if (oaid != null) {
            AppSettings.getInstance().setOaid(oaid);
        }
    }
}

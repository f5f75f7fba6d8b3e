/*
 * Stand-in for the phone vendor's account SDK (its login service is not rebuilt here). Logging in
 * answers on the main thread: success for an initialised app id, failure when not initialised or
 * when a test asks for it with failLogin.
 */
package vendor;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import unnamed.VivoLoginListener;
import unnamed.VivoSdk;

public final class VendorAccount implements VivoSdk {
    public static volatile boolean failLogin;
    private final String appId;
    private boolean initialised;

    public VendorAccount(String appId) {
        this.appId = appId;
    }

    @Override
    public void init(Activity activity, boolean debug) {
        initialised = appId != null && !appId.isEmpty();
    }

    @Override
    public void login(Activity activity, VivoLoginListener listener) {
        final boolean ok = initialised && !failLogin;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                listener.onSuccess();
            } else {
                listener.onFailure();
            }
        });
    }
}

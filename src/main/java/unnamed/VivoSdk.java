/*
 * Vendor account contract: init with an activity and a debug flag, then login.
 */
package unnamed;

import android.app.Activity;

/**
 * The vendor's account SDK.
 */
public interface VivoSdk {
    void init(Activity activity, boolean debug);

    void login(Activity activity, VivoLoginListener listener);
}

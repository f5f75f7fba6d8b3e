/*
 * Records the user's privacy-policy consent in its own private preferences file, apart from
 * PrefStoreImpl's.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps whether the user accepted the privacy policy.
 */
public final class PrivacyManager {
    private static final PrivacyManager instance = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return instance;
    }

    public void setAgreed(boolean agreed) {
        // apply writes asynchronously; each call opens a fresh editor.
        AppSettings.getInstance().getContext().getSharedPreferences("privacy", Context.MODE_PRIVATE)
                .edit().putBoolean("agreed", agreed).apply();
    }
}

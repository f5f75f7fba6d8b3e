package unnamed;

import android.view.ViewGroup;

/**
 * A splash ad that has been requested; showSplash puts it in the container once it is ready.
 */
public interface SplashAd {
    boolean isReady();

    void showSplash(ViewGroup viewGroup);
}

package unnamed;

import android.content.Context;

/**
 * Starts ad requests.
 */
public final class AdManager {
    private static final AdManager instance = new AdManager();

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * Starts loading a splash ad; null, and no request, without a unit id.
     */
    public SplashAd loadSplashAd(Context context, String unitId, int width, int height, int timeoutMillis,
                                 SplashAdListener listener) {
        if (StringUtil.isEmpty(unitId)) {
            return null;
        }
        return new SplashAdLoader(context, unitId, width, height, timeoutMillis, listener);
    }
}

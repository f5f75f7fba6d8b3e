/*
 * Loads one splash ad through the TTAdSdk library as soon as it is constructed, keeps the result
 * in splashAd, and later draws it into a caller's ViewGroup. Load and render results from the
 * library are forwarded to the SplashAdListener. Show, click and close events are forwarded only
 * after showSplash has attached its own listener. Until a success callback sets splashAd,
 * showSplash does nothing and isReady returns false, so callers should wait for onLoadSucc first.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class SplashAdLoader implements SplashAd {
    public static final String TAG = "SplashAdImpl";
    public int imageWidth;
    public int imageHeight;
    /**
     * Passed straight to loadSplashAd as the load timeout rather than set on the ad slot.
     */
    public int timeoutMillis;
    public Context context;
    public CSJSplashAd splashAd;
    public String codeId;
    public SplashAdListener listener;

    public SplashAdLoader(Context context, String codeId, int imageWidth, int imageHeight, int timeoutMillis, SplashAdListener listener) {
        this.context = context;
        this.codeId = codeId;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.timeoutMillis = timeoutMillis;
        this.listener = listener;
        // Loading starts inside the constructor, so every field it reads must be assigned above.
        // Moving this call earlier would send a null code id and zero image sizes to the library.
        loadAd();
    }

    @Override
    public void showSplash(ViewGroup viewGroup) {
        // Without a stored ad, nothing is shown and no listener event fires.
        if (splashAd != null) {
            splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                @Override
                public void onSplashAdShow(CSJSplashAd ad) {
                    // Each show bumps the local splash count before notifying the caller, so the
                    // count rises even when listener is null.
                    AppSettings.getInstance().incrementLocalAdCount(AdType.SPLASH);
                    if (listener != null) {
                        listener.onShow();
                    }
                }

                @Override
                public void onSplashAdClick(CSJSplashAd ad) {
                    if (listener != null) {
                        listener.onClick();
                    }
                }

                @Override
                public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                    Logger.d(TAG, "onSplashAdClose");
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
            // The wrapper listener is attached before showing, so events raised while showing
            // reach the callbacks above.
            splashAd.showSplashView(viewGroup);
        }
    }

    @Override
    public boolean isReady() {
        try {
            // A null splashAd or a null mediation manager raises NullPointerException, which the
            // catch turns into false; any other exception is treated the same way.
            return splashAd.getMediationManager().isReady();
        } catch (Exception e) {
            return false;
        }
    }

    public final void loadAd() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);
        adNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Logger.d(TAG, "onSplashLoadSuccess : ");
                // Load success and render success both store the ad and call onLoadSucc. If the
                // library reports both, the listener hears onLoadSucc twice.
                splashAd = ad;
                if (listener != null) {
                    listener.onLoadSucc();
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError adError) {
                // The message and code are only logged. The listener gets onLoadFail without
                // details, and splashAd keeps whatever it held before.
                Logger.d(TAG, "onSplashLoadFail : " + "msg " + adError.getMsg() + " code : " + adError.getCode());
                if (listener != null) {
                    listener.onLoadFail();
                }
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Logger.d(TAG, "onSplashRenderSuccess : ");
                splashAd = ad;
                if (listener != null) {
                    listener.onLoadSucc();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError adError) {
                Logger.d(TAG, "onSplashRenderFail : ");
                // A render failure is reported as onShowFail, not onLoadFail, and the failed ad is
                // not stored.
                if (listener != null) {
                    listener.onShowFail();
                }
            }
        }, timeoutMillis);
    }
}

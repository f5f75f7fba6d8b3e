/*
 * Stand-in for the ad SDK's splash ad (CSJSplashAd), which is not rebuilt here. Showing puts a
 * plain view in the container; clicking that view closes the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public final class CSJSplashAd {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    /** The close type reported when the ad closes after a click. */
    public static final int CLOSE_CLICK = 1;
    private final MediationManager manager;
    private SplashAdListener listener;

    CSJSplashAd(MediationManager manager) {
        this.manager = manager;
    }

    public MediationManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(final ViewGroup container) {
        final View view = new View(container.getContext());
        view.setOnClickListener(v -> {
            container.removeView(view);
            if (listener != null) {
                listener.onSplashAdClick(this);
                listener.onSplashAdClose(this, CLOSE_CLICK);
            }
        });
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onSplashAdShow(this);
        }
    }
}

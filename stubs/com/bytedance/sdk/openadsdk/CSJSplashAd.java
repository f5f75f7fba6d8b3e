/*
 * Stand-in for the ad SDK's splash ad (CSJSplashAd), which is not rebuilt here. Showing puts a
 * plain view in the container; clicking that view closes the ad.
 */
package com.bytedance.sdk.openadsdk;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
    private View view;

    CSJSplashAd(MediationManager manager) {
        this.manager = manager;
    }

    public MediationManager getMediationManager() {
        return manager;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the ad once: a second call while its view is on screen changes nothing.
     */
    public void showSplashView(final ViewGroup container) {
        if (view != null && view.getParent() != null) {
            return;
        }
        TextView ad = new TextView(container.getContext());
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(0x33, 0x66, 0x99));
        view = ad;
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

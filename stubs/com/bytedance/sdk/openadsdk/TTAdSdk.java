/*
 * Stand-in for the ad SDK's entry point (TTAdSdk), which is not rebuilt here. Gives the one ad
 * manager.
 */
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {
    private static final TTAdManager manager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return manager;
    }
}

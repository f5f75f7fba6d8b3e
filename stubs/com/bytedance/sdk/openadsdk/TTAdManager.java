/*
 * Stand-in for the ad SDK's ad manager, which is not rebuilt here. Makes ad loaders.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}

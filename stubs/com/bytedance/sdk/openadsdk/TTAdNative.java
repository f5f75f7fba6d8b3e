/*
 * Stand-in for the ad SDK's ad loader (TTAdNative), which is not rebuilt here. A load with a code
 * id succeeds and one without fails; like the SDK, it answers later on the main looper. The
 * loaded ad's figures (eCPM, slot, network, request id) are made from the request.
 */
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TTAdNative {
    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public static final int ERROR_NO_CODE_ID = 40006;
    private static final AtomicInteger requests = new AtomicInteger();
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative() {
    }

    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeout) {
        handler.post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onSplashLoadFail(new CSJAdError(ERROR_NO_CODE_ID, "code id is empty"));
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(manager(slot));
            listener.onSplashLoadSuccess(ad);
            handler.post(() -> listener.onSplashRenderSuccess(ad));
        });
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        handler.post(() -> {
            if (slot.codeId == null || slot.codeId.isEmpty()) {
                listener.onError(ERROR_NO_CODE_ID, "code id is empty");
                return;
            }
            MediationManager manager = manager(slot);
            MediationAdEcpmInfo info = manager.getShowEcpm();
            Map<String, Object> extra = new HashMap<>();
            extra.put("code_id", slot.codeId);
            extra.put("user_id", slot.userId);
            extra.put("request_id", info.getRequestId());
            extra.put("ecpm", info.getEcpm());
            extra.put("sdk_name", info.getSdkName());
            TTRewardVideoAd ad = new TTRewardVideoAd(manager, extra);
            listener.onRewardVideoAdLoad(ad);
            handler.post(() -> {
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            });
        });
    }

    /**
     * The networks are the mediation extras' keys in order; the first serves the ad. The eCPM
     * (in cents) is taken from the code id, so one code id always bids the same.
     */
    private static MediationManager manager(AdSlot slot) {
        List<String> networks = new ArrayList<>();
        if (slot.mediationAdSlot != null) {
            networks.addAll(slot.mediationAdSlot.getExtraObject().keySet());
        }
        if (networks.isEmpty()) {
            networks.add("pangle");
        }
        String ecpm = String.valueOf(100 + (slot.codeId.hashCode() & 0x7fffffff) % 900);
        String requestId = slot.codeId + "-" + requests.incrementAndGet();
        MediationAdEcpmInfo info = new MediationAdEcpmInfo(ecpm, slot.codeId, networks.get(0), networks.get(0),
                networks.size() > 1 ? 2 : 1, requestId);
        List<MediationAdLoadInfo> loads = new ArrayList<>();
        for (String network : networks) {
            loads.add(new MediationAdLoadInfo(slot.codeId, network));
        }
        return new MediationManager(info, loads);
    }
}

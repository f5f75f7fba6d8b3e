/*
 * Stand-in for the ad SDK's mediation manager of a loaded ad, which is not rebuilt here. Ready
 * from the load until destroy; its figures are those of the load.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

import java.util.List;

public final class MediationManager {
    private final MediationAdEcpmInfo showEcpm;
    private final List<MediationAdLoadInfo> adLoadInfo;
    private boolean ready = true;

    public MediationManager(MediationAdEcpmInfo showEcpm, List<MediationAdLoadInfo> adLoadInfo) {
        this.showEcpm = showEcpm;
        this.adLoadInfo = adLoadInfo;
    }

    public boolean isReady() {
        return ready;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public List<MediationAdLoadInfo> getAdLoadInfo() {
        return adLoadInfo;
    }

    public void destroy() {
        ready = false;
    }
}

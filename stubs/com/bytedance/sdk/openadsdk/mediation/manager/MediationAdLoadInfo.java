/*
 * Stand-in for the ad SDK's record of one network's part in a load (MediationAdLoadInfo), which
 * is not rebuilt here.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

public final class MediationAdLoadInfo {
    private final String mediationRit;
    private final String adnName;

    public MediationAdLoadInfo(String mediationRit, String adnName) {
        this.mediationRit = mediationRit;
        this.adnName = adnName;
    }

    public String getMediationRit() {
        return mediationRit;
    }

    public String getAdnName() {
        return adnName;
    }
}

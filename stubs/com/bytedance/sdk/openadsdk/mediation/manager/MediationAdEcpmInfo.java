/*
 * Stand-in for the ad SDK's eCPM facts of a loaded ad (MediationAdEcpmInfo), which is not rebuilt
 * here.
 */
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Keeps the six values given to its constructor and returns each one unchanged from its getter.
 */
public final class MediationAdEcpmInfo {
    private final String ecpm;
    private final String slotId;
    private final String sdkName;
    private final String customSdkName;
    private final int reqBiddingType;
    private final String requestId;

    public MediationAdEcpmInfo(String ecpm, String slotId, String sdkName, String customSdkName,
                               int reqBiddingType, String requestId) {
        this.ecpm = ecpm;
        this.slotId = slotId;
        this.sdkName = sdkName;
        this.customSdkName = customSdkName;
        this.reqBiddingType = reqBiddingType;
        this.requestId = requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getCustomSdkName() {
        return customSdkName;
    }

    public int getReqBiddingType() {
        return reqBiddingType;
    }

    public String getRequestId() {
        return requestId;
    }
}

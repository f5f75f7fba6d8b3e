/*
 * Stand-in for the ad SDK's rewarded video (TTRewardVideoAd), which is not rebuilt here. A show
 * plays through at once: show, complete, reward and close, each posted on the main looper.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

import java.util.Map;

/**
 * Returns the manager and extras it was built with, unchanged.
 */
public final class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    private static final int REWARD_AMOUNT = 1;
    private static final String REWARD_NAME = "reward";
    private final MediationManager manager;
    private final Map<String, Object> mediaExtraInfo;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(MediationManager manager, Map<String, Object> mediaExtraInfo) {
        this.manager = manager;
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public MediationManager getMediationManager() {
        return manager;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the SDK, which opens a full-screen video, this ignores the activity and puts nothing
     * on screen; with no listener set it does nothing at all.
     */
    public void showRewardVideoAd(Activity activity) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        Bundle extra = new Bundle();
        extra.putString("reward_extra_key_reward_name", REWARD_NAME);
        extra.putInt("reward_extra_key_reward_amount", REWARD_AMOUNT);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(l::onAdShow);
        handler.post(l::onVideoComplete);
        handler.post(() -> l.onRewardVerify(true, REWARD_AMOUNT, REWARD_NAME, 0, ""));
        handler.post(() -> l.onRewardArrived(true, 0, extra));
        handler.post(l::onAdClose);
    }
}

package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * A rewarded-video ad: load state, show, reward and the figures of the shown ad.
 */
public interface RewardAd {
    void setRewardType(int rewardType);

    Map<String, Object> getMediaExtraInfo();

    void setMediaExtraInfo(Map<String, Object> map);

    boolean isReady();

    boolean isRewardValid();

    void showAd(Context context);

    String getEcpm();

    void setListener(RewardAdCallback listener);

    String toJsonString();

    long getCustomAdId();
}

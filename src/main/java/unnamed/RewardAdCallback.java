package unnamed;

/**
 * What a rewarded-video ad tells its caller.
 */
public interface RewardAdCallback {
    void onLoadSucc();

    void onLoadFail();

    void onCached();

    void onShow();

    void onClick();

    void onClose();

    void onVideoComplete();

    void onRewarded();

    void onSkip();
}

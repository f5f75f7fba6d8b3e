/*
 * Each callback appends a fixed tag to a public list that is never cleared. A test can then
 * compare an ad's whole callback sequence with one list equality.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A caller's RewardAdCallback that notes each call in order.
 */
public class RecordingRewardCallback implements RewardAdCallback {
    public final List<String> calls = new ArrayList<>();

    @Override public void onLoadSucc() { calls.add("loadSucc"); }
    @Override public void onLoadFail() { calls.add("loadFail"); }
    @Override public void onCached() { calls.add("cached"); }
    @Override public void onShow() { calls.add("show"); }
    @Override public void onClick() { calls.add("click"); }
    @Override public void onClose() { calls.add("close"); }
    @Override public void onVideoComplete() { calls.add("videoComplete"); }
    @Override public void onRewarded() { calls.add("rewarded"); }
    @Override public void onSkip() { calls.add("skip"); }
}

/*
 * Keeps one reward-video ad holder per ad unit id in a static map and drives one ad through load,
 * cache, show and reward. loadAd builds an AdSlot carrying device ids and a fresh customAdId as
 * extra data for four network keys and passes the context stored by setContext to createAdNative;
 * SDK callbacks then fill ad and cached. showAd attaches an interaction listener that records the
 * ecpm details, reports analytics events, shows level-based toasts, forwards reward and close
 * events to the current listener and reloads after close. The flags loading, cached and
 * rewardValid are plain fields changed from these callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.my.app.ui.dialog.RewardToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoCache implements RewardAd {

    public static final String LOG_TAG = "RewardedVideoCache";

    /**
     * Plain HashMap keyed by ad unit id; this class only adds entries, so each id keeps one
     * instance for the life of the process.
     */
    public static Map<String, RewardVideoCache> cache = new HashMap<>();

    /**
     * Set from the SDK's show ecpm in onAdShow; null until a show reads it, and toJsonString then
     * reports 0.
     */
    public String ecpm;

    public String slotId;

    public String sdkName;

    public String customSdkName;

    public int reqBiddingType;

    /**
     * Used only by loadAd to create the ad native; showAd takes its own context argument.
     */
    public Context context;

    /**
     * Latest loaded ad; while it is null, isReady and getMediaExtraInfo fall back through their
     * catch blocks and showAd only clears cached.
     */
    public TTRewardVideoAd ad;

    /**
     * Cleared after a load failure and after close, so a caller must set it again for each load or
     * show it wants to hear about.
     */
    public RewardAdCallback listener;

    /**
     * Sent in analytics events and toJsonString; stays 1 until setRewardType changes it.
     */
    public int rewardType = 1;

    public static RewardVideoCache getInstance(String adUnitId) {
        // The first call for an id creates the instance and sets its adUnitId; later calls return
        // that same object. HashMap also accepts a null id.
        RewardVideoCache instance = cache.get(adUnitId);
        if (instance == null) {
            instance = new RewardVideoCache();
            instance.adUnitId = adUnitId;
            cache.put(adUnitId, instance);
        }
        return instance;
    }

    /**
     * Set by either cached callback and cleared at the start of showAd, so it means a loaded ad
     * has not yet been shown.
     */
    public boolean cached = false;

    /**
     * Set true in loadAd and never reset in this class, so after the first loadAd call
     * loadIfNeeded never loads again; reloads come from the error retry and onAdClose.
     */
    public boolean loading = false;

    public String adUnitId;

    /**
     * Millisecond timestamp taken at each loadAd, sent in the slot extras and analytics and
     * returned by getCustomAdId, tying those records to one request.
     */
    public long customAdId;

    /**
     * Reset at each load and set by either reward callback.
     */
    public boolean rewardValid;

    public String adType;

    public RewardVideoCache() {
        this.adType = AdType.REWARDED_VIDEO.getValue();
    }

    @Override
    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public final void loadAd() {
        // Clearing first keeps a reward from the previous ad from counting for this load.
        rewardValid = false;
        Logger.d(LOG_TAG, "userId:" + AppSettings.getInstance().getUserId());
        // A new id per request; two loads within the same millisecond get the same value.
        customAdId = System.currentTimeMillis();
        Map<String, Object> customData = new HashMap<>();
        customData.put("android_id", AppSettings.getInstance().getAndroidId());
        customData.put("oaid", AppSettings.getInstance().getOaid());
        customData.put("customAdId", customAdId);
        // This one JSON string of android_id, oaid and customAdId is attached below under each of
        // four network keys.
        String extra = JsonHelper.getInstance().getGson().toJson(customData);
        Logger.d(LOG_TAG, "extra:" + extra);
        // Orientation value 1 and unmuted playback are fixed for every request; the user id comes
        // from AppSettings.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setUserID(AppSettings.getInstance().getUserId())
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(false)
                        .setExtraObject("pangle", extra)
                        .setExtraObject("gdt", extra)
                        .setExtraObject("baidu", extra)
                        .setExtraObject("ks", extra)
                        .build()
                ).build();
        // Raised before the request is sent, so a loadIfNeeded call while the request runs does
        // not start a second one.
        loading = true;
        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.d(LOG_TAG, " adUnitId: " + adUnitId + " code: " + code + " message: " + message + "oaid: " + AppSettings.getInstance().getOaid());
                // The failure reaches the current listener once and the listener is detached, so a
                // retry's later success goes to whatever listener is set by then.
                if (listener != null) {
                    listener.onLoadFail();
                    setListener(null);
                }
                // 广告加载失败时，需要重新加载广告
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Waits 10 * 1000 = 10000 ms on a new thread, then retries on the main
                            // thread. If the thread is interrupted, the retry is skipped.
                            Thread.sleep(10 * 1000);
                            MainThreadExecutor.getInstance().runOnMain(new Runnable() {
                                @Override
                                public void run() {
                                    // loadAd is called directly; loadIfNeeded would skip it
                                    // because loading is still true.
                                    loadAd();
                                }
                            });
                        } catch (InterruptedException e) {
                        }
                    }
                }).start();

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                Logger.d(LOG_TAG, "onRewardVideoCached");
                // Neither cached overload stores its argument; ad is set only in
                // onRewardVideoAdLoad.
                cached = true;
                if (listener != null) {
                    listener.onCached();
                }
            }

            @Override
            public void onRewardVideoCached() {
                Logger.d(LOG_TAG, "onRewardVideoCached");
                cached = true;
                if (listener != null) {
                    listener.onCached();
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                Logger.d(LOG_TAG, "onRewardVideoAdLoad");
                // Replaces any earlier ad. isReady, showAd and the media info getter all use this
                // one.
                ad = ttRewardVideoAd;
                if (listener != null) {
                    listener.onLoadSucc();
                }
                // Any exception from reporting is swallowed; listener.onLoadSucc has already run
                // by then.
                try {
                    MediaInfoReporter.reportMediaInfo(ad.getMediaExtraInfo());
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void setMediaExtraInfo(Map<String, Object> map) {

    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // Returns an empty map when no ad is loaded or the SDK call throws.
        try {
            return ad.getMediaExtraInfo();
        } catch (Exception e) {

        }
        return new HashMap<>();
    }

    @Override
    public boolean isReady() {
        // Readiness comes from the mediation manager, not from cached; false when ad is null or
        // the call throws.
        try {
            return ad.getMediationManager().isReady();
        } catch (Exception e) {

        }
        return false;
    }

    public void loadIfNeeded() {
        if (!loading) {
            loadAd();
        }
    }

    public boolean isCached() {
        return cached;
    }

    @Override
    public boolean isRewardValid() {
        return rewardValid;
    }

    @Override
    public void showAd(Context context) {
        // Cleared before the null check, so even a call with no ad loaded makes isCached report
        // false.
        cached = false;
        if (this.ad != null) {
            this.ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdShow() {
                    // Show time and local count are recorded before the ecpm lookup, so a lookup
                    // failure cannot skip them.
                    AppSettings.getInstance().setLatestShowAdTime(AdType.REWARDED_VIDEO, System.currentTimeMillis());
                    AppSettings.getInstance().incrementLocalAdCount(AdType.REWARDED_VIDEO);
                    Logger.d(LOG_TAG, "onAdShow");
                    onShowHook();

                    try {
                        // If this lookup throws, the fields keep values from an earlier show or
                        // null, and the ad_show event below sends those.
                        MediationAdEcpmInfo showEcpm = ad.getMediationManager().getShowEcpm();
                        ecpm = showEcpm.getEcpm();
                        slotId = showEcpm.getSlotId();
                        sdkName = showEcpm.getSdkName();
                        customSdkName = showEcpm.getCustomSdkName();
                        reqBiddingType = showEcpm.getReqBiddingType();
                        Logger.d(LOG_TAG, "ecpm: " + ecpm);
                        Logger.d(LOG_TAG, "slotId: " + slotId);
                        Logger.d(LOG_TAG, "sdkName: " + sdkName);
                        Logger.d(LOG_TAG, "customSdkName: " + customSdkName);
                        Logger.d(LOG_TAG, "reqBiddingType: " + reqBiddingType);
                    } catch (Exception e) {}

                    if (listener != null) {
                        listener.onShow();
                    }
                    Analytics.getInstance().trackEvent("ad_show", "", "reward", ecpm, sdkName, slotId, 1, customAdId, rewardType);

                    // Example: level 3 shows a countdown of 5 - 3 = 2. Level 12 is below 20, so it
                    // shows 20 - 12 = 8.
                    if (AppConfig.AdShowToast) {
                        int level = AppSettings.getInstance().getLevel();
                        if (level < 5) {
                            ToastUtil.show("再闯" + (5 - level) + "关，即可提现新人红包");
                        } else if (level == 5) {
                            ToastUtil.show("看完本次视频，即可提现新人红包");
                        } else if (level < 20) {
                            ToastUtil.show("再闯" + (20 - level) + "关，即可解锁大额红包奖励");
                        } else if (level == 20) {
                            ToastUtil.show("看完本次视频，解锁大额红包提现项");
                        } else {
                            ToastUtil.show("看完视频，获得翻倍红包奖励");
                        }

                        Logger.d(LOG_TAG, "level:" + level);
                        // The range is 25 to 70 inclusive. Level 30 shows 70 - 30 = 40. At level 70
                        // the difference is 0, so 5 is shown instead.
                        if (25 <= level && 70 >= level) {
                            int amount = 70 - level;
                            int showRedPackAmount = amount > 0 ? amount : 5;
                            // The reward toast waits 1500 ms on a new thread, then is posted to
                            // the main thread; an interrupt drops it.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Thread.sleep(1500);
                                        MainThreadExecutor.getInstance().runOnMain(new Runnable() {
                                            @Override
                                            public void run() {
                                                RewardToast.showRewardToast(showRedPackAmount);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                    }
                                }
                            }).start();
                        }
                    }
                }

                @Override
                public void onAdVideoBarClick() {
                    Logger.d(LOG_TAG, "onAdVideoBarClick");
                    if (listener != null) {
                        listener.onClick();
                    }
                }

                @Override
                public void onAdClose() {
                    Logger.d(LOG_TAG, "onAdClose");
                    if (listener != null) {
                        // The listener is closed and detached before destroy and reload, so
                        // callbacks from the next load do not reach it.
                        listener.onClose();
                        setListener(null);
                    }
                    try {
                        // Destroy errors are ignored so the reload below still runs.
                        ad.getMediationManager().destroy();
                    } catch (Exception e) {}
                    // 广告关闭后，需要重新加载广告
                    loadAd();
                }

                @Override
                public void onVideoComplete() {
                    Logger.d(LOG_TAG, "onVideoComplete");
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                }

                @Override
                public void onVideoError() {
                    Logger.d(LOG_TAG, "onVideoError");
                }

                @Override
                public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
                    // This and onRewardArrived both set rewardValid; only the first of them calls
                    // onRewarded, so a listener gets it once a view.
                    boolean first = !rewardValid;
                    rewardValid = true;
                    Logger.d(LOG_TAG, "onRewardVerify: " + rewardVerify + " " + rewardAmount + " " + rewardName);
                    if (first && listener != null) {
                        listener.onRewarded();
                    }
                }

                @Override
                public void onRewardArrived(boolean isRewardValid, int arrivedRewardType, Bundle extraInfo) {
                    boolean first = !rewardValid;
                    rewardValid = true;
                    try {
                        Logger.d(LOG_TAG, "requestId:" + ad.getMediationManager().getShowEcpm().getRequestId());
                        Logger.d(LOG_TAG, "customAdId:" + customAdId);
                        Logger.d(LOG_TAG, "adUnitId:" + RewardVideoCache.this.adUnitId);
                        Logger.d(LOG_TAG, "slotId:" + slotId);

                    } catch (Exception e) {}
                    Logger.d(LOG_TAG, "onRewardArrived  isRewardValid: " + isRewardValid + " rewardType:" + arrivedRewardType);
                    if (first && listener != null) {
                        listener.onRewarded();
                    }
                    // Bundle.getInt returns 0 for a missing key, so only the two listed codes send
                    // an error event; a null extraInfo would throw here.
                    int code = extraInfo.getInt("reward_extra_key_error_code");
                    if (code == 10111) {
                        Analytics.getInstance().trackEvent("ad_error_10111", "", "reward", ecpm, sdkName, slotId, 1, customAdId, rewardType);
                    } else if (code == 228) {
                        Analytics.getInstance().trackEvent("ad_error_228", "", "reward", ecpm, sdkName, slotId, 1, customAdId, rewardType);
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Logger.d(LOG_TAG, "onSkippedVideo");
                    if (listener != null) {
                        listener.onSkip();
                    }
                }
            });
            // The cast needs the context passed to showAd to be an Activity; any other Context
            // throws ClassCastException.
            ad.showRewardVideoAd((Activity) context);
        }
    }

    public final void onShowHook() {
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public String getEcpm() {
        return ecpm;
    }

    @Override
    public void setListener(RewardAdCallback listener) {
        this.listener = listener;
    }

    @Override
    public String toJsonString() {
        // Every value is a string: customAdId and rewardType are converted, ecpm becomes "0"
        // before any show, and any exception yields "{}".
        try {
            Map<String, String> map = new HashMap<>();
            map.put("ad_type", adType);
            map.put("ad_unit_id", adUnitId);
            map.put("custom_ad_id", String.valueOf(customAdId));
            map.put("reward_type", String.valueOf(rewardType));
            if (ecpm != null) {
                map.put("ecpm", ecpm);
            } else {
                map.put("ecpm", "0");
            }
            map.put("adNetworkPlatformName", customSdkName);
            map.put("adNetworkRitId", slotId);
            return new JSONObject(map).toString();
        } catch (Exception e) {
            return "{}";
        }
    }

    @Override
    public long getCustomAdId() {
        return customAdId;
    }
}

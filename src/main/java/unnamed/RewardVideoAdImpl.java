/*
 * Loads one rewarded video through the ad SDK as soon as it is constructed, then shows it and
 * turns the SDK's play callbacks into calls on a RewardAdCallback. loadAd keeps the loaded ad in
 * rewardVideoAd, which showAd, isReady and getMediaExtraInfo all read, and showAd does nothing
 * until a load has succeeded. The onAdShow callback fills the eCPM and network fields that
 * analytics, getEcpm and toJsonString report later. The two reward callbacks share the rewarded
 * flag, so the listener hears onRewarded at most once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdLoadInfo;
import com.my.app.ui.dialog.RewardToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 激励视频
 */
public class RewardVideoAdImpl implements RewardAd {
	private final static String TAG = "RewardVideoAdImpl";
	private TTRewardVideoAd        rewardVideoAd;
	private RewardAdCallback       listener;
	private Context                context;
	private String                 adUnitId;
	/**
	 * Fixed from the enum when the object is created; only toJsonString reads it.
	 */
	private String                 adType = AdType.REWARDED_VIDEO.getValue();
	private boolean                rewarded;//任务是否完成
	private long                   customAdId;
	/**
	 * Stays 0 until setRewardType is called; it is reported in the ad_show and error events and in
	 * toJsonString.
	 */
	private int                    rewardType = 0;
	private String                 ecpm;
	private String                 slotId;
	private String                 sdkName;
	private String                 customSdkName;
	private int                    reqBiddingType;

	public RewardVideoAdImpl(Context context, String adUnitId, RewardAdCallback listener) {
		this.context = context;
		this.adUnitId = adUnitId;
		this.listener = listener;

		// Loading starts here, so if the listener passed in is null, any load result that comes
		// before setListener is called goes unreported.
		loadAd();
	}

	@Override
	public void setRewardType(int rewardType) {
		this.rewardType = rewardType;
	}

	@Override
	public Map<String, Object> getMediaExtraInfo() {
		try {
			// rewardVideoAd is null until a load succeeds; the resulting exception is caught and
			// an empty map is returned instead.
			return rewardVideoAd.getMediaExtraInfo();
		} catch (Exception e) {
		}
		return new HashMap<>();
	}

	@Override
	public void setMediaExtraInfo(Map<String, Object> map) {
	}

	@Override
	public boolean isReady() {
		try {
			// Before a load, or if the SDK call throws, the exception is swallowed and the ad
			// counts as not ready.
			return rewardVideoAd.getMediationManager().isReady();
		} catch (Exception e) {
		}
		return false;
	}

	@Override
	public boolean isRewardValid() {
		return rewarded;
	}

	@Override
	public void showAd(Context context) {
		// With no loaded ad this returns silently, so no show callbacks ever fire.
		if (rewardVideoAd == null) {
			return;
		}
		rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
			@Override
			public void onAdShow() {
				// The show time and local count are recorded first, so they are kept even if the
				// eCPM read below fails.
				AppSettings.getInstance().setLatestShowAdTime(AdType.REWARDED_VIDEO, System.currentTimeMillis());
				AppSettings.getInstance().incrementLocalAdCount(AdType.REWARDED_VIDEO);

				Logger.d(TAG, "onAdShow");
				clearCallbacks();

				// These fields are filled only here, so before the first show they are null,
				// toJsonString reports ecpm as "0", and the ad_show event below gets nulls if this
				// block throws.
				try {
					MediationAdEcpmInfo mediationAdEcpmInfo = rewardVideoAd.getMediationManager().getShowEcpm();
					ecpm = mediationAdEcpmInfo.getEcpm();
					slotId = mediationAdEcpmInfo.getSlotId();
					sdkName = mediationAdEcpmInfo.getSdkName();
					customSdkName = mediationAdEcpmInfo.getCustomSdkName();
					reqBiddingType = mediationAdEcpmInfo.getReqBiddingType();

					Logger.d(TAG, "ecpm: " + ecpm);
					Logger.d(TAG, "slotId: " + slotId);
					Logger.d(TAG, "sdkName: " + sdkName);
					Logger.d(TAG, "customSdkName: " + customSdkName);
					Logger.d(TAG, "reqBiddingType: " + reqBiddingType);
				} catch (Exception e) {
				}

				if (listener != null) {
					listener.onShow();
				}


				Analytics.getInstance().
						trackEvent("ad_show", "", "reward", ecpm, sdkName, slotId, 1, customAdId, rewardType);

				if(AppConfig.AdShowToast) {
					int level = AppSettings.getInstance().getLevel();
					// Levels are measured against two thresholds. Level 3 shows 2 levels left and
					// level 12 shows 8; exactly 5 or exactly 20 shows the watch-to-unlock text,
					// and above 20 shows the doubled-reward text.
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

					Logger.d(TAG, "level:" + level);
					// Within 25 to 70 the amount is 70 minus the level, so level 30 gives 40; only
					// level 70 gives 0, which is raised to 5.
					if (level >= 25 && level <= 70) {
						int rewardAmount = 70 - level;
						if (rewardAmount <= 0) {
							rewardAmount = 5;
						}
						int finalRewardAmount = rewardAmount;
						// A background thread waits 1500 ms and then posts the toast to the main
						// thread, so the show callback is not blocked; an interrupt skips the
						// toast.
						new Thread(new Runnable() {
							@Override
							public void run() {
								try {
									Thread.sleep(1500);
									MainThreadExecutor.getInstance().runOnMain(new Runnable() {
										@Override
										public void run() {
											RewardToast.showRewardToast(finalRewardAmount);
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
				Logger.d(TAG, "onAdVideoBarClick");

				if (listener != null) {
					listener.onClick();
				}
			}

			@Override
			public void onAdClose() {
				Logger.d(TAG, "onAdClose");

				if (listener != null) {
					listener.onClose();
				}
			}

			/**
			 * 视频播放完毕
			 */
			@Override
			public void onVideoComplete() {
				Logger.d(TAG, "onVideoComplete");

				if (listener != null) {
					listener.onVideoComplete();
				}
			}

			@Override
			public void onVideoError() {
				Logger.d(TAG, "onVideoError");
			}

			@Override
			public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg) {
				// first is taken before the flag changes. Because onRewardArrived shares the same
				// flag, whichever valid reward callback comes first calls onRewarded and the other
				// stays silent; an invalid result leaves the flag as it was.
				boolean first = !rewarded;
				if (rewardVerify) {
					rewarded = true;
				}
				Logger.d(TAG, "onRewardVerify");
				if (rewardVerify && first && listener != null) {
					listener.onRewarded();
				}
			}

			@Override
			public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
				boolean first = !rewarded;
				if (isRewardValid) {
					rewarded = true;
				}

				// These values are only logged; the try stops a failed lookup from skipping the
				// reward handling below.
				try {
					Logger.d(TAG, "requestId:" + rewardVideoAd.getMediationManager().getShowEcpm().getRequestId());
					Logger.d(TAG, "customAdId:" + customAdId);
					Logger.d(TAG, "adUnitId:" + adUnitId);
					Logger.d(TAG, "slotId:" + slotId);

				} catch (Exception e) {
				}

				Logger.d(TAG, "onRewardArrived  isRewardValid: " + isRewardValid + " rewardType:" + rewardType);
				// The same once-only rule as onRewardVerify, checked against first as captured at
				// entry.
				if (isRewardValid && first && listener != null) {
					listener.onRewarded();
				}

				// Bundle.getInt returns 0 for a missing key, so in that case no error event is
				// sent; only the two listed codes are tracked.
				int errCode = extraInfo.getInt("reward_extra_key_error_code");
				if (errCode == 10111) {
					// The rewardType parameter hides the field, so the outer instance is named to
					// report the value set through setRewardType.
					Analytics.getInstance().
							trackEvent("ad_error_10111", "", "reward", ecpm, sdkName, slotId, 1, customAdId, RewardVideoAdImpl.this.rewardType);
				} else if (errCode == 228) {
					Analytics.getInstance().
							trackEvent("ad_error_228", "", "reward", ecpm, sdkName, slotId, 1, customAdId, RewardVideoAdImpl.this.rewardType);
				}
			}

			@Override
			public void onSkippedVideo() {
				Logger.d(TAG, "onSkippedVideo");

				if (listener != null) {
					listener.onSkip();
				}
			}
		});

		// The context is cast to Activity, so any other Context throws ClassCastException here,
		// after the listener has already been set.
		rewardVideoAd.showRewardVideoAd((Activity) context);
	}

	@Override
	public String getEcpm() {
		return ecpm;
	}

	@Override
	public void setListener(RewardAdCallback listener) {
		this.listener = listener;
	}

	/**
	 * 加载广告
	 */
	private void loadAd() {
		// Cleared for this load; no other method resets the flag.
		rewarded = false;

		Logger.d(TAG, "userId:" + AppSettings.getInstance().getUserId());
		// The load time in milliseconds identifies this ad; it is sent in the extra JSON to every
		// network and reported by analytics and toJsonString.
		customAdId = System.currentTimeMillis();

		Map<String, Object> extraMap = new HashMap<>();
		extraMap.put("android_id", AppSettings.getInstance().getAndroidId());
		extraMap.put("oaid", AppSettings.getInstance().getOaid());
		extraMap.put("customAdId", customAdId);
		// The device ids and customAdId are serialized once, and that single JSON string is
		// attached to all four network keys below.
		String extra = JsonHelper.getInstance().getGson().toJson(extraMap);
		Logger.d(TAG, "extra:" + extra);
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
						.build())
				.build();

		TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
			@Override
			public void onError(int code, String message) {
				// A failed load only logs and notifies the listener; rewardVideoAd stays null, so
				// showAd, isReady and getMediaExtraInfo keep behaving as if nothing has loaded.
				Logger.d(TAG, " adUnitId: " + adUnitId + " code: " + code + " message: " + message + "oaid: " + AppSettings.getInstance().getOaid());
				if (listener != null) {
					listener.onLoadFail();
				}
			}

			@Override
			public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
				Logger.d(TAG, "onRewardVideoAdLoad");
				// Storing the ad here is what lets showAd, isReady and getMediaExtraInfo work.
				RewardVideoAdImpl.this.rewardVideoAd = rewardVideoAd;

				if (listener != null) {
					listener.onLoadSucc();
				}

				// Logs the mediation id and network name of each load attempt the SDK reports.
				List<MediationAdLoadInfo> list = rewardVideoAd.getMediationManager().getAdLoadInfo();
				for (MediationAdLoadInfo info : list) {
					Log.e(TAG, "onRewardVideoAdLoad: " + info.getMediationRit() + " " + info.getAdnName());
				}

				try {
					// Any error from reporting is swallowed, so it cannot escape into the SDK's
					// load callback.
					MediaInfoReporter.reportMediaInfo(rewardVideoAd.getMediaExtraInfo());
				} catch (Exception e) {
				}
			}

			@Override
			public void onRewardVideoCached() {
				Logger.d(TAG, "onRewardVideoCached");

				if (listener != null) {
					listener.onCached();
				}
			}


			@Override
			public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
				// Both cached overloads notify onCached in the same way, whether or not the ad is
				// passed in.
				Logger.d(TAG, "onRewardVideoCached");

				if (listener != null) {
					listener.onCached();
				}
			}
		});
	}


	@Override
	public String toJsonString() {
		try {
			Map<String, String> dataMap = new HashMap<>();
			dataMap.put("ad_type", adType);
			dataMap.put("ad_unit_id", adUnitId);
			dataMap.put("custom_ad_id", String.valueOf(customAdId));
			dataMap.put("reward_type", String.valueOf(rewardType));
			dataMap.put("ecpm", ecpm == null ? "0" : ecpm);
			// The platform name and id are filled by the same onAdShow read as ecpm.
			dataMap.put("adNetworkPlatformName", customSdkName);
			dataMap.put("adNetworkRitId", slotId);
			return new JSONObject(dataMap).toString();
		} catch (Exception e) {
		}
		// Any exception while the JSON is built produces an empty object string.
		return "{}";
	}

	@Override
	public long getCustomAdId() {
		// Set once when the constructor runs loadAd and never changed after that.
		return customAdId;
	}

	private void clearCallbacks() {
	}
}

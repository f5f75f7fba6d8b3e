/*
 * Holds the app's process-wide settings in one lazily created singleton. Most getters and setters
 * read and write named keys in a PrefStore, while a few values (activity references, banner
 * layout, session key, flags, token) live only in fields and are lost with the process. init must
 * run first, since it stores the Context and creates the store through resetStore; until then the
 * store field is null for every store-backed accessor. Several getters compute a value on first
 * call (random id, udid, device flags, activation time, deadline), persist it and return the
 * stored copy from then on. buildReportJson and getDebugInfo combine these values with device
 * details from DeviceInfo into a single report string.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONObject;

public class AppSettings {
    public Context context;
    public Activity currentActivity;
    /**
     * In-memory copy of the registration time; once non-null, getRegisterTime returns it without
     * reading the store.
     */
    public String registerTime;
    /**
     * Field cache for getAndroidId, filled from the store or DeviceInfo on first lookup.
     */
    public String androidId;
    public String sessionKey;
    /**
     * Field cache for getDeviceId; setDeviceId updates it together with the store.
     */
    public String deviceId;
    public RelativeLayout bannerLayout;
    public boolean initialized;
    /**
     * Filled on demand by getCachedToken and never persisted, so a new process starts with a new
     * token.
     */
    public String cachedToken;
    public String tempData;
    public String extraInfo;
    /**
     * getPermissionBits emits one stored value per entry in this order, so adding or reordering
     * entries changes the length and meaning of the report's permission field.
     */
    public static final String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
    };
    public boolean featureFlag;
    /**
     * Field cache for getOaid; only a non-null store value is kept here.
     */
    public String oaid;
    /**
     * Null until init or resetStore runs; every key-backed accessor in this class goes through
     * this reference.
     */
    public PrefStore store;
    /**
     * getExtras returns this same map object, so callers share and mutate it directly.
     */
    public Map<String, Object> extras = new HashMap<>();
    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile AppSettings instance;

    public Cocos2dxActivity cocosActivity;


    public static AppSettings getInstance(){

        // The outer check skips the lock once the instance exists; the inner check under the lock
        // stops two threads that both saw null from each creating one.
        if(instance == null){
            synchronized (AppSettings.class){
                if(instance == null){
                    instance = new AppSettings();
                }
            }
        }
        return instance;
    }

    public void init(Context ctx){
        // The context is also read by buildReportJson and getDebugInfo for the package name, so
        // those calls need init to have run.
        this.context = ctx;
        resetStore();
    }

    public Context getContext(){
        return this.context;
    }

    public void resetStore() {
        // Creates a fresh store object; init calls this, and it can be called again to swap the
        // instance all accessors use.
        store = new PrefStoreImpl();
    }

    // region 登录
    public String getUserId() {
        // Defaults to null, unlike the other profile getters here, which default to an empty
        // string, so callers can tell an absent id apart.
        return store.getString("userId", null);
    }

    public void setUserId(String userId) {
        store.putString("userId", userId);
    }

    public String getHeadImgUrl() {
        return store.getString("headimgurl", "");
    }

    public void setHeadImgUrl(String headimgurl) {
        store.putString("headimgurl", headimgurl);
    }

    public String getNickname() {
        return store.getString("nickname", "");
    }

    public void setNickname(String nickname) {
        store.putString("nickname", nickname);
    }

    public String getOpenId() {
        return store.getString("openid", "");
    }

    public void setOpenId(String openId) {
        store.putString("openid", openId);
    }

    public void clearUserInfo() {
        // Removes only openid, headimgurl and nickname; userId, UserState, level and the other
        // login keys are kept.
        store.remove("openid");
        store.remove("headimgurl");
        store.remove("nickname");
    }

    public int getUserState() {
        return store.getInt("UserState", 0);
    }

    public void setUserState(int state) {
        store.putInt("UserState", state);
    }

    public int getLevel() {
        // Level is stored as a string and parsed on read; an absent key yields 1, so a new user
        // starts at level 1 rather than 0.
        String s = store.getString("level", null);
        if (s == null) return 1;
        return Integer.valueOf(s);
    }

    public void setLevel(String level) {
        store.putString("level", level);
    }

    public String getRegisterTime() {
        // The cached field is returned first; otherwise the transformed key is read with the
        // still-null field as default, so a missing value stays null and the store is queried
        // again on the next call.
        if (registerTime != null) return registerTime;
        registerTime =  store.getString(transformKey("register_time"), registerTime);
        return registerTime;
    }

    public void setRegisterTime(String t) {
        registerTime = t;
        // Writes under the same transformed key that getRegisterTime reads, keeping the field and
        // the store in step.
        store.putString(transformKey("register_time"), registerTime);
    }

    public void setRegisterRealname(boolean status){
        store.putBoolean("register_realname", status);
    }
    public boolean isRegisterRealname(){
        return store.getBoolean("register_realname", false);
    }

    public double getAmount() {
        String s = store.getString("amount", null);
        // Null or empty yields 0, and a string Double.valueOf cannot parse is swallowed to 0 as
        // well: "12.5" gives 12.5 and "abc" gives 0.
        if (StringUtil.isEmpty(s)) return 0;
        try {
            return Double.valueOf(s);
        } catch (Exception e) {
        }

        return 0;
    }

    public void setAmount(String amount) {
        store.putString("amount", amount);
    }

    public void setCode(int code) {
        store.putInt("code", code);
    }

    public int getCode() {
        return store.getInt("code", 0);
    }


    // endregion

    // region adid
    public void saveAdUnitId(AdType adType, String value) {
        // The key is this prefix plus the type's getKey value. The other variants use different
        // prefixes, and the 21 and 22 pairs append the enum constant name instead, so each getter
        // must build its key exactly as its own setter does.
        store.putString("_ad_unit_id_" + adType.getKey(), value);
    }

    public String getAdUnitIdForType(AdType adType) {
        return store.getString("_ad_unit_id_" + adType.getKey(), null);
    }

    public void setAdUnitId2(AdType adType, String value) {
        store.putString("_ad_unit_id_2" + adType.getKey(), value);
    }

    public String getAdUnitId2(AdType adType) {
        return store.getString("_ad_unit_id_2" + adType.getKey(), null);
    }

    public void setAdUnitId21(AdType adType, String value) {
        store.putString("ad_unit_id_2_1" + adType.name(), value);
    }

    public String getAdUnitId21(AdType adType) {
        return store.getString("ad_unit_id_2_1" + adType.name(), null);
    }

    public void setAdUnitId22(AdType adType, String value) {
        store.putString("ad_unit_id_2_2" + adType.name(), value);
    }

    public String getAdUnitId22(AdType adType) {
        return store.getString("ad_unit_id_2_2" + adType.name(), null);
    }


    // endregion


    // region dc


    public String getSkipAdTxt() {
        return store.getString("SkipAdTxt", "");
    }
    // endregion

    // region ad store


    public void setAdLoaded(boolean yes) {
        // A single flag with no date in its key, unlike markAdLoadToday, so it stays set until it
        // is changed or the store is cleared.
        store.putBoolean("ad_load", yes);
    }

    public boolean isAdLoaded() {
        return store.getBoolean("ad_load", false);
    }

    public void setAdLoadValue(int i) {
        store.putInt("ad_load_value", i);
    }

    public int getAdLoadValue() {
        return store.getInt("ad_load_value", 0);
    }



    // endregion


    public void markAdLoadToday() {
        // The key embeds today's date formatted by DateFormats.dateFormat, so the flag reads false
        // again once that formatted date changes; entries for past days remain in the store.
        String key = DateFormats.dateFormat.format(new Date()) + "_set_ad_load";
        store.putBoolean(key, true);
    }

    public boolean isAdLoadedToday() {
        // Builds the key exactly as markAdLoadToday does; any difference here and a mark would
        // never be found.
        String key = DateFormats.dateFormat.format(new Date()) + "_set_ad_load";
        return store.getBoolean(key, false);
    }


    public void setCocosActivity(Cocos2dxActivity activity){
this.cocosActivity = activity;
    }
public Cocos2dxActivity getCocosActivity(){
        return this.cocosActivity;
}

    public void clearStore() {
        // Empties the whole store, including values written on first read such as udid, random id,
        // activation time and input end time, which are then regenerated on their next read.
        store.clear();
    }


    public final String transformKey(String key) {
        // Keys passed through here (registration time, latest ad show time) must be read back
        // through the same transformation to find their stored values.
        return KeyTransformer.transform(key);
    }

    public void setAdEnabled10(boolean b) {
        store.putBoolean("enabled_ad_10", b);
    }

    public boolean isAdEnabled10() {
        // Defaults to true, so this flag is on until it is explicitly turned off.
        return store.getBoolean("enabled_ad_10", true);
    }

    public void setSkipAdWarning(int v) {
        store.putInt("SkipAdWarning", v);
    }

    public int getSkipAdWarning() {
        return store.getInt("SkipAdWarning", 0);
    }


    public void setSkipAdTxt(String v) {
        store.putString("SkipAdTxt", v);
    }


    public void setTxcDialogType(int v) {
        store.putInt("TxcDialogType", v);
    }

    public int getTxcDialogType() {
        return store.getInt("TxcDialogType", 0);
    }

    public void setShowTixianSuccessUi(boolean v) {
        store.putBoolean("show_tixianchenggong_ui", v);
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setAwakeActSetting(int setting) {
    }

    public void resetCounters(List<String> counters) {
        // A null or empty list is a no-op; otherwise each named key is set to int 0, and a
        // duplicate name just writes 0 twice.
        if (counters == null || counters.isEmpty()) {
            return;
        }
        for (String k : counters) {
            store.putInt(k, 0);
        }
    }

    public String getMchAppId() {
        return store.getString("mch_app_id", null);
    }

    public void setMchAppId(String appid) {
        store.putString("mch_app_id", appid);
    }

    public String getOaid() {
        // Only a non-null store value is cached; a missing value leaves the field null, so the
        // store is consulted again on the next call.
        if (oaid != null) return oaid;
        oaid = store.getString("oaid", null);
        return oaid;
    }

    public void setOaid(String oaid) {
        // Writes the store first and then the field, so both hold the same value afterwards, null
        // included.
        store.putString("oaid", oaid);
        this.oaid = oaid;
    }


    public boolean isAdEnabled(AdType type) {
        // Per-type key built from getKey; a type that was never set reads as enabled. The global
        // "enabled_ad" switch is a separate key and is not consulted here.
        String key = "enabled_ad_" + type.getKey();
        // 默认为true
        return store.getBoolean(key, true);
    }

    public void setAdEnabledForType(AdType type, boolean b) {
        String key = "enabled_ad_" + type.getKey();
        store.putBoolean(key, b);
    }

    public void setAdEnabled(boolean b) {
        store.putBoolean("enabled_ad", b);
    }

    public boolean isGlobalAdEnabled() {
        return store.getBoolean("enabled_ad", true);
    }

    public boolean isPddEnabled() {
        return store.getBoolean("enabled_pdd", true);
    }

    public boolean isLogEnabled() {
        return store.getBoolean("enabled_log", false);
    }

    public void setLogEnabled(boolean enabled) {
        store.putBoolean("enabled_log", enabled);
    }

    public boolean isReviewVideoEnabled() {
        return store.getBoolean("enabled_review_video", false);
    }

    public void setReviewVideoEnabled(boolean b) {
        store.putBoolean("enabled_review_video", b);
    }


    public boolean isGatewayEnabled() {
        return store.getBoolean("gateway", false);
    }

    public void setGatewayEnabled(boolean b) {
        store.putBoolean("gateway", b);
    }

    public void setControlEnabled(boolean b) {
        store.putBoolean("control", b);
    }

    public boolean isControlEnabled() {
        // A passing ControlCheck.check() overrides the stored flag, so true is returned no matter
        // what setControlEnabled last wrote.
        if (ControlCheck.check()) {
            return true;
        }
        return store.getBoolean("control", false);
    }

    public void setDelayInitAppLogSdk(boolean enabled) {
        store.putBoolean("enabled_delay_init_applog_sdk", enabled);
    }

    public boolean isDelayInitAppLogSdk() {
        return store.getBoolean("enabled_delay_init_applog_sdk", true);
    }

    public void setUmengConfig(String config) {
        store.putString("umeng_config", config);
    }

    public String getUmengConfig() {
        String s = store.getString("umeng_config", null);
        // An absent config becomes "{}", an empty JSON object, so callers can parse the result
        // without a null check.
        return s == null ? "{}" : s;
    }

    public boolean isShareEnabled() {
        return store.getBoolean("enabled_share", true);
    }

    // wechat app id
    public void setWechatAppId(String app_id) {
        store.putString("wechat_app_id", app_id);
    }

    public String getWechatAppId() {
        return store.getString("wechat_app_id", null);
    }

    // wechat secret
    public void setWechatSecret(String secret) {
        store.putString("wechat_secret", secret);
    }

    public String getWechatSecret() {
        return store.getString("wechat_secret", null);
    }

    // app life circle
    public String getActiveTime() {
        // The first call stamps the current time as yy-MM-dd HH:mm:ss, with a two-digit year, and
        // persists it; later calls return that first stamp unchanged.
        String s = store.getString("active_ttl", "");
        if (TextUtils.isEmpty(s)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
            Date date = new Date();
            s = sdf.format(date);
            store.putString("active_ttl", s);
        }
        return s;
    }


    // app code
    public String getAppCode() {
        return store.getString("app_code", null);
    }


    public void setAppCode(String code) {
        store.putString("app_code", code);
    }


    public void setUserAgreement(String content) {
        store.putString("__user_agreement", content);
    }

    public String getUserAgreement() {
        return store.getString("__user_agreement", null);
    }

    public void setProtoUserAgreement(boolean agreed) {
        store.putBoolean("proto_user_agreement", agreed);
    }

    public boolean isProtoUserAgreement() {
        return store.getBoolean("proto_user_agreement", false);
    }

    public void setPrivacyPolicy(String content) {
        store.putString("privacy_policy", content);

    }

    public String getPrivacyPolicy() {
        return store.getString("privacy_policy", null);

    }

    public void setUmengAppKey(String key) {
        store.putString("umeng_app_key", key);
    }

    public String getUmengAppKey() {
        return store.getString("umeng_app_key", null);
    }

    public void setUmengMessageSecret(String key) {
        store.putString("umeng_message_secret", key);
    }

    public String getUmengMessageSecret() {
        return store.getString("umeng_message_secret", null);
    }

    public void setAliyunDeviceToken(String token) {
        store.putString("aliyun_device_token", token);
    }

    public String getAliyunDeviceToken() {
        return store.getString("aliyun_device_token", null);
    }
    public void setAliyunAppKey(String key) {
        store.putString("aliyun_appkey", key);
    }

    public String getAliyunAppKey() {
        return store.getString("aliyun_appkey", null);
    }


    public void setAppLogAppId(String key) {
        store.putString("app_log_app_id", key);
    }

    public String getAppLogAppId() {
        return store.getString("app_log_app_id", null);
    }

    public boolean isWebhookEnabled() {
        return store.getBoolean("enabled_webhook", true);
    }

    public void setWebhookEnabled(boolean b) {
        store.putBoolean("enabled_webhook", b);
    }


    // cached flags "root:proxy:emulator:charging"
    public String getPrInfo() {
        // Computed once and persisted, so later calls return the stored string even if the device
        // state has changed: a device charging at the first call keeps reporting 1 in the last
        // slot. Any exception returns "0" without storing, so the next call tries again.
        try {
            String s = store.getString("prinfo", null);
            if (s == null) {
                StringBuilder sb = new StringBuilder();
                String b1 = (RootChecker.isRooted() ? "1" : "0") + ":";
                String b2 = (DeviceInfo.getInstance().isProxy() ? "1" : "0") + ":";
                String b3 = (DeviceInfo.getInstance().isEmulator() ? "1" : "0") + ":";
                String b4 = (DeviceState.getInstance().isCharging() ? "1" : "0");
                sb.append(b1).append(b2).append(b3).append(b4);
                s = sb.toString();
                store.putString("prinfo", s);
            }
            return s;
        } catch (Exception e) {
            return "0";
        }
    }

    public int getRandomId() {
        // -1 marks an unset id; nextInt(1000) yields 0 to 999 and never -1, so once stored the
        // value stays fixed for the install.
        int randomInt = store.getInt("randomid", -1);
        if (randomInt == -1) {
            Random random = new Random();
            randomInt = random.nextInt(1000);
            store.putInt("randomid", randomInt);
        }

        return randomInt;
    }

    public String getPermissionBits() {
        // Reads one stored int per permission name, default 0, and concatenates them in array
        // order with no separator: stored values 1, 0, 1 give "101".
        StringBuffer sb = new StringBuffer();
        try {
            for (String p : permissions) {
                int r = store.getInt(p, 0);
                sb.append(r);
            }
        } catch (Exception e) {

        }

        return sb.toString();
    }

    public void setChannelId(String ch) {
        store.putString("channel_id", ch);
    }

    public String getChannelId() {
        // Defaults to "main" when no channel has been saved.
        return store.getString("channel_id", "main");
    }

    public void setLatestShowAdTime(AdType type, long time) {
        // A long timestamp under a transformed per-type key; getLatestShowAdTime returns 0 for a
        // type never recorded.
        store.putLong(this.transformKey("latest_show_ad_" + type.getKey()), time);
    }

    public long getLatestShowAdTime(AdType type) {
        return store.getLong(this.transformKey("latest_show_ad_" + type.getKey()), 0);
    }


    // app 单次 使用 2.0 激励视频
    public void setUseReward2Number(int n) {
        store.putInt("use_reward2_number", n);
    }

    public int getUseReward2Number() {
        return store.getInt("use_reward2_number", 0);

    }

    public void setRewardV2Enabled(boolean val) {
        store.putBoolean("enabled_use_reward2", val);
    }

    public boolean isRewardV2Enabled() {
        return store.getBoolean("enabled_use_reward2", false);
    }

    public int getLocalAdCount(AdType adType) {
        return store.getInt("local_ad_count_" + adType.getKey(), 0);
    }

    public void incrementLocalAdCount(AdType adType) {
        // Starts from 0 for a type never counted, so the first call stores 1.
        int count = getLocalAdCount(adType);
        count += 1;
        store.putInt("local_ad_count_" + adType.getKey(), count);
    }


    public boolean isCsjAttributionEnabled() {
        return store.getBoolean("enabled_csj_attribution", false);
    }

    public void setCsjAttributionEnabled(boolean enabled) {
        store.putBoolean("enabled_csj_attribution", enabled);
    }

    public boolean isFirstCsjAttributionEnabled() {
        return store.getBoolean("enabled_first_csj_attribution", false);
    }

    public void setFirstCsjAttributionEnabled(boolean enabled) {
        store.putBoolean("enabled_first_csj_attribution", enabled);
    }


    public boolean isUmengTrackEnabled() {
        return store.getBoolean("enabled_umeng_track", true);
    }

    public void setUmengTrackEnabled(boolean enabled) {
        store.putBoolean("enabled_umeng_track", enabled);
    }

    public boolean isFirstInitAppLog() {
        return store.getBoolean("first_init_app_log", true);
    }

    public void setFirstInitAppLog(boolean enabled) {
        store.putBoolean("first_init_app_log", enabled);
    }

    public int getAppMarkAd() {
        return store.getInt("app_mark_ad", 0);
    }

    public void incrementAppMarkAd() {
        int n = getAppMarkAd() + 1;
        store.putInt("app_mark_ad", n);
    }


    public boolean isHasRealName() {
        return store.getBoolean("hasRealName", false);
    }

    public void setHasRealName(boolean has) {
        store.putBoolean("hasRealName", has);
    }

    public void setGromoreAppId(String appid) {
        store.putString("gromore_app_id", appid);
    }

    public String getGromoreAppId() {
        return store.getString("gromore_app_id", null);

    }

    public void setPangleAppId(String appid) {
        store.putString("pangle_app_id", appid);
    }

    public String getPangleAppId() {
        return store.getString("pangle_app_id", null);
    }

    public void setPangleSplashAdUnitId(String unitId) {
        store.putString("pangle_splash_local_ad_unit_id", unitId);
    }

    public String getPangleSplashAdUnitId() {
        return store.getString("pangle_splash_local_ad_unit_id", null);
    }

    public void setVivoAppId(String appid) {
        store.putString("vivo_app_id", appid);
    }

    public String getVivoAppId() {
        return store.getString("vivo_app_id", null);
    }

    public void setReview(boolean b) {
        store.putBoolean("review", b);
    }

    public boolean isReview() {
        return store.getBoolean("review", false);
    }

    public String getOptionalValue() {
        return null;
    }

    public String getTdPmCode() {
        // Joins two stored ints with a colon; when neither key is stored the result is "-1:-1".
        return store.getInt("tdcode", -1) + ":" + store.getInt("pmcode", -1);
    }


    public String getUdid() {
        // Generated once: two random UUIDs of 36 characters each joined by "-00-", giving a
        // 76-character string that is persisted and returned on every later call.
        String s = store.getString("uuid", null);
        if (s == null) {
            String u = UUID.randomUUID().toString();
            String u2 = UUID.randomUUID().toString();
            s = u + "-" + "00" + "-" + u2;
            store.putString("uuid", s);
        }

        return s;
    }

    public String getDeviceId() {
        // Checks the field cache first, then the store; a null store value is not cached.
        if (deviceId != null) {
            return deviceId;
        }
        deviceId = store.getString("device_id", null);
        return deviceId;
    }

    public void setDeviceId(String id) {
        deviceId = id;
        store.putString("device_id", id);
    }

    // stored android id, taken from the device on first use
    public String getAndroidId() {
        // Lookup order is field, then store, then DeviceInfo; the device value is written back so
        // later processes read it from the store.
        if (androidId != null) {
            return androidId;
        }
        androidId = store.getString("android_id", null);
        if (androidId == null) {
            androidId = DeviceInfo.getInstance().getAndroidId();
            store.putString("android_id", androidId);
        }
        return androidId;
    }

    public String getTdid() {
        // Returns the same value as getDeviceId, including null when no device id has been set.
        return this.getDeviceId();
    }

    public final String getPlaceholder() {
        return "";
    }


    public final String getFallbackValue() {
        return "";
    }


    public int getAdComplete() {
        // A negative stored count reads as 0.
        int ad_complete = store.getInt("ad_complete", 0);
        return ad_complete > 0 ? ad_complete : 0;
    }

    public void setAdComplete(int count) {
        store.putInt("ad_complete", count);
    }

    public void adjustAdComplete(boolean complete) {
        // Decrementing from 0 stores -1, which getAdComplete reads back as 0, so the next
        // increment stores 1 rather than 0.
        int count = getAdComplete();
        if (complete) {
            count += 1;
        } else {
            count -= 1;
        }

        setAdComplete(count);
    }

    public boolean isDefaultOff() {
        return false;
    }

    public boolean isAdAllowed(AdType adType) {
        return true;
    }

    public boolean isAdShowable(AdType adType) {
        return true;
    }

    public String tempData2;

    public void setTempData(String tempData) {
        this.tempData = tempData;
    }

    public String getTempData() {
        return this.tempData;
    }

    public String buildReportJson() {
        try {
            // Calling getPrInfo and getUdid here persists their values if they were not yet
            // stored, so building a report has store side effects. Any exception, including one
            // from a null context, ends in an empty string after the stack trace is printed.
            JSONObject json = new JSONObject();
            json.put("is_root", RootChecker.isRooted());
            json.put("imei", DeviceInfo.getInstance().getImei());
            json.put("mac", DeviceInfo.getInstance().getMac());
            json.put("is_emulator", DeviceInfo.getInstance().isEmulator());
            json.put("channel", AppSettings.getInstance().getChannelId());
            json.put("carrier", DeviceInfo.getInstance().getCarrier());
            json.put("net", NetType.getCurrent().name());
            // android_ver carries the API level as a string and android_sdk carries it as an int.
            json.put("android_ver", Build.VERSION.SDK);
            json.put("android_sdk", Build.VERSION.SDK_INT);
            json.put("brand", DeviceInfo.getInstance().getBrand());
            json.put("model", DeviceInfo.getInstance().getModel());
            json.put("version_code", AppVersion.getInstance().getVersionCode());
            json.put("version_name", AppVersion.getInstance().getVersionName());
            json.put("package_name", AppSettings.getInstance().getContext().getPackageName());
            json.put("os", "android");
            // Read from DeviceInfo directly rather than through getAndroidId, so the stored
            // android_id is not consulted here.
            json.put("android_id", DeviceInfo.getInstance().getAndroidId());
            json.put("permission", AppSettings.getInstance().getPermissionBits());
            json.put("oaid", AppSettings.getInstance().getOaid());
            json.put("timer", "" + System.nanoTime());
            json.put("phoneid", AppSettings.getInstance().getUserId());
            json.put("udid", "" + AppSettings.getInstance().getUdid());
            json.put("tdid", "" + AppSettings.getInstance().getTdid());
            // Six colon-separated fields, the four flags from getPrInfo followed by the two codes,
            // e.g. "0:0:1:0:-1:-1"; when getPrInfo falls back to "0", only three fields appear.
            json.put("report", AppSettings.getInstance().getPrInfo() + ":" + AppSettings.getInstance().getTdPmCode());
            json.put("sdk_version", "2");

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getDebugInfo() {
        try {
            // Builds four bracketed groups, each preceded by " | ", so the result begins with the
            // separator. The last group is always "[]" because getFallbackValue returns an empty
            // string. getRandomId, getActiveTime, getPrInfo and getUdid may persist values on
            // their first use here.
            StringBuilder sb = new StringBuilder();
            String separator = " | ";
            String t1 = "[" + AppSettings.getInstance().getContext().getPackageName() + "," +
                    AppVersion.getInstance().getVersionCode() + ",sv=" + 2 + "," +
                    AppSettings.getInstance().getChannelId() + ",r=" + getRandomId() + ",t=" + getActiveTime() + "]";

            String t2 = "[" + DeviceInfo.getInstance().getBrand() + "," +
                    DeviceInfo.getInstance().getModel() + "," + Build.VERSION.SDK_INT + "," +
                    getPrInfo() + "," + getTdPmCode() + "]";
            String t3 = "[" + DeviceInfo.getInstance().getAndroidId() + "," +
                    DeviceInfo.getInstance().getMac() + "," + DeviceInfo.getInstance().getImei() +
                    "," + getOaid() + "," + getUdid() + "," + getTdid() + "," + getPlaceholder()  + "]";
            String t4 = "[" + getFallbackValue() + "]";
            sb.append(separator);
            sb.append(t1);
            sb.append(separator);
            sb.append(t2);
            sb.append(separator);
            sb.append(t3);
            sb.append(separator);
            sb.append(t4);

            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public RelativeLayout getBannerLayout() {
        return bannerLayout;
    }

    public void setBannerLayout(RelativeLayout bannerLayout) {
        this.bannerLayout = bannerLayout;
    }

    public void setInitialized(boolean initialized) {
        this.initialized = initialized;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public void setFeatureEnabled(boolean featureFlag) {
        this.featureFlag = featureFlag;
    }

    public boolean isFeatureEnabled() {
        return this.featureFlag;
    }

    public void setCachedToken(String cachedToken) {
        this.cachedToken = cachedToken;
    }

    public String getCachedToken() {
        // Generated lazily by IdGenerator and kept only in memory; setting null through
        // setCachedToken makes the next read generate a new token.
        if (this.cachedToken == null) {
            this.cachedToken = IdGenerator.generate();
        }
        return this.cachedToken;
    }

    public long getInputEndTime() {
        long time = store.getLong("input_end_time", 0);
        if (time == 0){
            // 48 hours is 172,800,000 ms, which fits in an int before it is added to the long
            // timestamp; the deadline is fixed on first read and persisted.
            time = System.currentTimeMillis() + 48 * 3600 * 1000;
            store.putLong("input_end_time", time);
        }

        return time;
    }


    public int getAdTimeoutMs(AdType adType) {
        // Returns the same fixed timeout for every type; adType is not read.
        return 3000;
    }

    public int getAdRetryCount(AdType adType) {
        return 0;
    }

    public String getRegisterCip() {
        return store.getString("register_cip", null);

    }

    public void setRegisterCip(String cip) {
        store.putString("register_cip", cip);
    }

    public long getLatestGmPolicyTimestamp() {
        return store.getLong("latest_gm_policy_timestamp", 0);
    }

    public void saveGmPolicyTimestamp() {
        // Overwrites the value with the current wall-clock time; getLatestGmPolicyTimestamp reads
        // 0 until this has run once.
        store.putLong("latest_gm_policy_timestamp", System.currentTimeMillis());
    }

    public int getRegisterTimes() {
        return store.getInt("register_times", 0);
    }

    public void incrementRegisterTimes() {
        int n = getRegisterTimes() + 1;
        store.putInt("register_times", n);
    }

    public String getSessionKey() {
        return this.sessionKey;
    }

    public void setSessionKey(String key) {
        this.sessionKey = key;
    }

    public Map<String, Object> getExtras() {
        return this.extras;
    }

    public int getTodayOnlineSeconds() {
        // Uses a per-day key with the same date-suffix scheme as the ad-load mark, so each new
        // date starts at 0.
        String key = "TodayOnLineTimeSeconds" + DateFormats.dateFormat.format(new Date());
        return store.getInt(key, 0);
    }

    public int getTodayOnlineMinutes() {
        // Integer division truncates: 125 seconds reports 2 minutes.
        return this.getTodayOnlineSeconds() / 60;
    }

    public void incrementTodayOnlineTime() {
        String key = "TodayOnLineTimeSeconds" + DateFormats.dateFormat.format(new Date());
        // Adds exactly one per call, so the stored value counts seconds only if this is called
        // once per second.
        int num = this.getTodayOnlineSeconds();
        num += 1;
        store.putInt(key, num);
    }
}

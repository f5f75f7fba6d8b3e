/*
 * A static facade over one shared AppLogService: the appLog field is built once when the class
 * loads, and each wrapper below, except setInitialized, createDefaultInstance and the two init
 * methods, makes a single call on that object or returns it. Because the wrappers and getInstance
 * reach the same object, they share its state. Setup runs through initializeAppLog or
 * initWithContext. Both hold the class lock and share the initialized flag, so only the first of
 * them to run reaches the delegate. After that, a call to either one returns early.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类使用一个默认的 {@link AppLogService} 实例对外提供方法调用。适用于使用单一的埋点实例。
 * 使用其他埋点实例，需要通过 {@link #getInstance} 获取实例后再调用内部方法。
 */
public final class AppLogStatic {
    /**
     * Created during class initialization by createDefaultInstance and never reassigned, so it is
     * the same EventRequest for the life of the class loader.
     */
    public static final AppLogService appLog = createDefaultInstance();
    /**
     * Written to true by the two init methods below, inside the class lock, and set directly by
     * setInitialized. It is volatile so that reads outside the lock see the latest value.
     */
    public static volatile boolean initialized = false;

    /**
     * Writes the flag without taking the class lock. Setting it to false lets one of the init
     * methods run the delegate again on the same appLog. Setting it to true makes both init
     * methods return early.
     */
    public static void setInitialized(boolean isInitialized) {
        initialized = isInitialized;
    }

    /**
     * Hands the listener to setNetworkListener on the shared instance.
     */
    public static void registerObserver(NetworkListener listener) {
        appLog.setNetworkListener(listener);
    }

    public static boolean isReady() {
        return appLog.isAutoTrackEnabled();
    }

    /**
     * 添加通用属性配置。
     *
     * @param header 通用属性配置
     */
    public static void setCustomHeader(JSONObject header) {
        // Forwards the JSON object unchanged to updateHeader. getCustomHeader reads back through
        // getCustomInfo.
        appLog.updateHeader(header);
    }

    public static void setHeaders(Map<String, String> header) {
        appLog.setHeaderMap(header);
    }

    /**
     * Calls only resetIdentity on the shared instance.
     */
    public static void pause() {
        appLog.resetIdentity();
    }

    /**
     * Builds a new EventRequest on each call. Only the instance made by the field initializer is
     * stored in appLog, so later results are separate objects that the static wrappers never
     * touch.
     */
    public static AppLogService createDefaultInstance() {
        return new EventRequest();
    }

    //
    // public APIs
    //

    public static boolean isTrackingEnabled() {
        // Result comes from isRunning on the shared instance.
        return appLog.isRunning();
    }

    public static boolean isAnonymous() {
        return appLog.isSyncEnabled();
    }

    public static void bindViewId(@NonNull View view, @NonNull String idStr) {
        appLog.trackClickEvent(view, idStr);
    }

    public static void handleSchemeUri(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        // Declares the reflection and JSON checked exceptions that trackDeepLink can throw, so
        // callers must catch or declare them.
        appLog.trackDeepLink(uri);
    }

    public static void setAccountId(@NonNull String accountId) {
        appLog.setUserToken(accountId);
    }

    public static void setViewProperty(View view, String viewName) {
        appLog.trackViewTag(view, viewName);
    }

    public static void addCallback(EventUploader listener) {
        appLog.setUploader(listener);
    }

    public static void setUserId(@Nullable String userId) {
        // The nullable userId is passed as-is to setLocale.
        appLog.setLocale(userId);
    }

    public static void sendEventDelayed(@NonNull String event, @Nullable JSONObject params, int delay) {
        // The delay value is passed unchanged to trackTimedEvent, which decides its unit.
        appLog.trackTimedEvent(event, params, delay);
    }

    public static void initContext(@NonNull Context context) {
        appLog.initNetwork(context);
    }

    public static void setProfile(JSONObject info) {
        appLog.sendCustomJson(info);
    }

    @Nullable
    public static NetworkConfig getConfig() {
        // Nullable, so callers must handle a missing network config.
        return appLog.getNetworkConfig();
    }

    public static void setCustomParam(@NonNull String key, @NonNull String value) {
        appLog.setUserProperty(key, value);
    }

    @Nullable
    public static Tracker getAccountInfo() {
        return appLog.getTracker();
    }

    public static void bindIdentity(Map<String, String> maps, IDBindCallback callback) {
        appLog.bindIdentity(maps, callback);
    }

    public static void trackActivity(Activity activity) {
        appLog.trackActivityPause(activity);
    }

    public static void setIgnoredActivities(Class<?>... disabledActivity) {
        appLog.ignoreActivities(disabledActivity);
    }

    public static void setChannel(@NonNull String channel) {
        // Forwards the channel string to setDeviceToken.
        appLog.setDeviceToken(channel);
    }

    @Nullable
    public static AppLogConfig getOptions() {
        return appLog.getExperimentManager();
    }

    /**
     * 发送自定义事件。
     *
     * @param event  事件名。
     * @param params 事件参数。
     */
    public static void sendBundleEvent(@NonNull String event, @Nullable Bundle params) {
        // Passes the Bundle unchanged to trackActivityEvent. sendEventWithParams takes a
        // JSONObject instead.
        appLog.trackActivityEvent(event, params);
    }

    public static ConfigManager getDataTransport() {
        return appLog.getConfigManager();
    }

    @NonNull
    public static String getDeviceIdentity() {
        return appLog.getUserIdentity();
    }

    /**
     * 发送自定义事件。
     *
     * @param event  事件名。
     * @param params 事件参数。
     */
    public static void sendEventWithParams(@NonNull String event, @Nullable JSONObject params) {
        appLog.sendNamedEvent(event, params);
    }

    public static AppLogService getInstance() {
        // Returns the same object on every call, so calls made on it share state with the static
        // wrappers.
        return appLog;
    }

    public static boolean isEnabled() {
        return appLog.isReady();
    }

    /**
     * 获取当前设置的通用属性。
     *
     * @return 当前设置的通用属性（key-value）
     * @see #setCustomHeader(JSONObject)
     */
    @NonNull
    public static JSONObject getCustomHeader() {
        return appLog.getCustomInfo();
    }

    @NonNull
    public static BatchConfig getConfigManager() {
        return appLog.getBatchConfig();
    }

    public static void addListener(EventListener listener) {
        appLog.setEventListener(listener);
    }

    public static void bindViewProperties(View view, JSONObject paramsJsonOnly) {
        appLog.trackViewWithProps(view, paramsJsonOnly);
    }

    public static void setHeaderInfo(JSONObject headerJson) {
        appLog.sendEventBatch(headerJson);
    }

    @NonNull
    public static String getUserAgent() {
        return appLog.getAppToken();
    }

    @Nullable
    public static EventCallback getDataCollector() {
        return appLog.getEventCallback();
    }

    public static void initWithConfig(Context context, Map<String, String> headerMap, boolean enable, AttributionListener provider) {
        // Passes the context, header map, flag and listener, in that order, to trackExternal.
        appLog.trackExternal(context, headerMap, enable, provider);
    }

    /**
     * 获取设备 Id。
     *
     * @return 设备 Id
     */
    @NonNull
    public static String getDeviceId() {
        return appLog.getDid();
    }

    public static Context getContext() {
        return appLog.getContext();
    }

    public static void trackPageStart(@NonNull Activity page, int sessionType) {
        // The sessionType int is passed unchanged to trackActivityLaunch.
        appLog.trackActivityLaunch(page, sessionType);
    }

    public static void setPrivacyFlag(boolean enable, String key) {
        appLog.setRemoteFlag(enable, key);
    }

    public static void setPlatformInfo(HashMap<String, Object> maps) {
        appLog.setCustomParams(maps);
    }

    public static void trackActivityEvent(Activity activity, JSONObject par) {
        appLog.trackActivity(activity, par);
    }

    @NonNull
    public static String getAppKey() {
        return appLog.getAppId();
    }

    public static void setViewName(@NonNull View view, @NonNull String pageName) {
        appLog.trackViewEvent(view, pageName);
    }

    public static void setListener(DeviceInfoProvider provider) {
        appLog.setDeviceInfoProvider(provider);
    }

    public static void setSdkRegion(String sdkRegion) {
        appLog.setUserGroup(sdkRegion);
    }

    public static <T> T getSetting(String key, T fallback, Class<T> cls) {
        // T is fixed by the cls argument, so the compiler types the result without a cast. What
        // comes back for an absent key is decided by getSettingValue.
        return appLog.getSettingValue(key, fallback, cls);
    }

    public static void startTracking() {
        appLog.start();
    }

    public static void addInterceptor(SessionListener sessionListener) {
        appLog.setSessionListener(sessionListener);
    }

    public static JSONObject getViewProperties(View page) {
        return appLog.getViewProperties(page);
    }

    public static void setCustomValue(String key, Object value) {
        appLog.putExtra(key, value);
    }

    public static void setTimestamp(Long time) {
        appLog.setTimestamp(time);
    }

    @Deprecated
    public static String getAid() {
        return appLog.getAid();
    }

    public static void setPlugin(NetworkConfig plugin) {
        appLog.setConfigListener(plugin);
    }

    public static void putCustomParam(@Nullable String key, @Nullable String value) {
        // Both key and value may be null here and are passed through to setVersionInfo.
        appLog.setVersionInfo(key, value);
    }

    public static void setTagName(@NonNull String type) {
        appLog.setChannel(type);
    }

    public static void setDebugMode(boolean enable) {
        appLog.enableDebugLog(enable);
    }

    public static void setLogEnabled(boolean enabled) {
        appLog.setAnonymousMode(enabled);
    }

    @NonNull
    public static String getSessionKey() {
        return appLog.getSdkName();
    }

    public static boolean isEncrypted() {
        return appLog.isPaused();
    }

    public static void trackEventV3(@NonNull String event, @Nullable JSONObject params) {
        // Forwards the event name and nullable params to onEventV3.
        appLog.onEventV3(event, params);
    }

    @Deprecated
    public static void setLegacyMode(boolean enable) {
        appLog.enableLegacyDebugLog(enable);
    }

    public static void setCollectEnabled(boolean collect) {
        appLog.setSyncEnabled(collect);
    }

    public static void setUserProfile(@NonNull Tracker tracker) {
        appLog.setTracker(tracker);
    }

    public static void setExtraData(Object context, JSONObject params) {
        appLog.sendPayload(context, params);
    }

    public static void setTagValue(Object tag, String key) {
        appLog.attachObject(tag, key);
    }

    public static void setIgnoredFields(List<String> sensitiveKeys, boolean removeDid) {
        appLog.setTrackedPages(sensitiveKeys, removeDid);
    }

    public static void setTrackUrl(String url) {
        appLog.setProcessName(url);
    }

    public static void sendWithCallback(JSONObject eventCreate, ResultCallback callback) {
        appLog.sendEventWithCallback(eventCreate, callback);
    }

    public static Experiment getEventTracker(@NonNull String key) {
        return appLog.getExperiment(key);
    }

    public static void initializeAppLog(@NonNull Context context, @NonNull AppLogConfig config, Activity activity) {
        // The check, the flag write and the delegate call all happen under one class-wide lock, so
        // two threads racing through this method or initWithContext cannot both reach the
        // delegate.
        synchronized (AppLogStatic.class) {
            // 默认实例只允许初始化一次
            if (StateChecks.reportIf(initialized, "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                return;
            }
            // Set before the delegate runs, so if initializeWithConfig throws, the flag stays true
            // and every later init call returns early.
            initialized = true;
            // 未设置存储名称时默认使用 applog_stats
            if (TextUtils.isEmpty(config.getStorageName())) {
                config.setStorageName("applog_stats");
            }
            // Runs while the class lock is held, so a concurrent init call waits until this
            // returns.
            appLog.initializeWithConfig(context, config, activity);
        }
    }

    public static void bindContext(@NonNull Context activity) {
        appLog.attachContext(activity);
    }

    public static void setSessionTimeout(long sessionTimeout) {
        // The long timeout is passed unchanged to setSessionTimeout, which decides its unit.
        appLog.setSessionTimeout(sessionTimeout);
    }

    @NonNull
    public static String getLocalId() {
        return appLog.getSessionToken();
    }

    public static void setDeviceIdentifier(@NonNull String deviceId) {
        appLog.setAppKey(deviceId);
    }

    public static void setProcessId(String key) {
        appLog.setUserLabel(key);
    }

    public static void clearTag(String tag) {
        appLog.setServerUrl(tag);
    }

    public static void scheduleTask(int tid, IdleListener task) {
        // Pairs the int id with the listener in one setIdleTimeout call.
        appLog.setIdleTimeout(tid, task);
    }

    public static void clearCache() {
        appLog.flushQueue();
    }

    @NonNull
    public static String getDeviceToken() {
        return appLog.getAppVersion();
    }

    public static void setRemoteKey(@NonNull String accountId) {
        appLog.setUserIdentity(accountId);
    }

    @NonNull
    public static String getSession() {
        return appLog.getSessionId();
    }

    public static void sendWithPayload(JSONObject payload, ResultCallback listener) {
        appLog.sendDataWithCallback(payload, listener);
    }

    public static void initWithContext(@NonNull Context context, @NonNull AppLogConfig options) {
        // Same guard, flag and storage default as initializeAppLog, and it shares that flag, so
        // whichever of the two runs first wins. This path hands no Activity to the delegate and
        // calls initSecurity instead.
        synchronized (AppLogStatic.class) {
            // 默认实例只允许初始化一次
            if (StateChecks.reportIf(initialized, "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                return;
            }
            initialized = true;
            // 未设置存储名称时默认使用 applog_stats
            if (TextUtils.isEmpty(options.getStorageName())) {
                options.setStorageName("applog_stats");
            }
            // Runs under the class lock with the flag already true, so a failure here also blocks
            // later init attempts.
            appLog.initSecurity(context, options);
        }
    }

    public static void addSender(SessionStore eventSender) {
        appLog.setEventRules(eventSender);
    }

    public static void trackView(View view) {
        appLog.trackViewImpression(view);
    }

    public static void setCallback(@Nullable PrivacyListener listener) {
        appLog.setCrashHandler(listener);
    }

    public static void setAutoTrackClasses(Class<?>... args) {
        appLog.setIgnoredClasses(args);
    }

    public static boolean isAutoTrack() {
        return appLog.isInitialized();
    }

    @NonNull
    public static String getVersionName() {
        return appLog.getChannelName();
    }

    public static void trackLocation(float longitude, float latitude, String from) {
        // Longitude is passed before latitude, matching the parameter order of trackDuration.
        appLog.trackDuration(longitude, latitude, from);
    }

    public static void forceSync() {
        appLog.flushImmediately();
    }

    public static void removeListener(NetworkListener listener) {
        // Passes the listener to setRequestInterceptor. registerObserver sends its listener to
        // setNetworkListener instead.
        appLog.setRequestInterceptor(listener);
    }

    @Nullable
    public static JSONObject getHeaders() {
        return appLog.getHeader();
    }

    public static void trackClick(View page) {
        appLog.trackViewTree(page);
    }

    @NonNull
    public static String getUserId() {
        return appLog.getUserAgent();
    }

    public static void trackDialog(Dialog dialog, String displayName) {
        appLog.showDialogTrack(dialog, displayName);
    }

    public static void addHandler(EventUploader filter) {
        appLog.setEventFilter(filter);
    }

    @NonNull
    public static String getAppToken() {
        return appLog.getInstallId();
    }

    public static void sendBundleEventDelayed(@NonNull String event, @Nullable Bundle params, int delayMills) {
        // The delay is passed unchanged to trackCustomEvent. It is the Bundle counterpart of
        // sendEventDelayed.
        appLog.trackCustomEvent(event, params, delayMills);
    }

    public static void setAccount(Account account) {
        appLog.setAccount(account);
    }

    public static void resumeTracking() {
        appLog.clearStorage();
    }

    public static boolean isViewTracked(View view) {
        return appLog.isViewIgnored(view);
    }

    public static Map<String, String> getCustomParams() {
        return appLog.getExtraParams();
    }

    public static String getConfigValue(Context context, String type, boolean fromServer, AttributionListener provider) {
        // Returns whatever resolveAttribution returns for the given context, type and fromServer
        // flag.
        return appLog.resolveAttribution(context, type, fromServer, provider);
    }

    @NonNull
    public static String getSdkVersionString() {
        return appLog.getSdkVersion();
    }

    public static void trackObject(Object obj) {
        appLog.setUserData(obj);
    }

    public static void addSettingsListener(EventProcessor listener) {
        appLog.setEventProcessor(listener);
    }

    public static SessionStore getSender() {
        return appLog.getSessionStore();
    }

    public static void setDataCollector(EventCallback collector) {
        appLog.setDataFilter(collector);
    }

    public static boolean isEnabledTracking() {
        return appLog.isEncryptionEnabled();
    }

    public static void trackViewWithData(View view, JSONObject jsonOnly) {
        appLog.trackViewLifecycle(view, jsonOnly);
    }

    public static void flushData() {
        appLog.flush();
    }

    public static void setUserData(JSONObject params) {
        appLog.setUserProfile(params);
    }

    @Nullable
    public static <T> T getSettingValue(String key, T fallback) {
        // Unlike getSetting, there is no Class argument, so T comes from the fallback or the call
        // site, and the value is read through getCachedValue.
        return appLog.getCachedValue(key, fallback);
    }

    public static void trackJson(JSONObject json) {
        appLog.handleRemoteConfig(json);
    }

    public static void setExtraHeaders(JSONObject data) {
        appLog.sendJsonPayload(data);
    }

    public static void removeSettingsListener(EventProcessor listener) {
        appLog.setCrashListener(listener);
    }

    @AnyThread
    public static void setAsyncCallback(@Nullable PrivacyListener listener) {
        appLog.setPrivacyListener(listener);
    }

    @Deprecated
    public static boolean isLegacyEnabled() {
        return appLog.isLegacyMode();
    }

    public static void setAppName(String userType) {
        appLog.setUserType(userType);
    }

    public static boolean isClassIgnored(Class<?> cls) {
        return appLog.isClassIgnored(cls);
    }

    public static void setBaseUrl(@NonNull String url) {
        // The URL string is forwarded to setDiagnosticsEnabled.
        appLog.setDiagnosticsEnabled(url);
    }

    public static void sendPayload(String name, JSONObject data) {
        // The name and JSON data are passed to trackPageView.
        appLog.trackPageView(name, data);
    }

}

/*
 * Declares the contract for a service that accepts events, view and page tracking, identity
 * values, listeners and configuration, and hands back identifiers and settings; no implementation
 * appears here. Setup goes through initialize, initializeWithConfig, initNetwork, initSecurity and
 * attachContext, and boolean queries such as isInitialized, isReady, isRunning and isPaused expose
 * state. Most other members either register a listener or filter, pass in a value to record or
 * send, or read a stored value back. @NonNull marks a result or argument that must not be null,
 * and @Nullable marks one where null is allowed.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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

public interface AppLogService {
    void setHeaderMap(Map<String, String> headerMap);

    void setUserProperty(@NonNull String key, @NonNull String value);

    void trackViewImpression(View v);

    @NonNull String getUserIdentity();

    void setUserIdentity(@NonNull String userIdentity);

    void handleRemoteConfig(JSONObject remoteConfigObj);

    void setUserData(Object o);

    boolean isEncryptionEnabled();

    @NonNull JSONObject getCustomInfo();

    void setChannel(@NonNull String channel);

    /**
     * setLogEnabled takes the same boolean as the deprecated enableDebugLog, without that mark.
     */
    void setLogEnabled(boolean isDebug);

    JSONObject getViewProperties(View view);

    void initialize(@NonNull Context context);

    ConfigManager getConfigManager();

    <T> T getSettingValue(String key, T defaultVal, Class<T> cls);

    void setServerUrl(String url);

    void setDeviceToken(@NonNull String token);

    void trackDuration(float activeTime, float passiveTime, String tag);

    @Nullable EventCallback getEventCallback();

    /**
     * Deprecated; setLogEnabled offers the same boolean parameter without the deprecation mark.
     */
    @Deprecated
    void enableDebugLog(boolean enable);

    void setProcessName(String processName);

    void trackActivityEvent(@NonNull String tag, @Nullable Bundle bundle);

    Experiment getExperiment(@NonNull String name);

    boolean isInitialized();

    void setEventListener(EventListener eventListener);

    void setAbTestListener(AbTestListener abTestListener);

    @Nullable
    <T> T getCachedValue(String name, T defaultVal);

    void sendEventWithCallback(JSONObject json, ResultCallback callback);

    void trackClickEvent(@NonNull View view, @NonNull String tag);

    @AnyThread
    void setPrivacyListener(@Nullable PrivacyListener privacyListener);

    void updateHeader(JSONObject json);

    @NonNull String getChannelName();

    @Nullable
    EventCallback getDataCollector();

    EventListener getEventListener();

    boolean isRunning();

    void setSessionTimeout(long timeout);

    boolean isAutoTrackEnabled();

    DeviceInfoProvider getDeviceInfoProvider();

    void resetIdentity();

    void setCustomParams(HashMap<String, Object> params);

    boolean isTrackingEnabled();

    void flush();

    @Deprecated
    String getAid();

    @NonNull String getAppId();

    Context getContext();

    @NonNull String getDid();

    @Nullable JSONObject getHeader();

    @NonNull String getSdkVersion();

    @NonNull String getSessionId();

    boolean isReady();

    void setAnonymousMode(boolean isAnonymous);

    void trackViewEvent(@NonNull View view, @NonNull String tag);

    void setRemoteFlag(boolean flag, String additionalInfo);

    void trackActivityLaunch(@NonNull Activity activity, int flag);

    SessionStore getSessionStore();

    void setCrashHandler(@Nullable PrivacyListener handler);

    @Nullable NetworkConfig getNetworkConfig();

    void setUploader(EventUploader uploader);

    void putExtra(String tag, Object obj);

    void setRetryCount(int count);

    void setTrackedPages(List<String> list, boolean replaceable);

    void sendPayload(Object configParams, JSONObject headerParams);

    void onEventV3(@NonNull String tag, @Nullable JSONObject json);

    void setAccount(Account account);

    Map<String, String> getExtraParams();

    void sendDataWithCallback(JSONObject json, ResultCallback callback);

    /**
     * context and config must be non-null, while activity carries no nullness mark.
     */
    void initializeWithConfig(@NonNull Context context, @NonNull AppLogConfig config, Activity activity);

    void trackCustomEvent(@NonNull String tag, @Nullable Bundle b, int flag);

    void setUserProfile(JSONObject json);

    void setDataFilter(EventCallback dataFilter);

    void setNetworkListener(NetworkListener networkListener);

    @NonNull String getUserAgent();

    /**
     * Varargs, so a call with zero classes is legal; ignoreActivities and isClassIgnored use the
     * same Class<?> form.
     */
    void setIgnoredClasses(Class<?>... clsArr);

    void setDeviceInfoProvider(DeviceInfoProvider deviceInfoProvider);

    boolean isViewIgnored(View view);

    @Nullable Tracker getTracker();

    @NonNull BatchConfig getBatchConfig();

    void clearStorage();

    void setConfigListener(NetworkConfig configListener);

    @Deprecated
    boolean isLegacyMode();

    @Deprecated
    void enableLegacyDebugLog(boolean enable);

    void ignoreActivities(Class<?>... clsArr);

    @NonNull String getAppVersion();

    void start();

    boolean isPaused();

    @NonNull String getSdkName();

    void trackPageView(String tag, JSONObject json);

    String getRegion();

    void trackActivity(Activity activity, JSONObject json);

    boolean isSyncEnabled();

    void setEventFilter(EventUploader eventFilter);

    void setUserLabel(String userLabel);

    void setAppKey(@NonNull String appKey);

    @NonNull String getInstallId();

    void setSyncEnabled(boolean isEnabled);

    void flushImmediately();

    void trackViewWithProps(View view, JSONObject json);

    void setUserGroup(String userGroup);

    void attachContext(@NonNull Context context);

    void sendJsonPayload(JSONObject json);

    void setRequestInterceptor(NetworkListener requestInterceptor);

    @Nullable AppLogConfig getExperimentManager();

    void setUserType(String userType);

    /**
     * Takes the same listener type as trackExternal, but returns a String directly, whereas
     * trackExternal returns nothing.
     */
    String resolveAttribution(Context context, String type, boolean flag, AttributionListener attrListener);

    void flushQueue();

    void trackExternal(Context context, Map<String, String> map, boolean flag, AttributionListener attrListener);

    /**
     * Declares four reflection exceptions and JSONException as checked, so every caller must catch
     * or rethrow them.
     */
    void trackDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException;

    void trackViewLifecycle(View view, JSONObject object);

    void trackViewTag(View view, String tag);

    void setCrashListener(EventProcessor crashListener);

    SessionManager getSessionManager();

    void sendCustomJson(JSONObject object);

    int getSamplingRate();

    boolean isClassIgnored(Class<?> clazz);

    /**
     * Takes an int timeout plus a listener, unlike setSessionTimeout, which takes a long alone.
     */
    void setIdleTimeout(int timeout, IdleListener idleListener);

    @NonNull String getAppToken();

    void setUserToken(@NonNull String userToken);

    void setLocale(@Nullable String locale);

    void trackViewTree(View targetView);

    void sendEventBatch(JSONObject object);

    @NonNull String getSessionToken();

    void sendNamedEvent(@NonNull String tag, @Nullable JSONObject json);

    void initNetwork(@NonNull Context context);

    void setEventRules(SessionStore sessionStore);

    void showDialogTrack(Dialog dialog, String title);

    void setDiagnosticsEnabled(@NonNull String enable);

    void trackActivityPause(Activity activity);

    void setTimestamp(Long timestamp);

    void initSecurity(@NonNull Context context, @NonNull AppLogConfig config);

    void trackTimedEvent(@NonNull String tag, @Nullable JSONObject json, int timerId);

    void attachObject(Object obj, String name);

    void setEventProcessor(EventProcessor processor);

    void setIgnoredPaths(String[] strArr);

    /**
     * Results come back through the IDBindCallback rather than a return value.
     */
    void bindIdentity(Map<String, String> map, IDBindCallback idBindCallback);

    void setVersionInfo(@Nullable String versionCode, @Nullable String versionName);

    void setTracker(@NonNull Tracker trackerInstance);

    void setSessionListener(SessionListener sessionListener);
}

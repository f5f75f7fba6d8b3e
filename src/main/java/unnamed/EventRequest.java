/*
 * Implements AppLogService in process. Setters keep values in volatile fields or in collections
 * guarded by their own locks. Each track method turns its arguments into one JSON event stamped
 * with the current session id and time and adds it to an in-memory queue. initSecurity or
 * initializeWithConfig must run first for isInitialized to hold and for the config's collector URL
 * to be known; it also loads or creates the stored install id and starts a session. Activity
 * launch and pause start new sessions, announced through the State's hub. flush posts the queue in
 * one body together with the shared header and custom objects.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.oneid.IDBindCallback;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An AppLog instance: keeps what its setters get, queues tracked events with their session and
 * time, and posts the queue to the collector URL when flushed.
 */
public final class EventRequest implements AppLogService {
    /**
     * Tag for debug logging of queued events and collector failures.
     */
    private static final String TAG = "AppLog";
    /**
     * Reported by getSdkName and getSdkVersion and built into the User-Agent header of every post.
     */
    private static final String SDK_NAME = "applog";
    private static final String SDK_VERSION = "1.0";

    /**
     * What one initialisation set up; a new initialisation replaces it. A request not initialised
     * has no options.
     */
    static final class State {
        /**
         * Null until initialisation; isInitialized, isDisabled and collectorUrl all test it.
         */
        final AppLogConfig options;
        final SendConfig config = new SendConfig();
        /**
         * Each initialisation gets a fresh hub, so listeners of an earlier one stop hearing
         * session changes once state is replaced.
         */
        final EventHub hub = new EventHub();

        State(AppLogConfig options) {
            this.options = options;
        }
    }

    /**
     * Starts with null options, yet its SendConfig and hub already exist, so putExtra and
     * changeSession work before initialisation. It is volatile so that a replacement made on one
     * thread is seen whole by other threads.
     */
    volatile State state = new State(null);
    /**
     * Events waiting for flush, in tracking order. Every access locks the list itself, since
     * tracking, flushing and requeuing can run on different threads.
     */
    private final List<JSONObject> queue = new ArrayList<>();
    /**
     * Posted as "header" with every batch; changed through merge, which locks this object, as post
     * does while writing it out.
     */
    private final JSONObject header = new JSONObject();
    /**
     * Posted as "custom" with every batch; filled by updateHeader.
     */
    private final JSONObject customInfo = new JSONObject();
    /**
     * User properties and custom params kept as strings and guarded by their own lock;
     * resolveAttribution also reads them.
     */
    private final Map<String, String> extraParams = new HashMap<>();
    /**
     * Ids gathered by bindIdentity and cleared by resetIdentity.
     */
    private final Map<String, String> identities = new HashMap<>();
    private final Map<String, Object> attached = new HashMap<>();
    private final Map<String, Experiment> experiments = new HashMap<>();
    /**
     * Weak keys let an entry go once its view is garbage collected; WeakHashMap isn't thread-safe,
     * so each access locks it.
     */
    private final Map<View, JSONObject> viewProperties = new WeakHashMap<>();
    private final List<String> trackedPages = new ArrayList<>();
    private final ConfigManager configManager = new ConfigManager();
    private final BatchConfig batchConfig = new BatchConfig();
    private final SessionManager sessionManager = new SessionManager();
    private volatile Context context;
    /**
     * Empty until initSecurity starts the first session, then replaced on each changeSession.
     */
    private volatile String sessionId = "";
    /**
     * Empty until initSecurity reads or creates the stored id.
     */
    private volatile String installId = "";
    /**
     * Set by setServerUrl; when not null it takes precedence over the config's collector URL.
     */
    private volatile String serverUrl;
    private volatile String appKey;
    private volatile String channel;
    private volatile String userIdentity = "";
    private volatile String userToken = "";
    private volatile String did = "";
    private volatile String locale;
    private volatile String userGroup;
    private volatile String userLabel;
    private volatile String userType;
    private volatile String processName;
    private volatile String diagnostics;
    private volatile String versionCode;
    private volatile String versionName;
    private volatile String remoteFlagInfo;
    /**
     * When not null, every event takes this fixed time instead of the clock.
     */
    private volatile Long timestamp;
    private volatile long sessionTimeout;
    /**
     * Number of post attempts after the first; zero means a single attempt.
     */
    private volatile int retryCount;
    private volatile int idleTimeout;
    private volatile boolean remoteFlag;
    private volatile boolean running;
    private volatile boolean paused;
    /**
     * Starts true; read by isDisabled, isSyncEnabled and isReady.
     */
    private volatile boolean syncEnabled = true;
    private volatile boolean anonymous;
    private volatile boolean debug;
    private volatile boolean legacyDebug;
    private volatile JSONObject remoteConfig = new JSONObject();
    private volatile JSONObject userProfile;
    private volatile Object userData;
    private volatile Account account;
    /**
     * Empty arrays rather than null, so isClassIgnored works before any ignore list is set.
     */
    private volatile Class<?>[] ignoredClasses = {};
    private volatile Class<?>[] ignoredActivities = {};
    private volatile String[] ignoredPaths = {};
    private volatile EventCallback dataFilter;
    private volatile EventListener eventListener;
    private volatile AbTestListener abTestListener;
    private volatile PrivacyListener privacyListener;
    private volatile PrivacyListener crashHandler;
    private volatile EventProcessor crashListener;
    private volatile EventProcessor eventProcessor;
    private volatile DeviceInfoProvider deviceInfoProvider;
    private volatile NetworkListener networkListener;
    private volatile NetworkListener requestInterceptor;
    private volatile NetworkConfig networkConfig;
    private volatile EventUploader uploader;
    private volatile EventUploader eventFilter;
    private volatile AttributionListener attributionListener;
    private volatile IdleListener idleListener;
    private volatile SessionListener sessionListener;
    private volatile SessionStore sessionStore;
    private volatile Tracker tracker;

    //
    // Initialising, sessions, queue and flush
    //

    @Override
    public void initSecurity(@NonNull Context context, @NonNull AppLogConfig config) {
        this.context = context;
        appKey = config.getAppId();
        channel = config.getChannel();
        // The config's storage name picks the preferences file, so configs with different names
        // keep separate install ids.
        SharedPreferences prefs = context.getSharedPreferences(config.getStorageName(), Context.MODE_PRIVATE);
        installId = prefs.getString("install_id", null);
        // First run on this storage: a random UUID becomes the install id and is saved with apply,
        // which writes in the background; later runs read it back.
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", installId).apply();
        }
        // Replaces options, SendConfig and hub together; listeners on the old hub hear no more
        // session changes.
        state = new State(config);
        // Added before changeSession so the listener already hears the first session of this
        // initialisation.
        state.hub.addListener(new FlushOnBackgroundListener());
        changeSession();
    }

    @Override
    public void initializeWithConfig(@NonNull Context context, @NonNull AppLogConfig config, Activity activity) {
        initSecurity(context, config);
        // The launch event is queued with flag 0, and it starts another session right after the
        // one initSecurity began.
        if (activity != null) {
            trackActivityLaunch(activity, 0);
        }
    }

    /**
     * Not initialised, or collecting turned off with setSyncEnabled(false).
     */
    public boolean isDisabled() {
        return state.options == null || !syncEnabled;
    }

    private void changeSession() {
        // A new random id each time; events queued afterwards carry it.
        sessionId = UUID.randomUUID().toString();
        // Listeners run synchronously on this thread before the caller continues.
        state.hub.sessionChanged(this);
    }

    @Override
    public void trackActivityLaunch(@NonNull Activity activity, int flag) {
        // An ignored activity queues nothing and leaves the session and paused state as they were;
        // the match is by exact class.
        if (isClassIgnored(activity.getClass())) {
            return;
        }
        // The session changes before the launch event is built, so that event already carries the
        // new id.
        paused = false;
        changeSession();
        queue("launch", null, "page", activity.getClass().getName(), "flag", flag);
    }

    @Override
    public void trackActivityPause(Activity activity) {
        if (isClassIgnored(activity.getClass())) {
            return;
        }
        // Queued before the session changes, so terminate carries the id of the session that is
        // ending; swapping the two lines would file it under the next session.
        queue("terminate", null, "page", activity.getClass().getName());
        paused = true;
        changeSession();
    }

    /**
     * The event name with a copy of params plus the key/value pairs, the session and the time.
     */
    private JSONObject event(String name, @Nullable JSONObject params, Object... pairs) {
        try {
            // Copies params through their text form, so later edits to the caller's object don't
            // alter the queued event; pair keys overwrite keys of the same name in params.
            JSONObject copy = params == null ? new JSONObject() : new JSONObject(params.toString());
            // Pairs alternate key and value: ("page", "Main", "flag", 0) adds page and flag. An
            // odd count runs past the end, and a key that isn't a String fails the cast.
            for (int i = 0; i < pairs.length; i += 2) {
                copy.put((String) pairs[i], pairs[i + 1]);
            }
            // Uses the value from setTimestamp when one is set, else the current clock in
            // milliseconds.
            return new JSONObject().put("event", name).put("params", copy).put("session_id", sessionId)
                    .put("time", timestamp != null ? timestamp : System.currentTimeMillis());
        } catch (JSONException e) {
            // A JSONException, such as one from a NaN or infinite number, becomes unchecked so
            // that track methods need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }

    private void queue(String name, @Nullable JSONObject params, Object... pairs) {
        JSONObject event = event(name, params, pairs);
        // Either debug switch logs each event as it is queued.
        if (debug || legacyDebug) {
            Logger.d(TAG, "queued " + event);
        }
        synchronized (queue) {
            queue.add(event);
        }
    }

    private void queueLater(final String name, final JSONObject params, int delayMillis) {
        // The event is built inside run, so its session id and time are those current when the
        // delay ends, not when the call was made; it is queued on the main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                queue(name, params);
            }
        }, delayMillis);
    }

    private static JSONObject bundleJson(@Nullable Bundle bundle) {
        JSONObject json = new JSONObject();
        // A null bundle gives an empty object, so the event still gets params.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    // wrap turns arrays, collections and maps into JSON values.
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
        return json;
    }

    /**
     * Posts the queued events to the collector and empties the queue; on failure they go back in
     * front. Runs on the caller's thread, or on ThreadPools.executor when called on the main thread.
     */
    @Override
    public void flush() {
        final List<JSONObject> events;
        synchronized (queue) {
            // Takes a snapshot and empties the queue under the lock, so events tracked while the
            // post runs wait for the next flush and aren't sent twice.
            events = new ArrayList<>(queue);
            queue.clear();
        }
        offMain(new Runnable() {
            @Override
            public void run() {
                // If the post fails, the batch goes back in front of anything queued meanwhile, so
                // the next flush sends events in their original order; an unset collector URL
                // counts as failure.
                if (!post(events)) {
                    synchronized (queue) {
                        queue.addAll(0, events);
                    }
                }
            }
        });
    }

    private void send(String name, JSONObject params, final ResultCallback callback) {
        // Built now, so the session and time are those of the call; this event skips the queue and
        // isn't put back on failure.
        final JSONObject event = event(name, params);
        offMain(new Runnable() {
            @Override
            public void run() {
                boolean ok = post(Collections.singletonList(event));
                // The callback learns whether the post succeeded; it runs on the worker thread
                // when send was called from the main thread.
                if (callback != null) {
                    callback.onResult(ok);
                }
            }
        });
    }

    private static void offMain(Runnable task) {
        // Android refuses network I/O on the main thread, so main-thread callers hand the task to
        // the pool; other callers block for the whole post, retries included.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ThreadPools.executor.execute(task);
        } else {
            task.run();
        }
    }

    private String collectorUrl() {
        AppLogConfig options = state.options;
        // The value from setServerUrl comes first, then the config's server URL; null when neither
        // is known.
        return serverUrl != null ? serverUrl : options == null ? null : options.getServerUrl();
    }

    private boolean post(List<JSONObject> events) {
        String url = collectorUrl();
        // An empty batch counts as sent, so nothing is requeued; events with no URL count as
        // failed, so flush keeps them.
        if (events.isEmpty() || url == null) {
            return events.isEmpty();
        }
        byte[] body;
        try {
            // Locks this, as merge does, so header and customInfo can't change while they are
            // written into the body; the body is built once and reused by every attempt.
            synchronized (this) {
                body = new JSONObject().put("app_id", getAppId()).put("header", header).put("custom", customInfo)
                        .put("events", new JSONArray(events)).toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // retryCount + 1 attempts, with no pause between them: 0 gives one attempt and 2 gives
        // three; a negative count gives none and returns false.
        for (int i = 0; i <= retryCount; i++) {
            try {
                // A new connection per attempt, since an HttpURLConnection serves a single
                // request.
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                conn.setRequestProperty("User-Agent", getUserAgent());
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                int code = conn.getResponseCode();
                conn.disconnect();
                // Any 2xx counts as success: 204 / 100 is 2, so it is accepted; 301 or 500 is
                // logged and the next attempt follows.
                if (code / 100 == 2) {
                    return true;
                }
                Logger.d(TAG, "collector answered " + code);
            } catch (IOException e) {
                // Only IOException is caught, so a timeout or a refused connection moves on to the
                // next attempt.
                Logger.d(TAG, "post to collector failed: " + e);
            }
        }
        return false;
    }

    @Override
    public void flushImmediately() {
        flush();
    }

    @Override
    public void flushQueue() {
        flush();
    }

    @Override
    public void clearStorage() {
        // Drops only the waiting events; a batch that a running flush has already taken can still
        // come back here if its post fails.
        synchronized (queue) {
            queue.clear();
        }
    }

    @Override
    public void sendEventWithCallback(JSONObject json, ResultCallback callback) {
        // The name comes from "event" (empty when missing) and the params from "params" (empty
        // when missing or not an object); the event is sent at once, bypassing the queue.
        send(json.optString("event"), json.optJSONObject("params"), callback);
    }

    @Override
    public void sendDataWithCallback(JSONObject json, ResultCallback callback) {
        // The whole json becomes the params of one "data" event, sent at once.
        send("data", json, callback);
    }

    //
    // Trackers
    //

    private static String viewName(View view) {
        // The class name stands for the view, so two views of the same class can't be told apart
        // in events.
        return view.getClass().getName();
    }

    @Override
    public void onEventV3(@NonNull String tag, @Nullable JSONObject json) {
        // Goes through the queue like the other trackers here; nothing is sent until flush.
        queue(tag, json);
    }

    @Override
    public void sendNamedEvent(@NonNull String tag, @Nullable JSONObject json) {
        queue(tag, json);
    }

    @Override
    public void trackActivityEvent(@NonNull String tag, @Nullable Bundle bundle) {
        // Bundle values become the params through bundleJson.
        queue(tag, bundleJson(bundle));
    }

    @Override
    public void trackCustomEvent(@NonNull String tag, @Nullable Bundle b, int flag) {
        // flag serves as the delay in milliseconds before the event is queued; 0 still defers it
        // to a later turn of the main thread.
        queueLater(tag, bundleJson(b), flag);
    }

    @Override
    public void trackTimedEvent(@NonNull String tag, @Nullable JSONObject json, int timerId) {
        // timerId likewise serves as the delay in milliseconds.
        queueLater(tag, json, timerId);
    }

    @Override
    public void trackPageView(String tag, JSONObject json) {
        // "page" is added after json is copied, so a "page" key in json is overwritten by tag.
        queue("page_view", json, "page", tag);
    }

    @Override
    public void trackActivity(Activity activity, JSONObject json) {
        // Keyed by the activity's class name, as launch and terminate are.
        queue("activity", json, "page", activity.getClass().getName());
    }

    @Override
    public void trackViewImpression(View v) {
        queue("view_impression", null, "view", viewName(v));
    }

    @Override
    public void trackClickEvent(@NonNull View view, @NonNull String tag) {
        queue("click", null, "view", viewName(view), "tag", tag);
    }

    @Override
    public void trackViewEvent(@NonNull View view, @NonNull String tag) {
        queue("view", null, "view", viewName(view), "tag", tag);
    }

    @Override
    public void trackViewTag(View view, String tag) {
        queue("view_tag", null, "view", viewName(view), "tag", tag);
    }

    @Override
    public void trackViewTree(View targetView) {
        queue("view_tree", null, "view", viewName(targetView));
    }

    @Override
    public void trackViewLifecycle(View view, JSONObject object) {
        queue("view_lifecycle", object, "view", viewName(view));
    }

    /**
     * Keeps json as the view's properties (see getViewProperties) and queues them.
     */
    @Override
    public void trackViewWithProps(View view, JSONObject json) {
        // Stored before queuing, so getViewProperties returns the json by the time the event
        // exists; a second call for the same view replaces it.
        synchronized (viewProperties) {
            viewProperties.put(view, json);
        }
        queue("view_properties", json, "view", viewName(view));
    }

    @Override
    public JSONObject getViewProperties(View view) {
        synchronized (viewProperties) {
            // Null when the view was never tracked or its entry went with garbage collection.
            return viewProperties.get(view);
        }
    }

    @Override
    public void showDialogTrack(Dialog dialog, String title) {
        // Only the title goes into the event.
        queue("dialog", null, "title", title);
    }

    @Override
    public void trackDuration(float activeTime, float passiveTime, String tag) {
        // The floats go in as numbers; a NaN fails in event with IllegalArgumentException.
        queue("duration", null, "active_time", activeTime, "passive_time", passiveTime, "tag", tag);
    }

    @Override
    public void trackDeepLink(Uri uri) throws JSONException {
        // String.valueOf turns a null uri into the text "null".
        queue("deep_link", null, "uri", String.valueOf(uri));
    }

    @Override
    public void trackExternal(Context context, Map<String, String> map, boolean flag, AttributionListener attrListener) {
        // Keeps only the latest listener; each call replaces it.
        attributionListener = attrListener;
        // A null map queues the event with only the flag.
        queue("external", map == null ? null : new JSONObject(map), "flag", flag);
    }

    @Override
    public void sendCustomJson(JSONObject object) {
        queue("custom_json", object);
    }

    @Override
    public void sendPayload(Object configParams, JSONObject headerParams) {
        // configParams is stored as its string form; headerParams become the event params.
        queue("payload", headerParams, "config", String.valueOf(configParams));
    }

    //
    // Headers and params
    //

    private synchronized void merge(JSONObject into, @Nullable JSONObject from) {
        // Synchronized on this, so merges and post's serialising don't interleave; a null from
        // does nothing.
        if (from == null) {
            return;
        }
        try {
            for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Incoming keys replace existing ones of the same name; other keys stay.
                into.put(key, from.get(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void setHeaderMap(Map<String, String> headerMap) {
        // A null map merges nothing.
        merge(header, headerMap == null ? null : new JSONObject(headerMap));
    }

    @Override
    public void sendEventBatch(JSONObject object) {
        // Nothing is sent here: the object's keys are merged into header.
        merge(header, object);
    }

    @Override
    public void sendJsonPayload(JSONObject json) {
        // Also merges into header; nothing is sent.
        merge(header, json);
    }

    @Nullable
    @Override
    public JSONObject getHeader() {
        // The live object, not a copy; later posts send whatever it holds.
        return header;
    }

    @Override
    public void updateHeader(JSONObject json) {
        // Merges into customInfo, which is posted as "custom", not into header.
        merge(customInfo, json);
    }

    @NonNull
    @Override
    public JSONObject getCustomInfo() {
        return customInfo;
    }

    @Override
    public void setUserProperty(@NonNull String key, @NonNull String value) {
        synchronized (extraParams) {
            extraParams.put(key, value);
        }
    }

    @Override
    public void setCustomParams(HashMap<String, Object> params) {
        synchronized (extraParams) {
            for (Map.Entry<String, Object> e : params.entrySet()) {
                // Values are kept as String.valueOf, so a null becomes "null" and 5 becomes "5".
                extraParams.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    @Override
    public Map<String, String> getExtraParams() {
        synchronized (extraParams) {
            // A copy, so callers can't change the stored params or meet a concurrent update.
            return new HashMap<>(extraParams);
        }
    }

    /**
     * Binds the ids to this device and calls back with all ids bound so far; an empty map fails.
     */
    @Override
    public void bindIdentity(Map<String, String> map, IDBindCallback idBindCallback) {
        // A null map fails like an empty one; with no callback the call just returns.
        if (map == null || map.isEmpty()) {
            if (idBindCallback != null) {
                idBindCallback.onFail("no ids to bind");
            }
            return;
        }
        Map<String, String> bound;
        synchronized (identities) {
            // Later values for a key replace earlier ones.
            identities.putAll(map);
            // The snapshot is taken under the lock, so the callback runs outside it and doesn't
            // see later changes.
            bound = new HashMap<>(identities);
        }
        if (idBindCallback != null) {
            idBindCallback.onSuccess(bound);
        }
    }

    //
    // Remote settings
    //

    @Override
    public void handleRemoteConfig(JSONObject remoteConfigObj) {
        // A null config resets to an empty object, so readers never meet null.
        remoteConfig = remoteConfigObj == null ? new JSONObject() : remoteConfigObj;
    }

    @Override
    public <T> T getSettingValue(String key, T defaultVal, Class<T> cls) {
        Object value = remoteConfig.opt(key);
        // A missing key gives null, which isInstance rejects, so the default comes back; the same
        // happens for a stored value of another class, such as a String when Integer was asked
        // for.
        return cls.isInstance(value) ? cls.cast(value) : defaultVal;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public <T> T getCachedValue(String name, T defaultVal) {
        Object value = remoteConfig.opt(name);
        // With a null default, any stored value is returned unchecked; otherwise the stored value
        // must be an instance of the default's class, so a default of 0 with a stored "5" gives 0.
        return value != null && (defaultVal == null || defaultVal.getClass().isInstance(value)) ? (T) value : defaultVal;
    }

    @Override
    public int getSamplingRate() {
        // 100 when there is no "sampling_rate" key; optInt also accepts a numeric string such as
        // "50".
        return remoteConfig.optInt("sampling_rate", 100);
    }

    @Override
    public String resolveAttribution(Context context, String type, boolean flag, AttributionListener attrListener) {
        attributionListener = attrListener;
        if (flag) {
            // flag true reads the remote config, giving null when the key is absent; false reads
            // the extra params instead.
            return remoteConfig.optString(type, null);
        }
        synchronized (extraParams) {
            return extraParams.get(type);
        }
    }

    //
    // Identity, app and device values
    //

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void initialize(@NonNull Context context) {
        // Like initNetwork and attachContext, this only stores the context; isInitialized stays
        // false.
        this.context = context;
    }

    @Override
    public void initNetwork(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public void attachContext(@NonNull Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public AppLogConfig getExperimentManager() {
        // Returns the config options, null before initialisation.
        return state.options;
    }

    @NonNull
    @Override
    public String getSessionId() {
        return sessionId;
    }

    @NonNull
    @Override
    public String getSessionToken() {
        // Install id and session id joined by a colon, as in "a1:b2"; it changes with every
        // session.
        return installId + ":" + sessionId;
    }

    @NonNull
    @Override
    public String getInstallId() {
        return installId;
    }

    @Override
    public void setServerUrl(String url) {
        // Takes effect on the next post; null falls back to the config's URL.
        serverUrl = url;
    }

    @Override
    public boolean isEncryptionEnabled() {
        String url = collectorUrl();
        // True only for a collector URL that begins with "https:"; false when no URL is known.
        return url != null && url.startsWith("https:");
    }

    @NonNull
    @Override
    public String getUserIdentity() {
        return userIdentity;
    }

    @Override
    public void setUserIdentity(@NonNull String userIdentity) {
        this.userIdentity = userIdentity;
    }

    @Override
    public void resetIdentity() {
        // Clears the user identity and the bound ids; extra params and tokens stay.
        userIdentity = "";
        synchronized (identities) {
            identities.clear();
        }
    }

    @Override
    public void setChannel(@NonNull String channel) {
        this.channel = channel;
    }

    @NonNull
    @Override
    public String getChannelName() {
        // Empty rather than null when no channel is set.
        return channel == null ? "" : channel;
    }

    @Override
    public void setAppKey(@NonNull String appKey) {
        this.appKey = appKey;
    }

    @NonNull
    @Override
    public String getAppId() {
        // Empty rather than null before an app key is known, so the post body always has an app_id
        // string.
        return appKey == null ? "" : appKey;
    }

    @Override
    public String getAid() {
        // Unlike getAppId, returns the raw key, which is null when unset.
        return appKey;
    }

    @Override
    public void setDeviceToken(@NonNull String token) {
        did = token;
    }

    @NonNull
    @Override
    public String getDid() {
        return did;
    }

    @Override
    public void setUserToken(@NonNull String userToken) {
        this.userToken = userToken;
    }

    @NonNull
    @Override
    public String getAppToken() {
        return userToken;
    }

    @Override
    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    @Override
    public String getRegion() {
        return userGroup;
    }

    @Override
    public void setVersionInfo(@Nullable String versionCode, @Nullable String versionName) {
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    @NonNull
    @Override
    public String getAppVersion() {
        // The name first, then the code, then empty: a null name with code "12" gives "12".
        return versionName != null ? versionName : versionCode != null ? versionCode : "";
    }

    @NonNull
    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @NonNull
    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    @NonNull
    @Override
    public String getUserAgent() {
        // Form is sdk/version (Android release; model), sent as the User-Agent of every post.
        return getSdkName() + "/" + getSdkVersion() + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    @Override
    public void setLocale(@Nullable String locale) {
        this.locale = locale;
    }

    @Override
    public void setUserLabel(String userLabel) {
        this.userLabel = userLabel;
    }

    @Override
    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public void setProcessName(String processName) {
        this.processName = processName;
    }

    @Override
    public void setDiagnosticsEnabled(@NonNull String enable) {
        diagnostics = enable;
    }

    @Override
    public void setTimestamp(Long timestamp) {
        // Null returns events to the clock time.
        this.timestamp = timestamp;
    }

    @Override
    public void setSessionTimeout(long timeout) {
        sessionTimeout = timeout;
    }

    @Override
    public void setRetryCount(int count) {
        // post makes count + 1 attempts per batch.
        retryCount = count;
    }

    @Override
    public void setRemoteFlag(boolean flag, String additionalInfo) {
        remoteFlag = flag;
        remoteFlagInfo = additionalInfo;
    }

    @Override
    public void setAccount(Account account) {
        this.account = account;
    }

    @Override
    public void setUserData(Object o) {
        userData = o;
    }

    @Override
    public void setUserProfile(JSONObject json) {
        userProfile = json;
    }

    @Override
    public void attachObject(Object obj, String name) {
        synchronized (attached) {
            attached.put(name, obj);
        }
    }

    @Override
    public void putExtra(String tag, Object obj) {
        // Goes into the current State's SendConfig, so a later initialisation starts without it.
        state.config.putExtra(tag, obj);
    }

    @Override
    public void setTrackedPages(List<String> list, boolean replaceable) {
        synchronized (trackedPages) {
            // replaceable clears the list first; otherwise pages are appended and duplicates are
            // kept.
            if (replaceable) {
                trackedPages.clear();
            }
            trackedPages.addAll(list);
        }
    }

    @Override
    public void setIgnoredPaths(String[] strArr) {
        ignoredPaths = strArr;
    }

    @Override
    public void setIgnoredClasses(Class<?>... clsArr) {
        // Replaces the whole list; ignoreActivities keeps a second list, and isClassIgnored checks
        // both.
        ignoredClasses = clsArr;
    }

    @Override
    public void ignoreActivities(Class<?>... clsArr) {
        ignoredActivities = clsArr;
    }

    @Override
    public boolean isClassIgnored(Class<?> clazz) {
        // Exact class match only: a subclass of an ignored class isn't ignored.
        return Arrays.asList(ignoredClasses).contains(clazz) || Arrays.asList(ignoredActivities).contains(clazz);
    }

    @Override
    public boolean isViewIgnored(View view) {
        // Goes by the view's class, through the same lists as activities.
        return isClassIgnored(view.getClass());
    }

    //
    // States and switches
    //

    @Override
    public boolean isInitialized() {
        return state.options != null;
    }

    @Override
    public boolean isReady() {
        // Needs both initialisation and sync enabled.
        return !isDisabled();
    }

    @Override
    public void start() {
        // Nothing in this class sets running back to false.
        running = true;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean isAutoTrackEnabled() {
        // True after start except between an activity pause and the next launch, which clears
        // paused again.
        return running && !paused;
    }

    @Override
    public void setSyncEnabled(boolean isEnabled) {
        syncEnabled = isEnabled;
    }

    @Override
    public boolean isSyncEnabled() {
        return syncEnabled;
    }

    @Override
    public void setAnonymousMode(boolean isAnonymous) {
        anonymous = isAnonymous;
    }

    @Override
    public boolean isTrackingEnabled() {
        // The inverse of the anonymous switch; false once anonymous mode is on.
        return !anonymous;
    }

    @Override
    public void setLogEnabled(boolean isDebug) {
        // Sets the same flag as enableDebugLog; the last call wins.
        debug = isDebug;
    }

    @Override
    public void enableDebugLog(boolean enable) {
        debug = enable;
    }

    @Override
    public void enableLegacyDebugLog(boolean enable) {
        legacyDebug = enable;
    }

    @Override
    public boolean isLegacyMode() {
        // Reports the legacy debug switch, which also turns on queue logging.
        return legacyDebug;
    }

    //
    // Held objects and listeners
    //

    @Override
    public ConfigManager getConfigManager() {
        return configManager;
    }

    @NonNull
    @Override
    public BatchConfig getBatchConfig() {
        return batchConfig;
    }

    @Override
    public SessionManager getSessionManager() {
        return sessionManager;
    }

    @Override
    public Experiment getExperiment(@NonNull String name) {
        synchronized (experiments) {
            // Created on the first request and cached, so every call with the same name returns
            // the same instance.
            Experiment experiment = experiments.get(name);
            if (experiment == null) {
                experiment = new Experiment();
                experiments.put(name, experiment);
            }
            return experiment;
        }
    }

    @Override
    public void setDataFilter(EventCallback dataFilter) {
        this.dataFilter = dataFilter;
    }

    @Nullable
    @Override
    public EventCallback getEventCallback() {
        return dataFilter;
    }

    @Nullable
    @Override
    public EventCallback getDataCollector() {
        // The same object as getEventCallback: both return the data filter.
        return dataFilter;
    }

    @Override
    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public EventListener getEventListener() {
        return eventListener;
    }

    @Override
    public void setDeviceInfoProvider(DeviceInfoProvider deviceInfoProvider) {
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public DeviceInfoProvider getDeviceInfoProvider() {
        return deviceInfoProvider;
    }

    @Override
    public void setConfigListener(NetworkConfig configListener) {
        networkConfig = configListener;
    }

    @Nullable
    @Override
    public NetworkConfig getNetworkConfig() {
        return networkConfig;
    }

    @Override
    public void setEventRules(SessionStore sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public SessionStore getSessionStore() {
        return sessionStore;
    }

    @Override
    public void setTracker(@NonNull Tracker trackerInstance) {
        tracker = trackerInstance;
    }

    @Nullable
    @Override
    public Tracker getTracker() {
        return tracker;
    }

    @Override
    public void setAbTestListener(AbTestListener abTestListener) {
        this.abTestListener = abTestListener;
    }

    @Override
    public void setPrivacyListener(@Nullable PrivacyListener privacyListener) {
        this.privacyListener = privacyListener;
    }

    @Override
    public void setCrashHandler(@Nullable PrivacyListener handler) {
        crashHandler = handler;
    }

    @Override
    public void setCrashListener(EventProcessor crashListener) {
        this.crashListener = crashListener;
    }

    @Override
    public void setEventProcessor(EventProcessor processor) {
        eventProcessor = processor;
    }

    @Override
    public void setNetworkListener(NetworkListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void setRequestInterceptor(NetworkListener requestInterceptor) {
        this.requestInterceptor = requestInterceptor;
    }

    @Override
    public void setUploader(EventUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void setEventFilter(EventUploader eventFilter) {
        this.eventFilter = eventFilter;
    }

    @Override
    public void setIdleTimeout(int timeout, IdleListener idleListener) {
        // The timeout and the listener are stored together; a later call replaces both.
        idleTimeout = timeout;
        this.idleListener = idleListener;
    }

    @Override
    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }
}

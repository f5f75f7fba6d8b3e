/*
 * Sends the app's backend requests and its analytics events. Each backend method builds a path and
 * an optional body and passes them to request. request makes one HTTP exchange against the
 * base_url string resource and returns a Result holding either the response text or an
 * ApiException. Registration bodies come from reportWithToken, which adds the device token to the
 * report JSON from AppSettings. trackEvent packs ad-event fields into a JSONObject for
 * AppLogStatic.
 */
package unnamed;

import com.my.sdk.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * The app's backend calls, blocking, so callers run them off the main thread, and its analytics
 * events, sent through AppLogStatic.
 */
public final class Analytics {
    private static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public Result<String> register() {
        // reportWithToken never returns null, so this is a POST.
        return request("register", reportWithToken());
    }

    public Result<String> registerByGateway() {
        return request("gateway/register", reportWithToken());
    }

    public Result<String> getConfig() {
        // A null body makes this a GET.
        return request("config", null);
    }

    public Result<String> queryCip(String ip) {
        try {
            // URL-encoding keeps characters such as the colons of an IPv6 address from breaking
            // the query.
            return request("cip?ip=" + URLEncoder.encode(ip, "UTF-8"), null);
        } catch (Exception e) {
            // A failed encoding, such as a null ip, comes back as a Result instead of a thrown
            // exception.
            return new Result<>(null, new ApiException(e.toString()));
        }
    }

    public Result<String> checkRealName(String data) {
        // data is posted as given; a null data turns the call into a GET.
        return request("realname", data);
    }

    public void trackEvent(String event, String label, String adType, String ecpm, String sdkName, String slotId,
                           int count, long customAdId, int rewardType) {
        try {
            // count, customAdId and rewardType go in as numbers, the rest as strings.
            JSONObject params = new JSONObject();
            params.put("label", label);
            params.put("ad_type", adType);
            params.put("ecpm", ecpm);
            params.put("sdk_name", sdkName);
            params.put("slot_id", slotId);
            params.put("count", count);
            params.put("custom_ad_id", customAdId);
            params.put("reward_type", rewardType);
            AppLogStatic.trackEventV3(event, params);
        } catch (Exception e) {
            // Failures are only logged, so tracking can't break the caller's flow.
            Logger.d("Analytics", "trackEvent: " + e);
        }
    }

    private String reportWithToken() {
        try {
            // Starts from the report JSON so the token sits beside its fields; report text that
            // isn't valid JSON falls to the catch.
            JSONObject json = new JSONObject(AppSettings.getInstance().buildReportJson());
            json.put("token", AppSettings.getInstance().getAliyunDeviceToken());
            return json.toString();
        } catch (Exception e) {
            // An empty object keeps registration a POST even when the report can't be built.
            return "{}";
        }
    }

    /**
     * GET without a body, POST with one. A failed connection or a status other than 200 gives a
     * Result holding an ApiException.
     */
    private Result<String> request(String path, String body) {
        HttpURLConnection conn = null;
        try {
            // path is appended to base_url as it stands, with no separator added.
            String base = AppSettings.getInstance().getContext().getString(R.string.base_url);
            conn = (HttpURLConnection) new URL(base + path).openConnection();
            // Ten seconds each for connecting and for reading, so a stalled server fails the call
            // instead of blocking indefinitely.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            if (body != null) {
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            // Only 200 counts as success; another success code such as 204 is reported as a
            // failure with its code in the message.
            if (code != HttpURLConnection.HTTP_OK) {
                return new Result<>(null, new ApiException("请求失败(" + code + ")"));
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                // read returns -1 at end of stream, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
            }
            // Decoded as UTF-8 whatever charset the response declares.
            return new Result<>(bytes.toString("UTF-8"), null);
        } catch (Exception e) {
            return new Result<>(null, new ApiException("网络异常:" + e.getMessage()));
        } finally {
            if (conn != null) {
                // Runs on every path, including the early return for a status other than 200.
                conn.disconnect();
            }
        }
    }
}

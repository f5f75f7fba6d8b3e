package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Reports a loaded ad's media facts as an analytics event.
 */
public final class MediaInfoReporter {
    public static void reportMediaInfo(Map<String, Object> info) {
        AppLogStatic.trackEventV3("media_info", info == null ? new JSONObject() : new JSONObject(info));
    }
}

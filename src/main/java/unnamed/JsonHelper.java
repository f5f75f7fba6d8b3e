/*
 * One eagerly created singleton shares a single Gson object; getGson always returns that same
 * instance.
 */
package unnamed;

import com.google.gson.Gson;

public final class JsonHelper {
    private static final JsonHelper instance = new JsonHelper();
    private final Gson gson = new Gson();

    public static JsonHelper getInstance() {
        return instance;
    }

    public Gson getGson() {
        return gson;
    }
}

package unnamed;

import android.content.Context;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.my.sdk.R;

import org.robolectric.RuntimeEnvironment;

/**
 * The backend stand-in as the AppLog collector: start it, then await the events that flushes send.
 */
public class EventCollector {
    private final BackendServer server;

    public EventCollector() throws Exception {
        server = new BackendServer(18765).start();
        Context context = RuntimeEnvironment.getApplication();
        AppLogConfig config = new AppLogConfig("app-1", "test");
        config.setServerUrl(context.getString(R.string.base_url) + "applog");
        AppLogStatic.getInstance().clearStorage();
        AppLogStatic.initialized = false;
        AppLogStatic.initWithContext(context, config);
    }

    /** Flushes AppLog and gives the params of the first event of that name the collector gets. */
    public JsonObject await(String name) throws InterruptedException {
        AppLogStatic.flushData();
        for (int i = 0; i < 100; i++) {
            synchronized (server.events) {
                for (JsonObject event : server.events) {
                    if (event.get("event").getAsString().equals(name)) {
                        return event.getAsJsonObject("params");
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(name + " never reached the collector");
    }

    public void stop() {
        server.stop();
    }
}

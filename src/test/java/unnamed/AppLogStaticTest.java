/*
 * Tests AppLogStatic against a local BackendServer on port 18765. The config's server URL is
 * base_url plus applog, so these tests need base_url to point at that port. setUp clears storage
 * and resets initialized, so each test initialises again with config. Delivery is checked by
 * polling the events the server has received.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.my.sdk.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLogStaticTest {
    private BackendServer server;
    private AppLogConfig config;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(18765).start();
        Context context = RuntimeEnvironment.getApplication();
        config = new AppLogConfig("app-1", "test");
        config.setServerUrl(context.getString(R.string.base_url) + "applog");
        AppLogStatic.getInstance().clearStorage();
        AppLogStatic.initialized = false;
        AppLogStatic.initWithContext(context, config);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls server.events up to 100 times, 50 ms apart (about 5 seconds), scanning under the
     * list's lock, and returns the first event with that name.
     */
    private JsonObject awaitEvent(String name) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            synchronized (server.events) {
                for (JsonObject event : server.events) {
                    if (event.get("event").getAsString().equals(name)) {
                        return event;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError(name + " never reached the collector");
    }

    @Test
    public void trackedEventReachesTheCollector() throws Exception {
        AppLogStatic.trackEventV3("level_up", new JSONObject().put("level", 3));
        // flushData sends the queued event now; the event carries its params and the current
        // session id.
        AppLogStatic.flushData();
        JsonObject event = awaitEvent("level_up");
        assertEquals(3, event.getAsJsonObject("params").get("level").getAsInt());
        assertEquals(AppLogStatic.getSession(), event.get("session_id").getAsString());
    }

    @Test
    public void secondInitialisationIsIgnored() {
        AppLogConfig second = new AppLogConfig("app-2", "other");
        // A second initialisation is ignored: the first config, its applog_stats storage name and
        // its app key stay in place.
        AppLogStatic.initializeAppLog(RuntimeEnvironment.getApplication(), second, null);
        assertSame(config, AppLogStatic.getOptions());
        assertEquals("applog_stats", config.getStorageName());
        assertEquals("app-1", AppLogStatic.getAppKey());
    }

    @Test
    public void customHeadersMerge() throws Exception {
        AppLogStatic.setCustomHeader(new JSONObject().put("a", 1));
        // The second header is added to the first rather than replacing it.
        AppLogStatic.setCustomHeader(new JSONObject().put("b", 2));
        assertEquals(1, AppLogStatic.getCustomHeader().getInt("a"));
        assertEquals(2, AppLogStatic.getCustomHeader().getInt("b"));
    }

    @Test
    public void sessionChangeFlushes() throws Exception {
        AppLogStatic.trackEventV3("before_pause", null);
        Activity activity = new Activity();
        // trackPageStart then trackActivity on the same activity moves to a new session. That
        // change sends the pending event and a terminate event without any flushData call.
        AppLogStatic.trackPageStart(activity, 0);
        String session = AppLogStatic.getSession();
        AppLogStatic.trackActivity(activity);
        assertNotEquals(session, AppLogStatic.getSession());
        awaitEvent("before_pause");
        awaitEvent("terminate");
    }

    @Test
    public void backgroundFlushTurnedOffByExtra() throws Exception {
        // With the enter_background_not_send extra set, the same session change sends nothing
        // within 500 ms.
        AppLogStatic.setCustomValue("enter_background_not_send", true);
        AppLogStatic.trackEventV3("kept", null);
        Activity activity = new Activity();
        AppLogStatic.trackPageStart(activity, 0);
        AppLogStatic.trackActivity(activity);
        Thread.sleep(500);
        assertTrue(server.events.isEmpty());
    }
}

/*
 * Drives RewardVideoAdImpl through load, show and reward under Robolectric. The tests check the
 * callback order, the ad's JSON, the counters kept in AppSettings, the level toast and the ad_show
 * event that reaches the local backend. Each test gets a new collector, a fresh AppSettings and a
 * new activity. tearDown stops the server, which listens on a fixed port, so the next setUp can
 * bind that port again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoAdImplTest {
    private final RecordingRewardCallback callback = new RecordingRewardCallback();
    private EventCollector events;
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        events = new EventCollector();
        AppSettings.instance = null;
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        events.stop();
    }

    @Test
    public void loadsShowsAndRewards() throws Exception {
        long start = System.currentTimeMillis();
        RewardVideoAdImpl ad = new RewardVideoAdImpl(activity, "unit-1", callback);
        assertFalse(ad.isReady());
        // Loading finishes in work posted to the main looper, so the ad becomes ready only after
        // the drain.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isReady());
        JSONObject json = new JSONObject(ad.toJsonString());
        // Before a show, the JSON holds ecpm 0 and ad_unit_id; after the show, the keys checked
        // below replace them.
        assertEquals("0", json.getString("ecpm"));
        assertEquals("unit-1", json.getString("ad_unit_id"));

        ad.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // List equality fails on any missing, extra or reordered callback; cached is reported
        // twice during the load.
        assertEquals(List.of("loadSucc", "cached", "cached", "show", "videoComplete", "rewarded", "close"),
                callback.calls);
        assertTrue(ad.isRewardValid());
        json = new JSONObject(ad.toJsonString());
        assertEquals(ad.getMediaExtraInfo().get("ecpm"), json.getString("ecpm"));
        assertEquals("unit-1", json.getString("adNetworkRitId"));
        assertEquals("pangle", json.getString("adNetworkPlatformName"));
        assertEquals(String.valueOf(ad.getCustomAdId()), json.getString("custom_ad_id"));
        // One show raises the local rewarded-video count to 1 and records a show time no earlier
        // than start.
        assertEquals(1, AppSettings.getInstance().getLocalAdCount(AdType.REWARDED_VIDEO));
        assertTrue(AppSettings.getInstance().getLatestShowAdTime(AdType.REWARDED_VIDEO) >= start);
        assertEquals("再闯4关，即可提现新人红包", ShadowToast.getTextOfLatestToast());
        // Flushes AppLog and polls the collector up to 100 times, 50 ms apart.
        JsonObject event = events.await("ad_show");
        assertEquals(ad.getEcpm(), event.get("ecpm").getAsString());
        assertEquals("unit-1", event.get("slot_id").getAsString());
        assertEquals("pangle", event.get("sdk_name").getAsString());
        assertEquals(ad.getCustomAdId(), event.get("custom_ad_id").getAsLong());
    }

    @Test
    public void loadWithoutUnitIdFails() {
        RewardVideoAdImpl ad = new RewardVideoAdImpl(activity, null, callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loadFail"), callback.calls);
        assertFalse(ad.isReady());
    }

    @Test
    public void showBeforeLoadDoesNothing() {
        // showAd runs before the looper is drained, so the ad has not loaded yet and the show is
        // dropped; the drain then only finishes the load.
        new RewardVideoAdImpl(activity, "unit-1", callback).showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loadSucc", "cached", "cached"), callback.calls);
        assertEquals(0, AppSettings.getInstance().getLocalAdCount(AdType.REWARDED_VIDEO));
    }
}

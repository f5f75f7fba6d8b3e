/*
 * Tests the per-unit cache of a rewarded ad, where getInstance gives one shared instance per unit
 * id. After a show closes, the cache loads a fresh ad, while its listener hears nothing more. A
 * failed load reports once and clears the listener. The static cache map is cleared before each
 * test so that each test gets new instances.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoCacheTest {
    private final RecordingRewardCallback callback = new RecordingRewardCallback();
    private EventCollector events;

    @Before
    public void setUp() throws Exception {
        events = new EventCollector();
        AppSettings.instance = null;
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        RewardVideoCache.cache.clear();
    }

    @After
    public void tearDown() {
        events.stop();
    }

    @Test
    public void reloadsANewAdAfterCloseAndDropsTheListener() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RewardVideoCache ad = RewardVideoCache.getInstance("unit-c");
        assertSame(ad, RewardVideoCache.getInstance("unit-c"));
        ad.setContext(activity);
        ad.setListener(callback);
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isReady() && ad.isCached());
        long firstId = ad.getCustomAdId();
        Object firstRequest = ad.getMediaExtraInfo().get("request_id");
        // The pause lets the clock move on between the first load and the reload that the show
        // starts.
        Thread.sleep(2);

        ad.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // The list ends at close, so the reload's callbacks do not reach the listener.
        assertEquals(List.of("loadSucc", "cached", "cached", "show", "videoComplete", "rewarded", "close"),
                callback.calls);
        assertTrue(ad.isReady() && ad.isCached());
        assertNotEquals(firstId, ad.getCustomAdId());
        // The reloaded ad has a new custom id and a new request id.
        assertNotEquals(firstRequest, ad.getMediaExtraInfo().get("request_id"));
        assertEquals(1, AppSettings.getInstance().getLocalAdCount(AdType.REWARDED_VIDEO));
        assertEquals("再闯4关，即可提现新人红包", ShadowToast.getTextOfLatestToast());
        assertEquals("unit-c", events.await("media_info").get("code_id").getAsString());
        JsonObject event = events.await("ad_show");
        assertEquals(ad.getEcpm(), event.get("ecpm").getAsString());
        // The ad_show event carries the id of the ad that was shown, not the one loaded after it.
        assertEquals(firstId, event.get("custom_ad_id").getAsLong());
        assertEquals(1, event.get("reward_type").getAsInt());
    }

    @Test
    public void failedLoadTellsTheListenerOnceAndDropsIt() {
        // An empty unit id makes the load fail.
        RewardVideoCache ad = RewardVideoCache.getInstance("");
        ad.setContext(RuntimeEnvironment.getApplication());
        ad.setListener(callback);
        ad.loadAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("loadFail"), callback.calls);
        // The listener field is null after the failure.
        assertNull(ad.listener);
        assertFalse(ad.isReady());
    }
}

/*
 * Checks that AdManager.loadSplashAd with an empty unit id returns null and calls no listener
 * method. The listener records each callback name in calls, and AppSettings is rebuilt on the
 * application before each test, so the ad manager sees initialised settings.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> calls = new ArrayList<>();
    private final SplashAdListener listener = new SplashAdListener() {
        @Override public void onClose() { calls.add("close"); }
        @Override public void onLoadFail() { calls.add("loadFail"); }
        @Override public void onLoadSucc() { calls.add("loadSucc"); }
        @Override public void onShowFail() { calls.add("showFail"); }
        @Override public void onSkip() { calls.add("skip"); }
        @Override public void onTimeout() { calls.add("timeout"); }
    };

    @Before
    public void resetSettings() {
        AppSettings.instance = null;
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void noUnitIdGivesNoAd() {
        assertNull(AdManager.getInstance().loadSplashAd(RuntimeEnvironment.getApplication(), "", 1080, 1920, 10000, listener));
        // Idling the main looper runs any callback the load posted before calls is checked to be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final List<String> calls = new ArrayList<>();
    private final SplashAdListener listener = new SplashAdListener() {
        @Override public void onCLose() { calls.add("close"); }
        @Override public void onLoadFail() { calls.add("loadFail"); }
        @Override public void onLoadSucc() { calls.add("loadSucc"); }
        @Override public void onShowFail() { calls.add("showFail"); }
        @Override public void onSkip() { calls.add("skip"); }
        @Override public void onTimeout() { calls.add("timeout"); }
        @Override public void onShow() { calls.add("show"); }
        @Override public void onClick() { calls.add("click"); }
    };

    @Before
    public void resetSettings() {
        AppSettings.instance = null;
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void noUnitIdGivesNoAd() {
        assertNull(AdManager.getInstance().loadSplashAd(RuntimeEnvironment.getApplication(), "", 1080, 1920, 10000, listener));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
    }

    @Test
    public void shippedSplashShowsAndClosesOnClick() {
        AppConfig.getInstance().init3Sdk();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String unitId = AdConfig.getInstance().getAdUnitId(AdType.SPLASH, "开屏");
        SplashAd ad = AdManager.getInstance().loadSplashAd(activity, unitId, 1080, 1920, 10000, listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ad.isReady());
        FrameLayout container = new FrameLayout(activity);
        ad.showSplash(container);
        assertEquals(1, container.getChildCount());
        container.getChildAt(0).performClick();
        assertEquals(0, container.getChildCount());
        assertEquals(List.of("loadSucc", "loadSucc", "show", "click", "close"), calls);
        assertEquals(1, AppSettings.getInstance().getLocalAdCount(AdType.SPLASH));
    }
}

/*
 * Sets up a one-shot ad and a cached ad before every test. Each show first stores the level in
 * AppSettings, then drains the main looper so the show's queued work, toasts included, runs before
 * the assertions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The toasts a rewarded show brings, by level, for the one-shot and the cached ad.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardToastRulesTest {
    private Activity activity;
    private RewardAd oneShot;
    private RewardAd cached;

    @Before
    public void setUp() {
        // Clearing the static instance and the static cache before each test keeps levels and ads
        // from an earlier test out of this one.
        AppSettings.instance = null;
        AppSettings.getInstance().init(RuntimeEnvironment.getApplication());
        RewardVideoCache.cache.clear();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        oneShot = new RewardVideoAdImpl(activity, "unit-1", null);
        RewardVideoCache cache = RewardVideoCache.getInstance("unit-c");
        cache.setContext(activity);
        cache.loadAd();
        cached = cache;
        // One drain completes the loads of both ads, so either ad can be shown.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showAt(RewardAd ad, int level) {
        AppSettings.getInstance().setLevel(String.valueOf(level));
        ad.showAd(activity);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to five seconds, draining the looper every 50 ms, because the reward toast need
     * not appear within the single drain that showAt does. The final assert fails with the text as
     * its message.
     */
    private void waitForToast(String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!ShadowToast.showedToast(text) && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(text, ShadowToast.showedToast(text));
    }

    @Test
    public void levelToastsCountDownToTwentyThenDouble() {
        String[][] rules = {
                {"5", "看完本次视频，即可提现新人红包"},
                {"12", "再闯8关，即可解锁大额红包奖励"},
                {"20", "看完本次视频，解锁大额红包提现项"},
                {"21", "看完视频，获得翻倍红包奖励"}};
        for (RewardAd ad : new RewardAd[]{oneShot, cached}) {
            for (String[] rule : rules) {
                showAt(ad, Integer.parseInt(rule[0]));
                // Each show replaces the latest toast, so only the toast of that show is compared.
                assertEquals(rule[1], ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void rewardToastFollowsFromLevel25To70() throws InterruptedException {
        showAt(oneShot, 25);
        showAt(cached, 70);
        // showedToast looks through every toast shown so far, so these two checks do not depend on
        // order.
        waitForToast("恭喜获得红包奖励 +45");
        waitForToast("恭喜获得红包奖励 +5");
    }
}

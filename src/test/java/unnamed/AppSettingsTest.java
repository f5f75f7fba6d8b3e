/*
 * Robolectric tests of AppSettings persistence and device reporting; the app_settings preferences
 * file is read directly to see what is stored. reset starts each test from a cleared store, and
 * fresh() rebuilds the singleton over the same data. The tests cover the singleton lock, values
 * surviving a new instance, transformed keys, per-day keys, defaults and bad input, kept ids, the
 * report JSON, the debug string and the control check.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void reset() {
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
        fresh().clearStore();
    }

    /** A new AppSettings on the same device, as a new process gets it. */
    private AppSettings fresh() {
        AppSettings.instance = null;
        AppSettings s = AppSettings.getInstance();
        s.init(app);
        return s;
    }

    @Test
    public void getInstanceWaitingOnTheLockKeepsTheWinnersInstance() throws Exception {
        AppSettings.instance = null;
        AppSettings[] got = new AppSettings[1];
        Thread late = new Thread(() -> got[0] = AppSettings.getInstance());
        AppSettings winner;
        // Holds the class lock so the late thread blocks inside getInstance, then creates and
        // inits the instance; once the lock is released the late thread must return that same
        // instance, not a second one.
        synchronized (AppSettings.class) {
            late.start();
            // Spins until the late thread is BLOCKED on the lock, so it has entered getInstance
            // before the winner creates the instance.
            while (late.getState() != Thread.State.BLOCKED) {
                Thread.sleep(1);
            }
            winner = AppSettings.getInstance();
            winner.init(app);
        }
        late.join();
        assertSame(winner, got[0]);
        assertSame(winner, AppSettings.getInstance());
    }

    @Test
    public void keptValuesReadBackInNewInstance() {
        AppSettings s = AppSettings.getInstance();
        assertFalse(s.isGatewayEnabled());
        assertTrue(s.isAdEnabled(AdType.SPLASH));
        s.setUserId("u1");
        s.setUserState(1);
        s.setGatewayEnabled(true);
        s.setAdEnabledForType(AdType.SPLASH, false);
        s.saveAdUnitId(AdType.SPLASH, "s1");
        s.saveAdUnitId(AdType.REWARDED_VIDEO, "r1");
        s.setOaid("o1");
        s.setDeviceId("d1");
        s.incrementLocalAdCount(AdType.REWARDED_VIDEO);
        s.incrementLocalAdCount(AdType.REWARDED_VIDEO);
        // The input end time is read once, must come back unchanged from a new instance, and lies
        // about 48 hours ahead (checked as more than 47).
        long end = s.getInputEndTime();
        assertEquals("u1", prefs.getString("userId", null));

        s = fresh();
        assertEquals("u1", s.getUserId());
        assertEquals(1, s.getUserState());
        assertTrue(s.isGatewayEnabled());
        assertFalse(s.isAdEnabled(AdType.SPLASH));
        // Turning SPLASH off leaves REWARDED_VIDEO on; the enabled flag is per ad type.
        assertTrue(s.isAdEnabled(AdType.REWARDED_VIDEO));
        assertEquals("s1", s.getAdUnitIdForType(AdType.SPLASH));
        assertEquals("r1", s.getAdUnitIdForType(AdType.REWARDED_VIDEO));
        assertEquals("o1", s.getOaid());
        // The value passed to setDeviceId is read back through getTdid.
        assertEquals("d1", s.getTdid());
        assertEquals(2, s.getLocalAdCount(AdType.REWARDED_VIDEO));
        // Two increments give REWARDED_VIDEO a count of 2, while SPLASH stays at 0.
        assertEquals(0, s.getLocalAdCount(AdType.SPLASH));
        assertEquals(end, s.getInputEndTime());
        assertTrue(end - System.currentTimeMillis() > 47 * 3600 * 1000L);
    }

    @Test
    public void transformedKeysHideThePlainKey() {
        AppSettings s = AppSettings.getInstance();
        s.setRegisterTime("2024-01-02");
        s.setLatestShowAdTime(AdType.SPLASH, 42L);
        // Register time and last-show time are stored under KeyTransformer.transform of the plain
        // key, so the plain key never appears in the file; a type never shown reads 0.
        assertFalse(prefs.contains("register_time"));
        assertFalse(prefs.contains("latest_show_ad_splash"));
        assertEquals("2024-01-02", prefs.getString(KeyTransformer.transform("register_time"), null));
        s = fresh();
        assertEquals("2024-01-02", s.getRegisterTime());
        assertEquals(42L, s.getLatestShowAdTime(AdType.SPLASH));
        assertEquals(0L, s.getLatestShowAdTime(AdType.REWARDED_VIDEO));
    }

    @Test
    public void dailyKeysCountForTodayOnly() {
        // Daily keys embed the yyyy-MM-dd date, so the 2000-01-01 entries are not counted today
        // and are left in the file.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        prefs.edit().putBoolean("2000-01-01_set_ad_load", true)
                .putInt("TodayOnLineTimeSeconds2000-01-01", 500).commit();
        AppSettings s = AppSettings.getInstance();
        assertFalse(s.isAdLoadedToday());
        assertEquals(0, s.getTodayOnlineSeconds());
        s.markAdLoadToday();
        // 125 one-second increments read back as 125 seconds and 2 whole minutes, since 125/60
        // rounds down.
        for (int i = 0; i < 125; i++) s.incrementTodayOnlineTime();
        assertTrue(prefs.getBoolean(today + "_set_ad_load", false));
        s = fresh();
        assertTrue(s.isAdLoadedToday());
        assertEquals(125, s.getTodayOnlineSeconds());
        assertEquals(2, s.getTodayOnlineMinutes());
        assertEquals(500, prefs.getInt("TodayOnLineTimeSeconds2000-01-01", 0));
    }

    @Test
    public void defaultsAndBadValues() {
        AppSettings s = AppSettings.getInstance();
        // Defaults are level 1, amount 0 and a config string of "{}". An empty or non-numeric
        // amount reads as 0, but a non-numeric level makes getLevel throw.
        assertEquals(1, s.getLevel());
        assertEquals(0, s.getAmount(), 0);
        assertEquals("{}", s.getUmengConfig());
        s.setAmount("");
        assertEquals(0, s.getAmount(), 0);
        s.setAmount("x1");
        assertEquals(0, s.getAmount(), 0);
        s.setLevel("abc");
        assertThrows(NumberFormatException.class, s::getLevel);
    }

    @Test
    public void adCompleteBelowZeroStoresMinusOneOnce() {
        AppSettings s = AppSettings.getInstance();
        // getAdComplete never reads below 0, while the stored value stops at -1; one increment
        // afterwards reads 1.
        s.adjustAdComplete(false);
        assertEquals(0, s.getAdComplete());
        assertEquals(-1, prefs.getInt("ad_complete", 0));
        s.adjustAdComplete(false);
        assertEquals(-1, prefs.getInt("ad_complete", 0));
        s.adjustAdComplete(true);
        assertEquals(1, s.getAdComplete());
    }

    @Test
    public void udidAndRandomIdKeptOnceMade() {
        AppSettings s = AppSettings.getInstance();
        String udid = s.getUdid();
        int r = s.getRandomId();
        // The udid is 76 characters with -00- at positions 36 to 39, and the random id lies in
        // 0..999; both come back the same from a new instance.
        assertEquals(76, udid.length());
        assertEquals("-00-", udid.substring(36, 40));
        assertTrue(r >= 0 && r < 1000);
        s = fresh();
        assertEquals(udid, s.getUdid());
        assertEquals(r, s.getRandomId());
    }

    @Test
    public void reportAndDebugInfoCarryDeviceFacts() throws Exception {
        // Shadowed device facts that the report reads: the android id, the carrier name, an active
        // Wi-Fi network and a charging battery broadcast.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "aid1");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkOperatorName("CMCC");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                        0, true, NetworkInfo.State.CONNECTED));
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        AppSettings s = AppSettings.getInstance();
        JSONObject j = new JSONObject(s.buildReportJson());
        assertEquals("aid1", j.getString("android_id"));
        assertEquals(Build.BRAND, j.getString("brand"));
        assertEquals(Build.MODEL, j.getString("model"));
        assertEquals("CMCC", j.getString("carrier"));
        // Without READ_PHONE_STATE the imei is empty; once the permission is granted below, the
        // shadowed imei appears.
        assertEquals("", j.getString("imei"));
        assertTrue(j.has("mac"));
        assertFalse(j.getBoolean("is_root"));
        assertFalse(j.getBoolean("is_emulator"));
        assertEquals("WIFI", j.getString("net"));
        assertEquals(1, j.getInt("version_code"));
        assertEquals("1.0", j.getString("version_name"));
        assertEquals("com.my.app", j.getString("package_name"));
        assertEquals("000", j.getString("permission"));
        assertEquals("0:0:0:1:-1:-1", j.getString("report"));

        // The debug string holds five groups separated by " | ", and the negative limit keeps
        // trailing empty groups. In order, the groups are: empty; package, random id and active
        // time; brand, model, SDK and report figures; ids ending with the udid; an empty list.
        String[] g = s.getDebugInfo().split(" \\| ", -1);
        assertEquals(5, g.length);
        assertEquals("", g[0]);
        assertEquals("[com.my.app,1,sv=2,main,r=" + s.getRandomId() + ",t=" + s.getActiveTime() + "]", g[1]);
        assertEquals("[" + Build.BRAND + "," + Build.MODEL + "," + Build.VERSION.SDK_INT + ",0:0:0:1,-1:-1]", g[2]);
        assertTrue(g[3], g[3].startsWith("[aid1,") && g[3].endsWith(",,null," + s.getUdid() + ",null,]"));
        assertEquals("[]", g[4]);

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setImei("861234");
        assertEquals("861234", new JSONObject(s.buildReportJson()).getString("imei"));
    }

    @Test
    public void controlCheckOverridesStoredFlag() {
        AppSettings s = AppSettings.getInstance();
        // With no proxy host set the check is false and the stored flag decides; with
        // http.proxyHost set, isControlEnabled reads true even though the stored flag is false.
        assertFalse(ControlCheck.check());
        assertFalse(s.isControlEnabled());
        s.setControlEnabled(true);
        assertTrue(s.isControlEnabled());
        s.setControlEnabled(false);
        String old = System.getProperty("http.proxyHost");
        System.setProperty("http.proxyHost", "10.0.0.1");
        try {
            assertTrue(ControlCheck.check());
            assertTrue(s.isControlEnabled());
        } finally {
            // Restores the old proxy property; after that, the stored false shows again.
            if (old == null) System.clearProperty("http.proxyHost");
            else System.setProperty("http.proxyHost", old);
        }
        assertFalse(s.isControlEnabled());
    }
}

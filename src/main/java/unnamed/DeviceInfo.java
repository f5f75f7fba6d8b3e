/*
 * Reads device identifiers and environment facts on demand and asks the system again on every
 * call. The context comes from AppSettings at call time. The carrier, IMEI and MAC getters return
 * an empty string when the value can't be read. isEmulator and isProxy look only at build
 * properties and system properties.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

/**
 * Facts read from the device that AppSettings reports.
 */
public final class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }

    private Context context() {
        return AppSettings.getInstance().getContext();
    }

    public String getAndroidId() {
        // Read from secure settings; no permission check is needed for it.
        return Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getCarrier() {
        // A device without telephony gives no service, which becomes "".
        TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getNetworkOperatorName();
    }

    /**
     * "" unless the phone-state permission is granted and the system hands the IMEI out.
     */
    public String getImei() {
        // checkPermission and getDeviceId below API 26: the app's minSdk is 21.
        if (context().checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())
                != PackageManager.PERMISSION_GRANTED) {
            // Without the permission this returns before touching TelephonyManager, which would
            // throw SecurityException.
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
            // getImei exists from API 26; older systems use getDeviceId.
            String imei = Build.VERSION.SDK_INT >= 26 ? tm.getImei() : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            // Any failure, such as a missing telephony service or a refused read, yields "".
            return "";
        }
    }

    /**
     * The Wi-Fi interface's hardware address, "" when there is none.
     */
    public String getMac() {
        try {
            // Only wlan0 is checked; a device without that interface gives "".
            NetworkInterface nif = NetworkInterface.getByName("wlan0");
            byte[] mac = nif == null ? null : nif.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) sb.append(':');
                // Masking stops negative bytes from sign-extending: 0xAB is -85 as a byte, masks
                // to 171 and prints as "ab"; six bytes give six pairs joined by colons.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public boolean isEmulator() {
        // Compares build properties with names used by emulator images; any single match is
        // enough.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator");
    }

    /**
     * True while the system routes HTTP through a proxy.
     */
    public boolean isProxy() {
        // Only the host property is checked; missing or empty means no proxy.
        String host = System.getProperty("http.proxyHost");
        return host != null && host.length() > 0;
    }
}

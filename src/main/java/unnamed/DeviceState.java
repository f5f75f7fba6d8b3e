/*
 * Reports whether the device is charging, from the sticky battery broadcast.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class DeviceState {
    private static final DeviceState instance = new DeviceState();

    public static DeviceState getInstance() {
        return instance;
    }

    public boolean isCharging() {
        // A null receiver registers nothing and only returns the last sticky battery intent, or
        // null if there is none yet.
        Intent battery = AppSettings.getInstance().getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return false;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // Full counts as charging; a missing status reads as -1 and gives false.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}

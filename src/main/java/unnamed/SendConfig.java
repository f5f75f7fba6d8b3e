package unnamed;

import android.os.Bundle;

/**
 * How an EventRequest sends: whether it sends on entering the background (on unless turned off),
 * and the extras put with putExtra (e.g. "enter_background_not_send").
 */
public final class SendConfig {
    public volatile boolean enterBackground = true;
    public final Bundle extras = new Bundle();

    public synchronized void putExtra(String key, Object value) {
        if (value instanceof Boolean) {
            extras.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            extras.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            extras.putLong(key, (Long) value);
        } else {
            extras.putString(key, value == null ? null : String.valueOf(value));
        }
    }
}

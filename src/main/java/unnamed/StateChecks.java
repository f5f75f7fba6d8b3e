package unnamed;

public final class StateChecks {
    private static final String TAG = "AppLog";

    /**
     * Logs msg when cond holds, and returns cond.
     */
    public static boolean reportIf(boolean cond, String msg) {
        if (cond) {
            Logger.d(TAG, msg);
        }
        return cond;
    }
}

package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread, or in the background on the shared pool.
 */
public final class MainThreadExecutor {
    private static final MainThreadExecutor instance = new MainThreadExecutor();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadExecutor getInstance() {
        return instance;
    }

    public void runOnMain(Runnable r) {
        handler.post(r);
    }

    public void runInBackground(Runnable r) {
        ThreadPools.executor.execute(r);
    }
}

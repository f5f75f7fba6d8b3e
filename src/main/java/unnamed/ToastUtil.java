package unnamed;

import android.widget.Toast;

/**
 * Shows a short toast on the main thread, from any thread.
 */
public final class ToastUtil {
    public static void show(final String msg) {
        MainThreadExecutor.getInstance().runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppSettings.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}

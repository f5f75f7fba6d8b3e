/*
 * Shows the fixed health and real-name notice as a modal dialog and reports submit or exit to a
 * Listener.
 */
package com.my.app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.my.sdk.R;

/**
 * The health tips and real-name notice a user must submit before playing.
 */
public final class HealthTipsDialog {
    /**
     * One of the two runs per showing, on the UI thread.
     */
    public interface Listener {
        void onExit();

        void onSubmit();
    }

    /**
     * Non-cancelable, so the user can't leave the notice without choosing; the message comes from
     * resources, not from the caller.
     */
    public static void show(Activity activity, Listener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_health_title)
                .setMessage(R.string.dialog_health_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_submit, (dialog, which) -> listener.onSubmit())
                .setNegativeButton(R.string.dialog_exit, (dialog, which) -> listener.onExit())
                .show();
    }
}

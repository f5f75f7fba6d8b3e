/*
 * Builds a modal retry-or-exit alert around a failure message and routes the button the user
 * presses to a Listener.
 */
package com.my.app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.my.sdk.R;

/**
 * Shows what failed and lets the user retry or exit.
 */
public final class ExceptionDialog {
    /**
     * One callback per showing, run on the UI thread when a button is pressed.
     */
    public interface Listener {
        void onExit();

        void onRetry();
    }

    /**
     * Not cancelable, so back and outside taps do nothing; only a button closes it, and the button
     * also dismisses it.
     */
    public static void show(Activity activity, String msg, Listener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_exception_title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_retry, (dialog, which) -> listener.onRetry())
                .setNegativeButton(R.string.dialog_exit, (dialog, which) -> listener.onExit())
                .show();
    }
}

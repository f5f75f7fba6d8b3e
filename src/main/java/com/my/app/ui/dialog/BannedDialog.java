package com.my.app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.my.sdk.R;

/**
 * Tells a banned or refused user why the app stops; confirming is the only way on.
 */
public final class BannedDialog {
    public interface Listener {
        void onConfirm();
    }

    public static void show(Activity activity, String msg, Listener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_banned_title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_confirm, (dialog, which) -> listener.onConfirm())
                .show();
    }
}

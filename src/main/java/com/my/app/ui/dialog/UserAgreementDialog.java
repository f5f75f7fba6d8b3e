/*
 * Shows the agreement and privacy text as a modal dialog and reports agree or disagree to a
 * Listener.
 */
package com.my.app.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;

import com.my.sdk.R;

/**
 * Asks the user to accept the user agreement and privacy policy.
 */
public final class UserAgreementDialog {
    /**
     * One of the two runs per showing, on the UI thread.
     */
    public interface Listener {
        void onAgree();

        void onDisagree();
    }

    /**
     * Non-cancelable, so back and outside taps can't skip the choice; the text comes from
     * resources, not from the caller.
     */
    public static void show(Activity activity, Listener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_agreement_title)
                .setMessage(R.string.dialog_agreement_message)
                .setCancelable(false)
                .setPositiveButton(R.string.dialog_agree, (dialog, which) -> listener.onAgree())
                .setNegativeButton(R.string.dialog_disagree, (dialog, which) -> listener.onDisagree())
                .show();
    }
}

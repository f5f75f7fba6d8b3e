/*
 * Permission callback that continues the splash flow by calling the activity's go() whether
 * permissions are granted or denied.
 */
package com.my.app.ui.activity.splash;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.PermissionHelper;
import unnamed.PermissionCallback;

class SplashPermissionCallback implements PermissionCallback {
    public final SplashStarter starter;

    public SplashPermissionCallback(SplashStarter starter) {
        this.starter = starter;
    }

    @Override
    public void onDenied(@NonNull List<String> perms, boolean alwaysDenied) {
        // Denials go to PermissionHelper first; startup then proceeds regardless.
        PermissionHelper.handleDenied(this, perms, alwaysDenied);
        starter.activity.go();
    }

    @Override
    public void onGranted(@NonNull List<String> perms, boolean allGranted) {
        starter.activity.go();
    }
}

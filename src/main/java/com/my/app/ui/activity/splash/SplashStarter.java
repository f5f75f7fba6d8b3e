package com.my.app.ui.activity.splash;

/**
 * Hands the splash to a permission request's callback.
 */
class SplashStarter {
    public final SplashActivity activity;

    SplashStarter(SplashActivity activity) {
        this.activity = activity;
    }
}

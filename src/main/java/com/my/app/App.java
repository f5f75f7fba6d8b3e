/*
 * Hands the application context to AppSettings as soon as the process starts.
 */
package com.my.app;

import android.app.Application;

import unnamed.AppSettings;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppSettings.getInstance().init(this);
    }
}

package com.solnedex.footballtvvideobapp;

import android.app.Application;
import android.content.Context;

import com.onesignal.OneSignal;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;

import androidx.multidex.MultiDex;

public class MyApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs only after super has attached the base context.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Log levels are set first so they already apply during initWithContext and setAppId, which
        // gets the id from resources.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getString(R.string.onesignal));

        new MainPrefStore(this);
    }
}

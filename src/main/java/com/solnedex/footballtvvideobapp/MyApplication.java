package com.solnedex.footballtvvideobapp;

import android.app.Application;
import android.content.Context;

import com.onesignal.k2;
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
        // Log levels are set first so they already apply during G0 and t1, which get the id from
        // resources.
        k2.w1(k2.z.VERBOSE, k2.z.NONE);
        k2.G0(this);
        k2.t1(getString(R.string.onesignal));

        new MainPrefStore(this);
    }
}

/*
 * Stores a single AdConfig as a Gson JSON string under one key in the private "MAIN_PREF"
 * preferences, and deserialises it again on every read.
 */
package com.solnedex.footballtvvideobapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.solnedex.footballtvvideobapp.Main.data.ads.AdConfig;

import com.google.gson.Gson;

public class MainPrefStore {

    private SharedPreferences preferences;


    public MainPrefStore(Context context) {
        preferences = context.getSharedPreferences("MAIN_PREF", Context.MODE_PRIVATE);
        PreferenceManager.getDefaultSharedPreferences(context);
    }


    private static final String INFO_KEY = "_.INFO_DATA_KEY";

    public void clearInfo() {
        // Putting null removes the key, so getInfo returns null afterwards.
        preferences.edit().putString(INFO_KEY, null).apply();
    }

    public AdConfig getInfo() {
        String data = preferences.getString(INFO_KEY, null);
        if (data == null) return null;
        // Each call builds a new AdConfig, so changes made to a returned object are not saved.
        return (new Gson()).fromJson(data, AdConfig.class);
    }

    public AdConfig saveInfo(AdConfig model) {
        // A null model is ignored and nothing is stored.
        if (model == null) return null;
        String data = (new Gson()).toJson(model, AdConfig.class);
        // apply updates memory at once and writes to disk asynchronously, so the getInfo below
        // already sees the new value and returns a fresh round-tripped copy.
        preferences.edit().putString(INFO_KEY, data).apply();
        return getInfo();
    }


}

package com.solnedex.footballtvvideobapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solnedex.footballtvvideobapp.World_C.standings.model.TeamList;

import com.google.gson.Gson;

/**
 * Process-wide store for the user name and cached team list in a private preferences file.
 */
public class PrefsManager {

    //SharedPreferences file name
    private static final String SHARED_PREFS_FILENAME = "com.solnedex.footballtvvideobapp";
    // User name key
    private static final String USERNAME = "USERNAME";

    private static final String TEAMLIST = "TEAMLIST";


    private static PrefsManager instance;

    private SharedPreferences preferences;

    //private constructor
    private PrefsManager(Context context) {
        preferences = context.getSharedPreferences(SHARED_PREFS_FILENAME, Context.MODE_PRIVATE);
    }

    // To get instance of class (singleton)
    public static synchronized PrefsManager getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsManager(context);
        }

        return instance;
    }



    /**
     *Teamlist
     */
    //To get team list
    public TeamList getTeamList() {
        // Before any save the stored value is the empty default, so callers must handle whatever
        // the parser returns for that, possibly null.
        String teams = preferences.getString(TEAMLIST, "");
        return (new Gson()).fromJson(teams, TeamList.class);
    }

    /**
     * Username
     */
    //To get user name
    public String getUsername() {
        return preferences.getString(USERNAME, "").toString();
    }

    //To set user name, set the argument as null to remove user name
    public boolean setUsername(String username) {
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        preferencesEditor.putString(USERNAME, username);
        // commit writes synchronously and returns whether it succeeded, so avoid calling this on
        // the main thread with large data.
        return preferencesEditor.commit();
    }

    //To save team list
    public boolean saveTeamList(TeamList teams) {
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // The list is stored as a JSON string and read back by getTeamList with the same parser.
        preferencesEditor.putString(TEAMLIST, (new Gson()).toJson(teams));
        return preferencesEditor.commit();
    }



}

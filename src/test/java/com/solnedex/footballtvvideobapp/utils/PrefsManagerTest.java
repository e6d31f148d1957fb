/*
 * Checks PrefsManager from getInstance: on a fresh application there is no team list and the
 * username is empty. A TeamList parsed from JSON and a username are then saved and read back.
 */
package com.solnedex.footballtvvideobapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.solnedex.footballtvvideobapp.World_C.standings.model.TeamList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {

    @Test
    public void teamListAndUsernameAreKept() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsManager prefs = PrefsManager.getInstance(context);
        assertNull(prefs.getTeamList());
        assertEquals("", prefs.getUsername());

        // The JSON holds two entries, and the second one, Chile with id 9, is checked after the
        // round trip.
        TeamList teams = new Gson().fromJson(
                "{\"points\":[{\"team_id\":\"7\",\"team_name\":\"Brazil\"},{\"team_id\":\"9\",\"team_name\":\"Chile\"}]}", TeamList.class);
        assertTrue(prefs.saveTeamList(teams));
        assertTrue(prefs.setUsername("keeper"));

        assertEquals("Chile", prefs.getTeamList().getPoints().get(1).getTeamName());
        assertEquals("9", prefs.getTeamList().getPoints().get(1).getTeamId());
        assertEquals("keeper", prefs.getUsername());
        // A null username is accepted and reads back as the empty string, the same as when none
        // was set.
        assertTrue(prefs.setUsername(null));
        assertEquals("", prefs.getUsername());
    }
}

/*
 * Tests for the splash screen's start-up checks: network, config fetch, store redirect and the
 * team list refresh. launch starts the splash, dialog returns the latest dialog's texts, and
 * FileServers.requests() shows which URLs were asked for. When the config says to continue, the
 * splash starts the home activity, which the last test follows to check that an empty team list
 * from the server leaves the saved list in place.
 */
package com.solnedex.footballtvvideobapp.Splash;

import static com.solnedex.footballtvvideobapp.TestSupport.dialog;
import static com.solnedex.footballtvvideobapp.TestSupport.followNextActivity;
import static com.solnedex.footballtvvideobapp.TestSupport.launch;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static com.solnedex.footballtvvideobapp.TestSupport.write;
import static com.solnedex.footballtvvideobapp.TestSupport.writeConfig;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.gson.Gson;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.World_C.standings.model.TeamList;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import java.io.File;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.FileServers;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private File served;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        served = TestSupport.serveNewFolder();
    }

    @Test
    public void withNoNetworkOkClosesTheSplash() throws Exception {
        // Clearing the active network makes the splash take its no-internet path.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity splash = launch();

        assertEquals(Arrays.asList("NO INTERNET !", "Please Reconnect With Working Internet", "OK"), dialog("OK"));
        assertTrue(splash.isFinishing());
        // No request was made, so the network check happens before the config fetch.
        assertTrue(FileServers.requests().isEmpty());
    }

    @Test
    public void anUnreachableConfigServerShowsServerBusyAndOkClosesTheSplash() throws Exception {
        String port = System.getProperty("http.proxyPort");
        // Binding port 0 picks a free port, and closing the socket at once leaves a port nothing
        // listens on; pointing the HTTP proxy at it makes the config fetch fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        }
        try {
            Activity splash = launch();
            waitUntil(() -> ShadowDialog.getLatestDialog() != null);
            assertEquals(Arrays.asList("SERVER BUSY !", "Please try sometimes later", "OK"), dialog("OK"));
            assertTrue(splash.isFinishing());
        } finally {
            // Puts the earlier proxy port back even when an assertion above fails.
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void aConfigAnsweredWithAnErrorShowsServerBusy() throws Exception {
        // No config file is served, so the fetch gets an error answer rather than a connection
        // failure, and the same busy dialog follows.
        launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("SERVER BUSY !", dialog(null).get(0));
    }

    @Test
    public void rateVisibilityAsksToDownloadFromTheStore() throws Exception {
        // liveVisibility "rate" sends the user to the store page named by detailsContent.
        writeConfig(served, "\"liveVisibility\":\"rate\",\"detailsContent\":\"com.example.cricket\"");
        Activity splash = launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals("IMPORTANT NOTICE !", dialog("DOWNLOAD").get(0));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.cricket", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anEmptyTeamListLeavesTheSavedOne() throws Exception {
        PrefsManager prefs = PrefsManager.getInstance(RuntimeEnvironment.getApplication());
        // Saves a one-team list first, so there is something the empty answer could overwrite.
        prefs.saveTeamList(new Gson().fromJson("{\"points\":[{\"team_id\":\"8\",\"team_name\":\"Brazil\"}]}", TeamList.class));
        writeConfig(served, "\"contentStatus\":\"both\",\"liveVisibility\":\"show\"");
        write(served, TestSupport.TEAMS, "{\"points\":[]}");
        launch();

        assertTrue(followNextActivity() instanceof SoccerHomeActivity);
        String teams = "http://videoapp.example/" + TestSupport.TEAMS.substring("videoapp.example/".length());
        waitUntil(() -> FileServers.requests().contains(teams));
        TestSupport.settle();
        // Brazil is still first, so an empty points array did not replace the saved list.
        assertEquals("Brazil", prefs.getTeamList().getPoints().get(0).getTeamName());
    }
}

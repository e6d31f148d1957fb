/*
 * Checks the cold start path from end to end. The launcher activity reads the served config, team
 * list and live feed, and stores the first two in prefs. It then finishes itself and opens the
 * home screen, whose list shows the live match under its country and league.
 */
package com.solnedex.footballtvvideobapp.Splash;

import static com.solnedex.footballtvvideobapp.TestSupport.followNextActivity;
import static com.solnedex.footballtvvideobapp.TestSupport.launch;
import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static com.solnedex.footballtvvideobapp.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.jaychang.srv.SimpleRecyclerView;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import java.io.File;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * A new folder for each test, so files written by one test never answer another's requests.
     */
    private File served;

    @Before
    public void setUp() throws Exception {
        // Clears the prefs singleton and the ad counter left in statics by earlier tests in the
        // same process.
        TestSupport.resetApp();
        served = TestSupport.serveNewFolder();
        TestSupport.writeConfig(served, "\"contentStatus\":\"both\",\"liveTvStatus\":\"ok\",\"liveVisibility\":\"show\"");
        write(served, TestSupport.TEAMS, "{\"points\":[{\"team_id\":\"8\",\"team_name\":\"Brazil\"}]}");
        // One country with one league holding one match, which should become one header row and
        // one match row.
        write(served, TestSupport.LIVE_FEED, "[{\"country\":\"England\",\"leagues\":[{\"league\":\"Premier League\",\"key\":\"1204\","
                + "\"matches\":[{\"localteam\":\"Arsenal\",\"visitorteam\":\"Chelsea\",\"scoretime\":\"[1 - 0]\",\"status\":\"67\"}]}]}]");
    }

    @Test
    public void theLauncherSavesTheConfigAndTeamsAndOpensHomeWithTheLiveMatches() throws Exception {
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);

        Activity home = followNextActivity();
        assertTrue(home instanceof SoccerHomeActivity);
        assertTrue(splash.isFinishing());
        assertEquals("both", new MainPrefStore(home).getInfo().getContentStatus());
        // The team list is saved after the home screen is already open, so the main looper is
        // idled until it appears, for up to ten seconds.
        waitUntil(() -> PrefsManager.getInstance(home).getTeamList() != null);
        assertEquals("Brazil", PrefsManager.getInstance(home).getTeamList().getPoints().get(0).getTeamName());

        assertEquals("Home", ((TextView) home.findViewById(R.id.tv_toolbar_title)).getText().toString());
        SimpleRecyclerView list = home.findViewById(R.id.simpleRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // The header joins country and league with a hyphen, and the match row adds a minute mark
        // to the status, so "67" shows as "67'", before local team, score and visitor.
        assertEquals(Arrays.asList(Arrays.asList("England-Premier League"), Arrays.asList("67'", "Arsenal", "[1 - 0]", "Chelsea")), rows(list));
    }
}

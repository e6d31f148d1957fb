/*
 * Tests for the live matches list on the home tab, which loads the live-now feed and shows one
 * header per country and league followed by its matches, each with minute or status, teams, score
 * and team badges. home serves the given feed, starts the home activity and waits for the progress
 * bar to hide before returning the list. Badge images are requested by team id, and a badge with
 * no served file keeps the waiting image.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.livematch;

import static com.solnedex.footballtvvideobapp.TestSupport.country;
import static com.solnedex.footballtvvideobapp.TestSupport.league;
import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LeagueHeader;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LiveMatchData;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.FileServers;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchFragmentTest {

    private File served;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        served = TestSupport.serveNewFolder();
    }

    private static String match(String local, String status) {
        // gs_localteamid is the first letter of the home team, so Arsenal's badge is
        // A_small_rnd.png, and every visitor id is "H".
        return "{\"localteam\":\"" + local + "\",\"visitorteam\":\"Hull\",\"scoretime\":\"[1 - 0]\",\"status\":\"" + status
                + "\",\"gs_localteamid\":\"" + local.charAt(0) + "\",\"gs_visitorteamid\":\"H\"}";
    }

    private ViewGroup home(String feed) throws Exception {
        TestSupport.write(served, TestSupport.LIVE_FEED, "[" + feed + "]");
        SoccerHomeActivity home = TestSupport.startHome(served);
        // The progress bar hides once the feed has answered, with or without matches.
        waitUntil(() -> home.findViewById(R.id.live_match_progressbar).getVisibility() == View.GONE);
        return home.findViewById(R.id.simpleRecyclerView);
    }

    private static boolean showsWaitingImage(View row, int id) {
        BitmapDrawable badge = (BitmapDrawable) ((ImageView) row.findViewById(id)).getDrawable();
        // Robolectric records where a shadow bitmap came from, so a description ending in
        // drawable/ic_waiting means the placeholder is still shown.
        return shadowOf(badge.getBitmap()).getDescription().endsWith("drawable/ic_waiting");
    }

    @Test
    public void homeListsLiveMatchesUnderCountryAndLeague() throws Exception {
        // Only the badge for id "A" is served, as a 4x4 PNG; the visitor badge has no file.
        File badge = new File(served, "holoduke.nl/footapi/images/teams_gs/A_small_rnd.png");
        badge.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", badge);
        ViewGroup list = home(country("England", league("Premier League", match("Arsenal", "67"), match("Leeds", "ht"))));

        // The live feed is the first request made.
        assertEquals("https://footapi.example/footapi/fixtures/feed_livenow.json?lang=gb", FileServers.requests().get(0));
        assertEquals(asList(asList("England-Premier League"), asList("67'", "Arsenal", "[1 - 0]", "Hull"),
                asList("ht", "Leeds", "[1 - 0]", "Hull")), rows(list));
        View row = list.getChildAt(1);
        // Waits until the visitor badge has been asked for and the local badge has replaced the
        // placeholder; the visitor image stays on the placeholder because its request finds no
        // file.
        waitUntil(() -> FileServers.requests().contains("http://holoduke.nl/footapi/images/teams_gs/H_small_rnd.png?v=1")
                && !showsWaitingImage(row, R.id.imageview_local_image));
        assertTrue(showsWaitingImage(row, R.id.imageview_visitor_image));
    }

    @Test
    public void rowsKeepFeedOrderUnderOneHeaderPerLeagueWithMatches() throws Exception {
        ViewGroup list = home(country("Spain", league("La Liga", match("Sevilla", "12"), match("Elche", "80")))
                + "," + country("England", league("Premier League", match("Arsenal", "67")), league("Cup"),
                league("Championship", match("Derby", "ht"))));

        // Minutes get an apostrophe while "ht" does not; Spain stays before England as in the
        // feed, and "Cup", having no matches, gets no header.
        assertEquals(asList(asList("Spain-La Liga"), asList("12'", "Sevilla", "[1 - 0]", "Hull"), asList("80'", "Elche", "[1 - 0]", "Hull"),
                asList("England-Premier League"), asList("67'", "Arsenal", "[1 - 0]", "Hull"),
                asList("England-Championship"), asList("ht", "Derby", "[1 - 0]", "Hull")), rows(list));
    }

    @Test
    public void matchesSortByTheOrderOfTheirLeagueHeaders() {
        List<LiveMatchData> matches = new ArrayList<>();
        for (int order = 6; order > 0; order--) {
            // Headers are named "1" to "6" while their orders run 6 down to 1, so the list starts
            // reversed; the other arguments are fillers.
            matches.add(new LiveMatchData(new LeagueHeader(String.valueOf(7 - order), order), null, null, 0, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0, null, null, null, null, 0, null));
        }
        Collections.sort(matches);
        // After sorting the orders read 1 to 6, so LiveMatchData compares by its header's order.
        assertEquals("123456", matches.stream().map(match -> "" + match.getLeagueHeader().getOrder()).collect(Collectors.joining()));
    }

    @Test
    public void emptyFeedShowsNoMatchTextAndFailingFeedAToast() throws Exception {
        // An empty string makes the served feed "[]".
        ViewGroup list = home("");
        assertEquals(View.VISIBLE, list.getRootView().findViewById(R.id.no_live_match).getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        // Removing the feed file makes the next load fail, and clicking the home tab starts that
        // load.
        new File(served, TestSupport.LIVE_FEED).delete();
        list.getRootView().findViewById(R.id.bottom_home).performClick();
        waitUntil(() -> "Please try again".equals(ShadowToast.getTextOfLatestToast()));
    }
}

/*
 * Tests for the matches tab, which loads the day's fixtures and lists them by country and league,
 * showing the status and score for finished, postponed or cancelled matches and a local kickoff
 * time otherwise. The default time zone is set to GMT+2 before each test and restored after it, so
 * kickoff times are checked against a known zone. matchesTab serves the fixture feed and an empty
 * live feed, starts home, opens the matches tab and returns the list's rows once it has any.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.matches;

import static com.solnedex.footballtvvideobapp.TestSupport.country;
import static com.solnedex.footballtvvideobapp.TestSupport.league;
import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell.LabelCount;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell.MatchItem;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.FileServers;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchFragmentTest {

    /**
     * Captured when the test instance is created, before setUp changes it, so tearDown can restore
     * the zone the JVM had.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private File served;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        served = TestSupport.serveNewFolder();
        // Each expected kickoff is the feed time plus two hours: 19:45 shows as 9:45 PM, 23:30 as
        // 1:30 AM and 10:05 as 12:05 PM.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    private static String match(String local, String time, String status) {
        // Only team, time and status vary; visitor, score and date are fixed, so rows differ only
        // in those three.
        return "{\"localteam\":\"" + local + "\",\"visitorteam\":\"Hull\",\"scoretime\":\"[2 - 1]\",\"date\":\"12/12/2026\",\"time\":\""
                + time + "\",\"status\":\"" + status + "\"}";
    }

    private List<List<String>> matchesTab(String feed) throws Exception {
        TestSupport.write(served, TestSupport.MATCH_FEED, "[" + feed + "]");
        // Home's own live feed answers empty, so its late answer changes nothing once the tab is left.
        TestSupport.write(served, TestSupport.LIVE_FEED, "[]");
        SoccerHomeActivity home = TestSupport.startHome(served);
        // Clicks the tab view rather than setting the selected id, then waits for the fragment to
        // land in the container.
        home.findViewById(R.id.bottom_match).performClick();
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container) instanceof LiveMatchFragment);
        ViewGroup list = home.findViewById(R.id.simpleRecyclerView);
        // Rows are read only after the list has content, since the feed answers asynchronously.
        waitUntil(() -> !rows(list).isEmpty());
        return rows(list);
    }

    @Test
    public void matchesTabShowsTodaysFeedWithScoresOrLocalKickoffs() throws Exception {
        List<List<String>> rows = matchesTab(country("England", league("Premier League",
                match("Arsenal", "15:00", "FT"), match("Leeds", "19:45", "19:45"))));

        // The request carries today's date as dd/MM/yyyy with each slash encoded as %2F.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date()).replace("/", "%2F");
        assertTrue(FileServers.requests().contains(
                "https://footapi.example/footapi/fixtures/feed_matches_aggregated_short.json?lang=gb&date=" + today + "&tzoffset=360"));
        // "FT" gets an apostrophe and the score; a status equal to the kickoff time, as with
        // Leeds, shows only the local kickoff.
        assertEquals(asList(asList("England-Premier League"), asList("FT'", "Arsenal", "[2 - 1]", "Hull"), asList("Leeds", "9:45 PM", "Hull")), rows);
    }

    @Test
    public void onlyFtPostpCanclShowStatusAndLeaguesKeepFeedOrder() throws Exception {
        // Statuses "67" and "ht" still show kickoff times here, and the empty "Cup" league gets no
        // header.
        List<List<String>> rows = matchesTab(country("Spain", league("La Liga", match("Sevilla", "23:30", "67"), match("Elche", "12:00", "Postp.")))
                + "," + country("England", league("Premier League", match("Arsenal", "15:00", "Cancl.")), league("Cup"),
                league("Championship", match("Derby", "10:05", "ht"))));

        assertEquals(asList(asList("Spain-La Liga"), asList("Sevilla", "1:30 AM", "Hull"), asList("Postp.'", "Elche", "[2 - 1]", "Hull"),
                asList("England-Premier League"), asList("Cancl.'", "Arsenal", "[2 - 1]", "Hull"),
                asList("England-Championship"), asList("Derby", "12:05 PM", "Hull")), rows);
    }

    @Test
    public void matchItemsSortByTheTextOfTheirLabels() {
        List<MatchItem> items = new ArrayList<>();
        for (String label : asList("F", "E", "D", "C", "B", "A")) {
            // Only the label affects the ordering; every other argument is a null or zero filler.
            items.add(new MatchItem(new LabelCount(label, 1), null, null, 0, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 0, null, null, null, null, 0, null));
        }
        Collections.sort(items);
        // Sorting puts labels in ascending text order, turning F to A into ABCDEF.
        assertEquals("ABCDEF", items.stream().map(item -> item.getLabel().getLabel()).collect(Collectors.joining()));
    }

    @Test
    public void feedsFailingAfterTheirTabsWereLeftShowNothing() throws Exception {
        SoccerHomeActivity home = TestSupport.startHome(served);
        // No feeds are served, so home's first load fails with a toast; waiting for it keeps that
        // toast out of the count below.
        waitUntil(() -> ShadowToast.shownToastCount() == 1); // home's feed (none served) has answered
        ShadowToast.reset();
        BottomNavigationView tabs = home.findViewById(R.id.bottom_nav_id);
        for (int tab : new int[] {R.id.bottom_match, R.id.bottom_home, R.id.bottom_more}) {
            tabs.setSelectedItemId(tab);
            // Running pending transactions after each selection attaches that tab's fragment, so
            // it can start its own load before being left.
            home.getSupportFragmentManager().executePendingTransactions();
        }
        // Waits until three requests have been made in all, so the loads that will fail have been
        // sent.
        waitUntil(() -> FileServers.requests().size() == 3);
        TestSupport.settle();
        // None of those failures produced a toast once its tab was gone.
        assertEquals(0, ShadowToast.shownToastCount());
    }
}

/*
 * Robolectric tests of MainActivity's fetch button against a local file server. The first test
 * serves a feed of two countries with three leagues and checks the request URL and the rows built
 * from it. It then fetches again and expects the same rows. The second test serves nothing and
 * expects a retry toast. In both, the progress dialog closing marks the end of a fetch.
 */
package com.solnedex.footballtvvideobapp.Main;

import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.serveNewFolder;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static com.solnedex.footballtvvideobapp.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.jaychang.srv.SimpleRecyclerView;
import com.solnedex.footballtvvideobapp.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.FileServers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Path the server answers from; the app's request for it is matched under the served folder.
     */
    private static final String FEED = "footapi.example/footapi/fixtures/feed_matches_aggregated_short.json";

    private File served;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        served = serveNewFolder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * Builds one match object in which only the teams, score and status vary; the date and flags
     * are fixed.
     */
    private static String match(String local, String visitor, String score, String status) {
        return "{\"localteam\":\"" + local + "\",\"visitorteam\":\"" + visitor + "\",\"scoretime\":\"" + score
                + "\",\"status\":\"" + status + "\",\"hi\":0,\"hasOdd\":0,\"isOT\":0,\"date\":\"12/12/2026\"}";
    }

    @Test
    public void getDataListsTodaysMatchesUnderOneHeaderPerLeague() throws Exception {
        write(served, FEED, "["
                + "{\"country\":\"England\",\"leagues\":["
                + "{\"league\":\"Premier League\",\"key\":\"1204\",\"matches\":[" + match("Arsenal", "Chelsea", "[1 - 0]", "67") + "," + match("Leeds", "Hull", "[0 - 0]", "ht") + "]},"
                + "{\"league\":\"Championship\",\"key\":\"1205\",\"matches\":[" + match("Derby", "Stoke", "[2 - 2]", "FT") + "]}]},"
                + "{\"country\":\"Spain\",\"leagues\":["
                + "{\"league\":\"La Liga\",\"key\":\"1399\",\"matches\":[" + match("Sevilla", "Betis", "[3 - 1]", "12") + "]}]}]");

        activity.findViewById(R.id.btn_getdata).performClick();
        // The dialog shows as soon as the click returns, before the answer arrives.
        assertTrue(activity.progressDialog.isShowing());
        waitUntil(() -> !activity.progressDialog.isShowing());

        // Today's date with its slashes URL-encoded; for example, 05/03/2026 becomes
        // 05%2F03%2F2026.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date()).replace("/", "%2F");
        // The request carries lang=gb and tzoffset=360 along with the date.
        assertEquals("https://footapi.example/footapi/fixtures/feed_matches_aggregated_short.json?lang=gb&date="
                + today + "&tzoffset=360", FileServers.requests().get(0));
        SimpleRecyclerView list = activity.findViewById(R.id.simpleRecyclerView);
        List<List<String>> rows = rows(list);
        // One header row, Country-League, per league, followed by its matches in feed order. A
        // status gets an apostrophe appended: 67 shows as 67' and FT as FT', while ht stays as it
        // is.
        assertEquals(Arrays.asList(
                Arrays.asList("England-Premier League"),
                Arrays.asList("67'", "Arsenal", "[1 - 0]", "Chelsea"),
                Arrays.asList("ht", "Leeds", "[0 - 0]", "Hull"),
                Arrays.asList("England-Championship"),
                Arrays.asList("FT'", "Derby", "[2 - 2]", "Stoke"),
                Arrays.asList("Spain-La Liga"),
                Arrays.asList("12'", "Sevilla", "[3 - 1]", "Betis")), rows);

        // a second fetch lists the same rows
        activity.findViewById(R.id.btn_getdata).performClick();
        // A second fetch must replace the rows, not add to them.
        waitUntil(() -> !activity.progressDialog.isShowing());
        assertEquals(rows, rows(list));
    }

    @Test
    public void aFeedAnsweringWithAnErrorAsksToTryAgain() throws Exception {
        // Nothing is written to the served folder, so the request gets an error answer.
        activity.findViewById(R.id.btn_getdata).performClick();
        waitUntil(() -> !activity.progressDialog.isShowing());

        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        // The toast follows a real request, not a skipped one.
        assertFalse(FileServers.requests().isEmpty());
    }
}

/*
 * Robolectric test that taps a live match on the home screen, checks the details and the match
 * chat that open, then presses back and checks the list again. The default time zone is set to
 * GMT+2 for the test and restored afterwards, so the local kickoff labels do not depend on the
 * machine.
 */
package com.solnedex.footballtvvideobapp.MatchDetails.Fragments;

import static com.solnedex.footballtvvideobapp.TestSupport.country;
import static com.solnedex.footballtvvideobapp.TestSupport.league;
import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.google.firebase.database.FirebaseDatabase;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveMatchTabsFragmentTest {

    /**
     * Saved when the test object is made, before setUp changes the default.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private File served;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        FirebaseDatabase.reset();
        served = TestSupport.serveNewFolder();
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+2"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(zone);
    }

    /**
     * Every message uses key k1 under its chat and a timeString in 2099; a time in the future
     * shows as just now.
     */
    private static void post(Map<String, Object> chats, String chat, String text) {
        Map<String, Object> message = new HashMap<>();
        message.put("message", text);
        message.put("username", "Ann");
        message.put("timeString", "01/01/2099 00:00");
        chats.put("message/" + chat + "/k1", message);
    }

    @Test
    public void tappedLiveMatchShowsDetailsAndChatUntilBack() throws Exception {
        TestSupport.write(served, TestSupport.LIVE_FEED, "[" + country("England", league("Premier League",
                "{\"id\":\"2001\",\"leagueid\":\"1204\",\"leaguename\":\"Premier League\",\"date\":\"12/12/2026\",\"time\":\"23:30\","
                        + "\"localteam\":\"Arsenal\",\"visitorteam\":\"Chelsea\",\"scoretime\":\"[1 - 0]\",\"status\":\"67\"}")) + "]");
        Map<String, Object> chats = new HashMap<>();
        // The match chat key is the match id and the league id joined by a dash, which gives
        // 2001-1204 for this match.
        post(chats, "2001-1204", "Come on");
        post(chats, "GLOBAL", "Hello all");
        // One update writes both chats before the home screen starts.
        FirebaseDatabase.getInstance().getReference().updateChildren(chats, (error, ref) -> { });
        SoccerHomeActivity home = TestSupport.startHome(served);
        ViewGroup list = home.findViewById(R.id.simpleRecyclerView);
        // Two rows: the league header and the one match, so index 1 is the match.
        waitUntil(() -> rows(list).size() == 2);
        list.getChildAt(1).performClick();

        waitUntil(() -> home.findViewById(R.id.chat_recycler) != null);
        // Kickoff at 12/12/2026 23:30 GMT is 01:30 the next day in GMT+2, so the labels read Sun,
        // 13 Dec 2026 and 1:30 AM.
        assertEquals(asList("Premier League", "Arsenal", "[1 - 0]", "Chelsea", "67", "Sun, 13 Dec 2026", "1:30 AM"),
                TestSupport.texts(home.findViewById(R.id.match_details_container)));
        ViewGroup chat = home.findViewById(R.id.chat_recycler);
        waitUntil(() -> !rows(chat).isEmpty());
        // Only the 2001-1204 message shows; the GLOBAL one stays out.
        assertEquals(asList(asList("Ann", "Come on", "just now")), rows(chat));

        home.onBackPressed();
        waitUntil(() -> home.findViewById(R.id.match_details_container) == null);
        ViewGroup again = home.findViewById(R.id.simpleRecyclerView);
        waitUntil(() -> rows(again).size() == 2);
        // After back, the list is rebuilt with the status shown as 67'.
        assertEquals(asList("67'", "Arsenal", "[1 - 0]", "Chelsea"), rows(again).get(1));
    }
}

/*
 * Robolectric tests for the home activity's bottom tabs, content notices, back handling and ad
 * timing. Each test resets the app and serves an empty folder; open then saves a config snippet
 * and starts the activity, so the config has to be saved before the activity reads it. tap
 * switches tabs through the bottom bar and returns the toolbar title, and shown returns whatever
 * fragment sits in the container. AdCalls.take returns and clears the recorded ad calls, so each
 * step sees only its own calls.
 */
package com.solnedex.footballtvvideobapp.SoccerHome;

import static com.solnedex.footballtvvideobapp.TestSupport.dialog;
import static com.solnedex.footballtvvideobapp.TestSupport.saveConfig;
import static com.solnedex.footballtvvideobapp.TestSupport.texts;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solnedex.footballtvvideobapp.PlayerModel.MessageDetails;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.more.MoreFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AdCalls;

@RunWith(RobolectricTestRunner.class)
public class SoccerHomeActivityTest {

    /**
     * Replaced by each call to open, so a test that opens twice works on the second activity from
     * then on.
     */
    private SoccerHomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        TestSupport.serveNewFolder();
    }

    private void open(String config) {
        saveConfig(config);
        home = Robolectric.buildActivity(SoccerHomeActivity.class).setup().get();
    }

    private String tap(int tab) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_id)).setSelectedItemId(tab);
        waitUntil(() -> true);
        return ((TextView) home.findViewById(R.id.tv_toolbar_title)).getText().toString();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void theToolbarTitleFollowsTheTab() throws Exception {
        // With both statuses "none" every tab opens normally, and only the titles are checked.
        open("\"contentStatus\":\"none\",\"liveTvStatus\":\"none\"");
        assertEquals("Matches", tap(R.id.bottom_match));
        assertEquals("Media", tap(R.id.bottom_live_tv));
        assertEquals("Chat", tap(R.id.bottom_chat));
        assertEquals("More", tap(R.id.bottom_more));
        assertTrue(shown() instanceof MoreFragment);
        assertEquals("Home", tap(R.id.bottom_home));
    }

    @Test
    public void contentOffShowsTheNoticeInsteadOfTheHomeMatchesAndChatContent() throws Exception {
        // contentStatus "off" blocks the home, matches and chat tabs: the notice dialog appears
        // and the container stays empty.
        open("\"contentStatus\":\"off\",\"liveTvStatus\":\"ok\"");
        assertEquals(Arrays.asList("Important Notice", "Scores are resting", "OK"), dialog("OK"));
        assertNull(shown());
        for (int tab : new int[] {R.id.bottom_match, R.id.bottom_chat}) {
            // Clearing the shadow's dialog record means the next dialog read has to be one shown
            // for this tab.
            ShadowDialog.reset();
            tap(tab);
            assertEquals(Arrays.asList("Important Notice", "Scores are resting", "OK"), dialog("OK"));
            assertNull(shown());
        }
    }

    @Test
    public void liveTvNoticesShowInADialogOrInMessageDetails() throws Exception {
        // liveTvStatus "notice" shows the live TV message in a dialog.
        open("\"contentStatus\":\"both\",\"liveTvStatus\":\"notice\"");
        tap(R.id.bottom_live_tv);
        assertEquals(Arrays.asList("Important Notice", "Live TV is resting", "OK"), dialog(null));

        // "noticedetails" starts MessageDetails instead; the test builds that activity from the
        // started intent and reads its two texts.
        open("\"contentStatus\":\"both\",\"liveTvStatus\":\"noticedetails\"");
        tap(R.id.bottom_live_tv);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        MessageDetails details = Robolectric.buildActivity(MessageDetails.class, intent).setup().get();
        assertEquals(Arrays.asList("Important Notice", "Live TV is resting"), texts(details.findViewById(R.id.tv_message_title).getRootView()));
    }

    @Test
    public void backAsksTheNextAdAndAHintThenASecondPressCloses() throws Exception {
        open("\"contentStatus\":\"both\",\"interAds\":\"admob\",\"advertisementImageUrl\":\"1\"");
        // Drains the calls made while the activity started, so only the back press's calls are
        // checked.
        AdCalls.take();
        // The first press shows the exit hint and loads the next admob interstitial but does not
        // finish.
        home.onBackPressed();
        assertEquals("Press once again to exit!", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("admob load"), AdCalls.take());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backPopsAStackedScreen() throws Exception {
        open("\"contentStatus\":\"both\"");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The push waits for the home feed's toast, so that answer is already in when the back
        // stack is checked.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, new Fragment()).addToBackStack(null).commit();
        waitUntil(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 1);
        // Back pops the stacked screen instead of asking to exit, which leaves the live match
        // fragment in the container.
        home.onBackPressed();
        waitUntil(() -> home.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertFalse(home.isFinishing());
        assertTrue(shown() instanceof com.solnedex.footballtvvideobapp.SoccerHome.livematch.LiveMatchFragment);
    }

    @Test
    public void moPubIsAskedOnItsInterval() throws Exception {
        // With adNetwork moPub and adInterval "3", six chat tab taps record a MoPub load only on
        // taps 3 and 6, i.e. once every third tap.
        open("\"contentStatus\":\"both\",\"interAds\":\"none\",\"adNetwork\":\"moPub\",\"adInterval\":\"3\"");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        List<String> asked = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            tap(R.id.bottom_chat);
            asked.add(i + ":" + AdCalls.take());
        }
        assertEquals(Arrays.asList("1:[]", "2:[]", "3:[mopub load]", "4:[]", "5:[]", "6:[mopub load]"), asked);
    }
}

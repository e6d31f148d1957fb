/*
 * Checks which ad service calls AdManager makes when it is built and on each of six showNextAd
 * calls, for each interAds value. The config's count fields are all 3, and the expected lists show
 * activity on every third turn. Each take empties the record, so every entry lists only the calls
 * of its own step.
 */
package com.solnedex.footballtvvideobapp.ads;

import static com.solnedex.footballtvvideobapp.TestSupport.saveConfig;
import static org.junit.Assert.assertEquals;

import com.solnedex.footballtvvideobapp.TestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AdCalls;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    @Before
    public void setUp() throws Exception {
        // Puts AdCounter.count back to 0 and empties the call record, so turn numbering and calls
        // start fresh.
        TestSupport.resetApp();
    }

    /** What each of six showNextAd calls asked of the ad services, after what the construction asked. */
    private static List<String> sixTurns(String network) {
        saveConfig("\"interAds\":\"" + network + "\",\"advertisementImageUrl\":\"3\"");
        AdManager ads = new AdManager(RuntimeEnvironment.getApplication());
        List<String> asked = new ArrayList<>();
        // Construction itself preloads for some network values and for others asks nothing, as the
        // "new:" entries show.
        asked.add("new:" + AdCalls.take());
        for (int turn = 1; turn <= 6; turn++) {
            ads.showNextAd();
            asked.add(turn + ":" + AdCalls.take());
        }
        return asked;
    }

    @Test
    public void singleNetworksAreAskedOnEveryThirdTurn() throws Exception {
        assertEquals(Arrays.asList("new:[admob load]", "1:[]", "2:[]", "3:[admob load]", "4:[]", "5:[]", "6:[admob load]"), sixTurns("admob"));
        // The counter is reset between networks, so each run hits again on turns 3 and 6 rather
        // than carrying on from the last one.
        TestSupport.resetApp();
        assertEquals(Arrays.asList("new:[fb load]", "1:[]", "2:[]", "3:[fb load, fb load]", "4:[]", "5:[]", "6:[fb load, fb load]"), sixTurns("fb"));
        TestSupport.resetApp();
        assertEquals(Arrays.asList("new:[]", "1:[]", "2:[]", "3:[startapp show]", "4:[]", "5:[]", "6:[startapp show]"), sixTurns("startapp"));
        TestSupport.resetApp();
        assertEquals(Arrays.asList("new:[]", "1:[]", "2:[]", "3:[appnext load]", "4:[]", "5:[]", "6:[appnext load]"), sixTurns("appnext"));
    }

    @Test
    public void bothAndMixAlternateOnTheInterval() throws Exception {
        // Under "both", off-interval turns make this three-call sequence, while turns 3 and 6
        // repeat the two loads made at construction.
        String facebook = "[fb load, admob load, fb load]";
        assertEquals(Arrays.asList("new:[admob load, fb load]", "1:" + facebook, "2:" + facebook, "3:[admob load, fb load]",
                "4:" + facebook, "5:" + facebook, "6:[admob load, fb load]"), sixTurns("both"));
        TestSupport.resetApp();
        // Under "mix", off-interval turns show one network directly and every third turn loads the
        // other instead.
        assertEquals(Arrays.asList("new:[]", "1:[startapp show]", "2:[startapp show]", "3:[appnext load]",
                "4:[startapp show]", "5:[startapp show]", "6:[appnext load]"), sixTurns("mix"));
    }
}

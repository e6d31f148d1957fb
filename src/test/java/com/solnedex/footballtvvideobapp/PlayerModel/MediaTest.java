/*
 * Robolectric tests for the media tab, its video player and the standalone video list. Each test
 * resets the app, serves a fresh folder whose files answer requests by host and path, and saves a
 * config whose videoAdMode starts as "livetv". Helpers build the feed JSON, open the tab through
 * the home screen's bottom bar, send taps, read private fields by reflection and advance the
 * paused main looper by hand, so delayed reloads and the spinner can be driven step by step.
 * FileServers.requests() records each URL asked for, which lets tests count loads and check feed
 * and thumbnail addresses.
 */
package com.solnedex.footballtvvideobapp.PlayerModel;

import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.texts;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.ads.AdCounter;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import standin.FileServers;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    /**
     * Root of the served folder: a file at host/path under it answers a request to that host and
     * path, as serveVideos and the feed URL check in the first test show.
     */
    private File served;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        served = TestSupport.serveNewFolder();
        // Every test starts in "livetv" mode; the tap test later switches to "no" to show that the
        // ad request is then skipped.
        saveConfig("livetv");
    }

    private static void saveConfig(String videoAdMode) {
        // Only videoAdMode varies and the other keys stay fixed; the value is pasted into the JSON
        // text as is, so it must not contain a quote.
        TestSupport.saveConfig("\"contentStatus\":\"none\",\"liveTvStatus\":\"ok\",\"adStatus\":\"wrong\",\"videoAdMode\":\"" + videoAdMode + "\"");
    }

    private void serveVideos(String... videos) throws Exception {
        // Writes the whole feed at once as a YourVideosChannel array; with no arguments the array
        // is empty, and a later call replaces the earlier feed.
        TestSupport.write(served, "mediafeed.example/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/api.php",
                "{\"YourVideosChannel\":[" + String.join(",", videos) + "]}");
    }

    private static String video(String id, String title, String category, String duration) {
        return "{\"id\":\"" + id + "\",\"video_title\":\"" + title + "\",\"category_name\":\"" + category
                + "\",\"video_url\":\"http://videoapp.example/v/" + id + ".m3u8\",\"video_duration\":\"" + duration + "\"}";
    }

    private static RecyclerView openMediaTab() throws Exception {
        // The media tab lives inside the home activity, so it is reached by selecting its bottom
        // bar item rather than being started alone.
        Activity home = Robolectric.buildActivity(SoccerHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_id)).setSelectedItemId(R.id.bottom_live_tv);
        // The grid is inflated only once the tab's fragment is attached, so the lookup is retried
        // until the view exists.
        waitUntil(() -> home.findViewById(R.id.vieolistrecylerview) != null);
        return home.findViewById(R.id.vieolistrecylerview);
    }

    private static void tap(RecyclerView grid, View row) {
        // Both events share one time stamp, so the pair reads as a tap with no movement or long
        // press.
        long now = SystemClock.uptimeMillis();
        // The touch lands 10 pixels inside the row's top-left corner; getLeft and getTop are
        // relative to the grid, which matches the grid receiving the event directly.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            grid.dispatchTouchEvent(MotionEvent.obtain(now, now, action, row.getLeft() + 10, row.getTop() + 10, 0));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException here.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    private static void idleFor(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task that falls due;
        // idleFor(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS);
    }

    private static List<String> dialogTexts() {
        // Reads the texts of the most recently shown dialog, so once a second dialog appears this
        // returns the new one.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void theMediaTabFillsATwoColumnGridAndPullingLoadsAgain() throws Exception {
        // Three videos cover each thumbnail case: id "1" has duration "tube", id "ab9" has
        // category "tubefb", and id "3" has neither.
        serveVideos(video("1", "Goals", "Highlights", "tube"), video("ab9", "Derby", "tubefb", ""), video("3", "Preview", "Previews", ""));
        RecyclerView grid = openMediaTab();
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) grid.getParent();
        // The adapter is set when the feed answers and the spinner stops then too; waiting for
        // both keeps rows from being read mid-load.
        waitUntil(() -> grid.getAdapter() != null && !spinner.isRefreshing());

        assertEquals("https://mediafeed.example/logicmaster/banglatvapplication/newchudirvai/your_videos_channel/api.php?&latest=350",
                FileServers.requests().get(0));
        assertEquals(asList(asList("Goals", "Highlights"), asList("Derby", "tubefb"), asList("Preview", "Previews")), rows(grid));
        // Equal tops for the first two children show they sit in the same row, which is what two
        // columns gives.
        assertEquals(grid.getChildAt(0).getTop(), grid.getChildAt(1).getTop());
        // thumbnails: from the id for a "tube" duration or a "tubefb" category, else the app icon
        waitUntil(() -> FileServers.requests().containsAll(asList(
                "http://img.youtube.com/vi/1/hqdefault.jpg", "http://img.youtube.com/vi/ab9/hqdefault.jpg")));
        // Neither id "3" nor the duration text "tube" ever appears in a thumbnail URL.
        assertFalse(FileServers.requests().stream().anyMatch(url -> url.contains("/vi/3/") || url.contains("/vi/tube/")));

        // a second load follows one second after the first; each answer gives the grid a new adapter
        RecyclerView.Adapter<?> first = grid.getAdapter();
        idleFor(1000);
        waitUntil(() -> grid.getAdapter() != first);
        // a pull ends in the spinner calling its listener, after an animation the host never draws
        RecyclerView.Adapter<?> second = grid.getAdapter();
        ((SwipeRefreshLayout.OnRefreshListener) field(spinner, "mListener")).onRefresh();
        // Runs what onRefresh posted, which is the point where the spinner turns on.
        idleFor(0);
        assertTrue(spinner.isRefreshing());
        // The pulled load also starts one second later, so the clock must move before a new
        // adapter can appear.
        idleFor(1000);
        waitUntil(() -> grid.getAdapter() != second);
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void aFailedLoadStopsTheSpinnerAndTellsOfTheServerOrOfNoInternet() throws Exception {
        // Nothing is served here, so the feed request fails and the server error dialog is shown.
        RecyclerView grid = openMediaTab();
        SwipeRefreshLayout spinner = (SwipeRefreshLayout) grid.getParent();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(asList("Error!", "Server Is Too Much Buzy. Please Try Again After A while", "OK"), dialogTexts());

        // Dropping the active network before the one-second reload makes that reload take the
        // no-internet branch instead of the server error one.
        shadowOf(getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        idleFor(1000);
        waitUntil(() -> dialogTexts().equals(asList("No internet!", "Please try with a working internet", "OK")));
        assertFalse(spinner.isRefreshing());
    }

    @Test
    public void leavingTheMediaTabDropsItsDelayedLoad() throws Exception {
        RecyclerView grid = openMediaTab();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        ((BottomNavigationView) grid.getRootView().findViewById(R.id.bottom_nav_id)).setSelectedItemId(R.id.bottom_more);
        // Lets the tab switch take effect before the clock moves past the reload's one-second
        // delay.
        idleFor(0);
        // Moving past the one-second mark would fire the reload if it were still posted.
        idleFor(1000);
        // A real sleep gives any request started off the main thread time to reach the file server
        // before the count is taken.
        Thread.sleep(300);
        idleFor(0);
        // Only the first load reached the feed, so leaving the tab removed the pending reload.
        assertEquals(1, FileServers.requests().stream().filter(url -> url.contains("mediafeed")).count());
    }

    @Test
    public void tappingAVideoOpensThePlayerWithItsUrlAndAsksForAnAdOnlyInLiveTvMode() throws Exception {
        serveVideos(video("1", "Goals", "Highlights", "tube"), video("2", "Derby", "Cup", ""));
        RecyclerView grid = openMediaTab();
        waitUntil(() -> grid.getAdapter() != null);
        rows(grid);
        // AdCounter.count is a static tally, so it is compared with its value before the taps
        // rather than with zero.
        int countBefore = AdCounter.count;

        // Child 1 is the second video, id "2", in the right column of the first row.
        tap(grid, grid.getChildAt(1));
        Intent next = shadowOf(getApplication()).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), next.getComponent().getClassName());
        assertEquals("http://videoapp.example/v/2.m3u8", next.getStringExtra("url"));
        // In "livetv" mode one tap adds exactly one ad request.
        assertEquals(countBefore + 1, AdCounter.count);

        // The config is read again at tap time: saving "no" after the grid is open changes the
        // second tap's outcome.
        saveConfig("no");
        tap(grid, grid.getChildAt(1));
        assertEquals("http://videoapp.example/v/2.m3u8", shadowOf(getApplication()).getNextStartedActivity().getStringExtra("url"));
        // The player still opens with the same URL, but the ad count stays where the first tap
        // left it.
        assertEquals(countBefore + 1, AdCounter.count);
    }

    @Test
    public void thePlayerPlaysTheUrlAsLiveHlsAndItsButtonsResizeGoFullscreenAndGoBack() throws Exception {
        // The player is started directly with only the "url" extra, without going through the
        // grid.
        ActivityController<VideoPlayer> controller = Robolectric.buildActivity(VideoPlayer.class, new Intent(getApplication(), VideoPlayer.class)
                .putExtra("url", "http://videoapp.example/v/1.m3u8")).setup();
        VideoPlayer player = controller.get();
        // The media source's text shows the URL is played as HLS.
        assertEquals("HlsMediaSource(http://videoapp.example/v/1.m3u8)", field(player, "mediaSource").toString());
        assertEquals(View.VISIBLE, player.findViewById(R.id.live_tv).getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.seekbar_layout).getVisibility());

        View progress = player.findViewById(R.id.progresbar_video_play);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // The progress indicator is hidden once 100 ms of looper time have passed.
        idleFor(100);
        assertEquals(View.GONE, progress.getVisibility());

        View playerView = player.findViewById(R.id.player_view);
        List<String> modes = new ArrayList<>();
        // Over five clicks the view's mode runs 1, 2, 3, 0, 4 while the activity's resizeMode runs
        // 1, 2, 3, 4, 0, so the two agree for the first three clicks and differ on the fourth and
        // fifth.
        for (int i = 0; i < 5; i++) {
            player.findViewById(R.id.imageView_resize_mode).performClick();
            modes.add(field(playerView, "resizeMode") + "/" + player.resizeMode);
        }
        assertEquals(asList("1/1", "2/2", "3/3", "0/4", "4/0"), modes);

        // Pausing and stopping clears isPlaying and restart sets it again, so playback follows the
        // activity's lifecycle.
        controller.pause().stop();
        assertEquals(false, field(player, "isPlaying"));
        controller.restart();
        assertEquals(true, field(player, "isPlaying"));

        ImageView fullscreen = player.findViewById(R.id.imageView_full_video_play);
        View decor = player.getWindow().getDecorView();
        // The first click enters fullscreen: exit icon, immersive sticky, fullscreen and
        // hide-navigation flags, and a hidden action bar.
        fullscreen.performClick();
        assertEquals(R.drawable.exo_controls_fullscreen_exit, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
        assertEquals(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION, decor.getSystemUiVisibility());
        assertFalse(player.getSupportActionBar().isShowing());
        // The second click reverses each of these; the action bar returns only later, hence the
        // wait.
        fullscreen.performClick();
        assertEquals(R.drawable.exo_controls_fullscreen_enter, shadowOf(fullscreen.getDrawable()).getCreatedFromResId());
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, decor.getSystemUiVisibility());
        waitUntil(() -> player.getSupportActionBar().isShowing());

        // With the controls brought up by tapping the player view, the first back press does not
        // finish and controlsVisibility reads VISIBLE; only the second press finishes and clears
        // the player field.
        playerView.performClick();
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(View.VISIBLE, field(player, "controlsVisibility"));
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertNull(field(player, "player"));
    }

    @Test
    public void theVideoListOpensWithItsGridSpinnerAndAdsAndTheUpArrowClosesIt() throws Exception {
        // The list activity is started alone; idleFor(0) then runs work it posted during setup.
        VideoActList list = Robolectric.buildActivity(VideoActList.class).setup().get();
        idleFor(0);

        assertTrue((list.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView grid = list.findViewById(R.id.vieolistrecylerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertTrue(grid.getItemDecorationAt(0) instanceof VideoActList.GridSpacingItemDecoration);
        // The spinner is already on right after setup, so a load starts without any pull.
        assertTrue(((SwipeRefreshLayout) list.findViewById(R.id.swipe_refresh_layout)).isRefreshing());
        // The first LoadADS log entry records the interstitial load failure, yet the ad object is
        // still created.
        assertEquals("Interstitial failed to load with error code 204", ShadowLog.getLogsForTag("LoadADS").get(0).msg);
        assertNotNull(field(list, "admobInterstitial"));

        // The up arrow is delivered as the android.R.id.home menu item.
        shadowOf(list).clickMenuItem(android.R.id.home);
        assertTrue(list.isFinishing());
    }

    /** left/top/right/bottom of four items in two columns, 20 apart */
    private static List<String> offsets(boolean includeEdge) {
        // A detached grid with four identical items is laid out so getChildAt returns real
        // children, and the decoration is then given a null state.
        RecyclerView grid = new RecyclerView(getApplication());
        grid.setLayoutManager(new GridLayoutManager(getApplication(), 2));
        String items = "[" + String.join(",", Collections.nCopies(4, video("1", "t", "c", ""))) + "]";
        grid.setAdapter(new VideoAdapter(getApplication(), asList(new Gson().fromJson(items, VideoItem[].class))));
        TestSupport.layout(grid);
        RecyclerView.ItemDecoration spacing = new VideoActList.GridSpacingItemDecoration(2, 20, includeEdge);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            Rect rect = new Rect();
            // getItemOffsets writes the four offsets into rect in place.
            spacing.getItemOffsets(rect, grid.getChildAt(i), grid, null);
            out.add(rect.left + "/" + rect.top + "/" + rect.right + "/" + rect.bottom);
        }
        return out;
    }

    @Test
    public void gridSpacingGivesEqualGapsWithOrWithoutTheOuterEdges() {
        // With edges, spacing 20 in 2 columns: the left column gets 20 left and 10 right, the
        // right column 10 left and 20 right, the first row 20 on top and later rows 0, and every
        // item 20 below; without edges outer sides get 0, inner sides 10, tops 20 only from the
        // second row on, and bottoms 0.
        assertEquals(asList("20/20/10/20", "10/20/20/20", "20/0/10/20", "10/0/20/20"), offsets(true));
        assertEquals(asList("0/0/10/0", "10/0/0/0", "0/20/10/0", "10/20/0/0"), offsets(false));
    }
}

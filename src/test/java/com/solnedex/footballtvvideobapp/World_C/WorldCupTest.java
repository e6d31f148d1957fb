/*
 * Drives the World Cup screen reached from the home screen's More tab: its two tabs, the fixtures
 * list fed by a fixtures file, the standings list fed by a tables file, and the team details
 * screen opened from a logo. Each test starts with cleared statics and an empty served folder, and
 * writes only the files it needs; unwritten files make requests fail, which the tests use to check
 * error toasts. Several tests destroy a screen before idling the main looper to check that late
 * replies show nothing. Served request URLs are read back to check hosts and query parameters.
 */
package com.solnedex.footballtvvideobapp.World_C;

import static com.solnedex.footballtvvideobapp.TestSupport.followNextActivity;
import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.texts;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static com.solnedex.footballtvvideobapp.TestSupport.write;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaychang.srv.SimpleRecyclerView;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.World_C.fixtures.FixturesFragment;
import com.solnedex.footballtvvideobapp.World_C.fixtures.FixturesPresenter;
import com.solnedex.footballtvvideobapp.World_C.fixtures.adapter.FixturesAdapter;
import com.solnedex.footballtvvideobapp.World_C.fixtures.model.Fixture;
import com.solnedex.footballtvvideobapp.World_C.standings.ui.StandingsFragment;
import com.solnedex.footballtvvideobapp.World_C.standings.ui.StandingsPresenter;
import com.solnedex.footballtvvideobapp.World_C.standings.model.TeamList;
import com.solnedex.footballtvvideobapp.utils.DateUtils;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.FileServers;

@RunWith(RobolectricTestRunner.class)
public class WorldCupTest {

    /**
     * Paths relative to the served folder; the tests also prefix them with a scheme to match the
     * recorded request URLs.
     */
    private static final String FIXTURES = "footapi.example/footapi/fixtures/WorldCupBrazil2014_small.json";
    private static final String TABLES = "footapi.example/footapi/tables/WorldCupBrazil2014.json";
    private static final String PROFILE = "server.thelivescoreapp.com/api/v1/android/team/getProfile";
    /**
     * A full URL prefix, since flag requests are matched without adding a scheme; the file name is
     * the team name lowercased with spaces removed.
     */
    private static final String FLAGS = "http://media.thelivescoreapp.com/assets/flags/128/";
    /**
     * Logo files are named by team id, as in 17_small_rnd.png.
     */
    private static final String LOGOS = "holoduke.nl/footapi/images/teams_gs/";
    private File served;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        served = TestSupport.serveNewFolder();
    }

    @Test
    public void theMoreTabOpensTheWorldCupWithFixturesAndStandings() throws Exception {
        // The home screen is opened directly rather than through the splash, so the config it
        // reads must be saved first.
        TestSupport.saveConfig("\"contentStatus\":\"both\"");
        SoccerHomeActivity home = Robolectric.buildActivity(SoccerHomeActivity.class).setup().get();
        waitUntil(() -> ShadowToast.shownToastCount() > 0); // the home tab's feed (none served) has answered
        home.findViewById(R.id.bottom_more).performClick();
        // The More tab's content is added after the click, so the button is looked up again on
        // each idle until it exists.
        waitUntil(() -> home.findViewById(R.id.btn_world_cup) != null);
        home.findViewById(R.id.btn_world_cup).performClick();

        Worl_cup_Activity worldCup = (Worl_cup_Activity) followNextActivity();
        assertEquals("World Cup", ((Toolbar) worldCup.findViewById(R.id.toolbar)).getTitle());
        // Masking with the flag checks that the up button is on, whatever other display options
        // are set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, worldCup.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        TabLayout tabs = worldCup.findViewById(R.id.worl_cup_activity_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals(asList("Fixture", "Standings"), asList(tabs.getTabAt(0).getText(), tabs.getTabAt(1).getText()));

        ArrayList<View> up = new ArrayList<>();
        // The toolbar's up button has no id of its own, so it is found by its content description.
        worldCup.findViewById(R.id.toolbar).findViewsWithText(up, "Navigate up", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        up.get(0).performClick();
        assertTrue(worldCup.isFinishing());
    }

    /** Serves one fixture, saves the team list as the splash does and opens the World Cup screen on its fixtures. */
    private RecyclerView openFixtures(String local, String visitor, String teams) throws Exception {
        // Single quotes keep the JSON readable in Java and are swapped for double quotes before
        // writing; ids 8 and 17 are the ones the logo URLs are built from.
        write(served, FIXTURES, ("[{'localteam':'" + local + "','visitorteam':'" + visitor + "','date':'12/06/2014','time':'20:00',"
                + "'gs_localteamid':'8','gs_visitorteamid':'17','hasOdd':0,'isOT':0}]").replace('\'', '"'));
        // Saves the team list as the splash would, because the fixtures screen reads it from prefs
        // to map names to ids.
        PrefsManager.getInstance(RuntimeEnvironment.getApplication()).saveTeamList(new Gson().fromJson("{'points':" + teams + "}", TeamList.class));
        RecyclerView list = Robolectric.buildActivity(Worl_cup_Activity.class).setup().get().findViewById(R.id.fixture_recyclerView);
        // Rows exist only once the adapter has items and the list has been measured and laid out.
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        TestSupport.layout(list);
        return list;
    }

    /**
     * Returns the resource id that the first row's logo drawable came from, so it reads as
     * ic_placeholder until a loaded image replaces it.
     */
    private static int shown(RecyclerView list, int logo) {
        return shadowOf(((ImageView) list.getChildAt(0).findViewById(logo)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void fixturesShowBothTeamsTheirLogosAndTheLocalDateAndTime() throws Exception {
        new File(served, LOGOS).mkdirs();
        // Only the visitor's logo (id 17) is served, so the local team's logo request for id 8
        // fails and its placeholder stays.
        Files.copy(new File("src/main/res/drawable/iconmain.png").toPath(), new File(served, LOGOS + "17_small_rnd.png").toPath());
        RecyclerView list = openFixtures("Brazil", "Croatia", "[]");

        // Date and time are worked out through DateUtils rather than written out, so the
        // expectation follows the same conversion the row uses.
        assertEquals(asList(asList("Brazil", "VS", "Croatia", DateUtils.formatDate("12/06/2014", "20:00"), DateUtils.formatTime("12/06/2014", "20:00"))), rows(list));
        // The fixtures request carries the lang parameter twice, once bare and once as lang=gb.
        assertTrue(FileServers.requests().contains("https://" + FIXTURES + "?lang&lang=gb"));
        // Waiting on the served logo first ensures both image requests have been answered before
        // the unserved one is checked.
        waitUntil(() -> shown(list, R.id.teamtwopicbpl) != R.drawable.ic_placeholder);
        assertEquals(R.drawable.ic_placeholder, shown(list, R.id.teamonepicbpl));
        assertTrue(FileServers.requests().contains("http://" + LOGOS + "8_small_rnd.png?v=1"));
    }

    @Test
    public void anEmptyFixtureFeedKeepsTheRowsShownAndAFailedOneShowsAToast() throws Exception {
        RecyclerView list = openFixtures("Brazil", "Croatia", "[]");
        // The fixtures page is the first fragment the screen's fragment manager holds.
        FixturesFragment fragment = (FixturesFragment) ((Worl_cup_Activity) list.getContext()).getSupportFragmentManager().getFragments().get(0);

        write(served, FIXTURES, "[]");
        // A new presenter on the same fragment reloads into the rows the first load left.
        new FixturesPresenter(fragment).loadFixtures("gb"); // shows the progress bar till the reply
        // A hidden progress bar is the sign that the empty reply has been handled; the earlier row
        // is still there afterwards.
        waitUntil(() -> !fragment.getView().findViewById(R.id.fixture_progressbar).isShown());
        assertEquals("Brazil", rows(list).get(0).get(0));

        // With the file gone the request fails, which shows a toast and leaves the one row in
        // place.
        new File(served, FIXTURES).delete();
        new FixturesPresenter(fragment).loadFixtures("gb");
        waitUntil(() -> ShadowToast.showedToast("Please try again.."));
        assertEquals(1, rows(list).size());
    }

    private static List<String> tap(RecyclerView list, int logo) {
        list.getChildAt(0).findViewById(logo).performClick();
        // Taking the next started intent also removes it, so two taps in a row each read their own
        // intent.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return asList(details.getStringExtra("team_id"), details.getStringExtra("team_name"));
    }

    @Test
    public void aTappedLogoFindsTheTeamIdByNameWhateverItsCase() throws Exception {
        RecyclerView list = openFixtures("Brazil", "Atlantis", "[{'team_id':'8','team_name':'BRAZIL'}]");
        // The team list holds BRAZIL in capitals, so the match to Brazil ignores case and gives id
        // 8. The name passed on is the fixture's spelling.
        assertEquals(asList("8", "Brazil"), tap(list, R.id.teamonepicbpl));
        // A name missing from the team list gives an empty id rather than no extra.
        assertEquals(asList("", "Atlantis"), tap(list, R.id.teamtwopicbpl));

        List<String> tapped = new ArrayList<>();
        // An adapter built with its own listener gets the fixture's localteamid and visitorteamid
        // as they are, with no lookup in the team list.
        FixturesAdapter adapter = new FixturesAdapter(list.getContext(), (name, id) -> tapped.add(name + "/" + id));
        adapter.setFixtures(new ArrayList<>(asList(new Gson().fromJson(("{'localteam':'Brazil','localteamid':'8','visitorteam':'Chile',"
                + "'visitorteamid':'5','date':'12/06/2014','time':'20:00'}").replace('\'', '"'), Fixture.class))));
        list.setAdapter(adapter);
        TestSupport.layout(list);
        list.getChildAt(0).findViewById(R.id.teamonepicbpl).performClick();
        list.getChildAt(0).findViewById(R.id.teamtwopicbpl).performClick();
        assertEquals(asList("Brazil/8", "Chile/5"), tapped);
    }

    @Test
    public void tappingATeamsLogoShowsItsFlagDetailsAndSquad() throws Exception {
        // Two squad members, each of whose rows shows total goals and then red cards.
        write(served, PROFILE, ("{'header':{},'response':{'info':{'founded':'1912','city':'Zagreb','country':'Croatia','coach':'Niko Kovac',"
                + "'squad':[{'total_goals':'2','total_red_cards':'0'},{'total_goals':'0','total_red_cards':'1'}]}}}").replace('\'', '"'));
        // The team list maps Croatia to 17, so the profile is requested with id=17.
        openFixtures("Brazil", "Croatia", "[{'team_id':'8','team_name':'Brazil'},{'team_id':'17','team_name':'Croatia'}]")
                .getChildAt(0).findViewById(R.id.teamtwopicbpl).performClick();

        Activity details = followNextActivity();
        SimpleRecyclerView squad = details.findViewById(R.id.recyclerview_squad);
        waitUntil(() -> squad.getAdapter().getItemCount() > 0);
        // The first four texts of the details layout are country, city, founding year and coach,
        // in that order.
        assertEquals(asList("Croatia", "Zagreb", "1912", "Niko Kovac"), texts(details.findViewById(R.id.rl_team_details_main_layout)).subList(0, 4));
        assertEquals(asList(asList("2", "0"), asList("0", "1")), rows(squad));
        assertTrue(FileServers.requests().containsAll(asList(FLAGS + "croatia.png", "http://" + PROFILE + "?id=17&language=en")));
    }

    @Test
    public void aTwoWordTeamNameGivesAOneWordFlagAndAnUnreadableProfileAsksToTryAgain() throws Exception {
        // A body that cannot be parsed as a profile brings up the try-again toast and hides the
        // progress bar, while the details layout stays visible.
        write(served, PROFILE, "not a profile");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class).putExtra("team_id", "31").putExtra("team_name", "South Korea");
        Activity details = Robolectric.buildActivity(TeamDetailsActivity.class, intent).setup().get();

        waitUntil(() -> ShadowToast.showedToast("Please Try Again"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_team_details_main_layout).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.progressbar_team_details).getVisibility());
        // The flag name drops the space and lowercases, so "South Korea" asks for southkorea.png.
        assertTrue(FileServers.requests().contains(FLAGS + "southkorea.png"));
    }

    @Test
    public void aProfileAnsweredAfterLeavingShowsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailsActivity.class).putExtra("team_id", "31").putExtra("team_name", "Chile");
        write(served, PROFILE, "not a profile");
        // no idling from the request till the screen is gone, so the answer comes after it
        Robolectric.buildActivity(TeamDetailsActivity.class, intent).create().start().resume().pause().stop().destroy();
        // Idling half a second lets the late reply arrive; no toast shows that the destroyed
        // screen ignored it.
        TestSupport.settle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void leavingTheWorldCupBeforeItsFeedsFailShowsNothing() throws Exception {
        ActivityController<Worl_cup_Activity> worldCup = Robolectric.buildActivity(Worl_cup_Activity.class).setup();
        waitUntil(() -> ShadowToast.shownToastCount() == 2); // both feeds (none served) have answered
        ShadowToast.reset();
        List<Fragment> pages = worldCup.get().getSupportFragmentManager().getFragments();
        // Fresh presenters on the existing fragments start a second round of requests before the
        // screen is torn down.
        new FixturesPresenter((FixturesFragment) pages.get(0)).loadFixtures("gb");
        new StandingsPresenter((StandingsFragment) pages.get(1)).loadStandings("gb");
        worldCup.pause().stop().destroy(); // no idling till the screen is gone, so the answers come after it
        // Two requests came from setup and two from the presenters above; once all four are
        // recorded, settle gives their failing replies time to arrive.
        waitUntil(() -> FileServers.requests().stream().filter(r -> r.contains("WorldCupBrazil2014")).count() == 4);
        TestSupport.settle();
        assertEquals(0, ShadowToast.shownToastCount());
    }

    /** A team of the tables feed from "position,team,points,won,drawn,lost,against,difference"; its goals for are 99. */
    private static String team(String group, String values) {
        // Prepends the group to the comma-split values so that nine strings fill the nine
        // placeholders. For example, "Group A" with "1,Brazil,7,2,1,0,2,+5" gives position 1,
        // Brazil, 7 points, 2 won, 1 drawn, 0 lost, 2 against and +5. Values therefore must not
        // contain commas.
        return String.format("{'group':'%s','position':'%s','team':'%s','points':'%s','totalWon':'%s','totalDraw':'%s','totalLost':'%s',"
                + "'totalGoalsAgainst':'%s','goalDifference':'%s','totalGoalsFor':'99'}", (Object[]) (group + "," + values).split(","));
    }

    private static final String GROUP_A = "{'group':'Group A','teams':[" + team("Group A", "1,Brazil,7,2,1,0,2,+5") + "]}";

    @Test
    public void standingsShowAHeaderPerGroupInFeedOrderAndEachTeamsRecord() throws Exception {
        // Group B comes before Group A in the feed, so the row order shows that headers follow the
        // feed rather than sorting.
        write(served, TABLES, ("{'groups':[{'group':'Group B','teams':[" + team("Group B", "1,Netherlands,9,3,0,0,3,+7") + ","
                + team("Group B", "2,Spain,3,1,0,2,7,-3") + "]}," + GROUP_A + "]}").replace('\'', '"'));
        SimpleRecyclerView list = Robolectric.buildActivity(Worl_cup_Activity.class).setup().get().findViewById(R.id.pointTableRecyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);

        // Each team row shows position, team, won, drawn, lost, against and difference, then
        // points last. Goals for (99) does not appear.
        assertEquals(asList(asList("Group B"), asList("1", "Netherlands", "3", "0", "0", "3", "+7", "9"), asList("2", "Spain", "1", "0", "2", "7", "-3", "3"),
                asList("Group A"), asList("1", "Brazil", "2", "1", "0", "2", "+5", "7")), rows(list));
        // Unlike the fixtures request, the tables request carries only lang=gb.
        assertTrue(FileServers.requests().contains("https://" + TABLES + "?lang=gb"));
    }

    /**
     * Drags from y 10 to y 900, far enough to trigger a refresh, with events 16 ms apart at a
     * fixed x of 100, then idles one second for the spinner.
     */
    private static void pull(SwipeRefreshLayout layout) throws Exception {
        int[] ys = {10, 60, 900, 900};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) layout.dispatchTouchEvent(MotionEvent.obtain(0, i * 16, actions[i], 100, ys[i], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Robolectric runs the spinner's animation but not the end hook the framework then calls on its view.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        // The hook is invoked only on ImageView children, so the list child is left alone.
        for (int i = 0; i < layout.getChildCount(); i++) if (layout.getChildAt(i) instanceof ImageView) end.invoke(layout.getChildAt(i));
    }

    @Test
    public void aStandingsFailureShowsAToastAndPullingReloadsOnlyWhileNothingIsShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Worl_cup_Activity.class).setup().get();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.standing_refresh);
        SimpleRecyclerView list = activity.findViewById(R.id.pointTableRecyclerView);
        // The first load finds no tables file, so it fails and shows a toast, and the refresh must
        // have ended before pulling.
        waitUntil(() -> ShadowToast.showedToast("Please try again") && !refresh.isRefreshing());

        write(served, TABLES, ("{'groups':[" + GROUP_A + "]}").replace('\'', '"'));
        pull(refresh);
        // Two items, one group header and one team, show that the first pull reloaded.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        pull(refresh);
        waitUntil(() -> !refresh.isRefreshing());
        // Two table requests, the first load and the first pull, show that the second pull, made
        // while rows were shown, asked for nothing.
        assertEquals(2, FileServers.requests().stream().filter(r -> r.contains("tables")).count());
    }
}

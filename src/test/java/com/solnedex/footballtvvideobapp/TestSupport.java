package com.solnedex.footballtvvideobapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solnedex.footballtvvideobapp.Main.data.ads.AdConfig;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.ads.AdCounter;
import com.solnedex.footballtvvideobapp.utils.MainPrefStore;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import standin.AdCalls;
import standin.FileServers;

/** Shared test steps: a served folder, waiting on the main looper, and reading shown texts. */
public final class TestSupport {

    /**
     * Each path is a request's host followed by its path, which is where FileServers looks for the
     * answering file. Query strings are not part of the file path.
     */
    private static final String APP_FILES = "logicmaster/banglatvapplication/newchudirvai/your_videos_channel/";
    public static final String CONFIG = "config.example/" + APP_FILES + "db/footvideobap.json";
    public static final String TEAMS = "videoapp.example/" + APP_FILES + "includes/counrtyname.json";
    public static final String LIVE_FEED = "footapi.example/footapi/fixtures/feed_livenow.json";
    public static final String MATCH_FEED = "footapi.example/footapi/fixtures/feed_matches_aggregated_short.json";

    private TestSupport() {
    }

    /** Clears what the app keeps in statics between runs of one process: the prefs singleton and the ad counter. */
    public static void resetApp() throws Exception {
        // PrefsManager keeps its singleton in the static field named instance. Nulling it makes
        // the next getInstance build a fresh one, so renaming the field breaks every test.
        Field instance = PrefsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AdCounter.count = 0;
        AdCalls.take();
    }

    /** A config with the given JSON members and an ad setup that asks AdMob every third time. */
    public static String config(String members) {
        // The members follow a comma, so they must be non-empty JSON members with no trailing
        // comma.
        return "{\"interAds\":\"admob\",\"advertisementImageUrl\":\"3\",\"adNetwork\":\"admob\",\"adInterval\":\"3\","
                + "\"notice\":\"Scores are resting\",\"liveTvNotice\":\"Live TV is resting\"," + members + "}";
    }

    public static void writeConfig(File root, String members) throws Exception {
        write(root, CONFIG, config(members));
    }

    /** Saves a config as the splash does, for screens started without it. */
    public static void saveConfig(String members) {
        new MainPrefStore(RuntimeEnvironment.getApplication()).saveInfo(new Gson().fromJson(config(members), AdConfig.class));
    }

    /** The shown dialog's texts; a click on the button with the given text when one is named. */
    public static List<String> dialog(String press) {
        // getLatestDialog is null when no dialog was shown, so callers wait for one first.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View content = dialog.getWindow().getDecorView();
        List<String> shown = texts(content);
        // The texts are read before the click, because the click may dismiss the dialog.
        if (press != null) click(content, press);
        return shown;
    }

    private static void click(View view, String text) {
        // Every button with that text under the view is clicked, not only the first one.
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) click(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** Serves a config showing all content, saves it as the splash does, and opens the home screen. */
    public static SoccerHomeActivity startHome(File root) throws Exception {
        String members = "\"contentStatus\":\"both\",\"liveTvStatus\":\"ok\"";
        writeConfig(root, members);
        // The home screen is built directly, skipping the splash that would save the config, so
        // the config is saved here as well as served.
        saveConfig(members);
        return Robolectric.buildActivity(SoccerHomeActivity.class).setup().get();
    }

    /** Feed JSON: a country with its leagues, a league with its matches. */
    public static String country(String name, String... leagues) {
        return "{\"country\":\"" + name + "\",\"leagues\":[" + String.join(",", leagues) + "]}";
    }

    public static String league(String name, String... matches) {
        return "{\"league\":\"" + name + "\",\"key\":\"1\",\"matches\":[" + String.join(",", matches) + "]}";
    }

    /** A new empty folder that the servers' stand-in serves from now on. */
    public static File serveNewFolder() throws Exception {
        File root = Files.createTempDirectory("served").toFile();
        // Each call switches serving to the new folder, so files written into an earlier folder
        // are no longer answered.
        FileServers.serve(root);
        return root;
    }

    public static void write(File root, String path, String content) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Answers come from other threads and post to the main looper. Each round idles the
        // looper, checks, then sleeps 20 ms. The condition is checked once more after the deadline
        // before failing.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            Thread.sleep(20);
        }
    }

    /** Idles the main looper for half a second, so that answers still on their way arrive. */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        // This goes through waitUntil so the looper keeps being idled for the half second, rather
        // than just sleeping.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Starts the app's launcher activity from the manifest, as the host does. */
    public static Activity launch() throws Exception {
        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        // This starts whatever activity the manifest marks as launcher.
        return start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(packageName));
    }

    /** Waits until the app starts an activity, then starts it as the host does. */
    public static Activity followNextActivity() throws Exception {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // The intent is peeked at first so it stays queued until getNextStartedActivity takes it.
        waitUntil(() -> application.peekNextStartedActivity() != null);
        return start(application.getNextStartedActivity());
    }

    private static Activity start(Intent intent) throws Exception {
        // The intent must name its component, because the class to build comes from it.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Lays the view out on a phone-sized screen so that lists make their rows. */
    public static void layout(View view) {
        // Exactly 1080 by 4000 px. Rows lying past 4000 px are not made, so rows() would leave
        // them out.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // Hidden or gone views are skipped along with all their children, so only what is visible
        // is read.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The texts of each row of a list, one entry a row. */
    public static List<List<String>> rows(ViewGroup list) {
        // A RecyclerView makes no child views until it is laid out, and only rows that fit are
        // read.
        layout(list);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i)));
        return rows;
    }

    /** The messages stored under message/chat in the chat database, in key order, read through its listener. */
    public static List<Map<?, ?>> storedMessages(String chat) throws InterruptedException {
        List<Map<?, ?>> out = new ArrayList<>();
        // An added-child listener first receives each stored child once, in key order.
        FirebaseDatabase.getInstance().getReference().child("message").child(chat).addChildEventListener(new ChildEventListener() {
            public void onChildAdded(DataSnapshot snapshot, String prev) { out.add(snapshot.getValue(Map.class)); }
            public void onChildChanged(DataSnapshot snapshot, String prev) { }
            public void onChildMoved(DataSnapshot snapshot, String prev) { }
            public void onChildRemoved(DataSnapshot snapshot) { }
            public void onCancelled(DatabaseError error) { }
        });
        // This relies on one idle of the looper to deliver the stored children. The listener is
        // never removed.
        waitUntil(() -> true);
        return out;
    }
}

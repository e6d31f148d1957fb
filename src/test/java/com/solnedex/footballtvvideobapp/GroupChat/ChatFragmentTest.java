/*
 * Robolectric tests of the chat tab in SoccerHomeActivity and of a match chat made with
 * ChatFragment.newInstance. Each test starts from an empty database and an empty live feed, writes
 * messages straight into message/<chat>/<key> as another user would, and then reads back the
 * RecyclerView rows or the stored records. The tests cover message order and time labels, the
 * username dialog before a first send, and keeping the old name on an empty entry. They also cover
 * the split between a match chat and GLOBAL, and that reopening the tab or rebuilding the view
 * adds no duplicate rows.
 */
package com.solnedex.footballtvvideobapp.GroupChat;

import static com.solnedex.footballtvvideobapp.TestSupport.rows;
import static com.solnedex.footballtvvideobapp.TestSupport.storedMessages;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.SoccerHomeActivity;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    /**
     * One hour in milliseconds, the unit for the ago spans passed to post.
     */
    private static final long HOUR = 3600000;
    private SoccerHomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        FirebaseDatabase.reset();
        // An empty live feed lets the home screen settle on its no live match view, which setUp
        // waits for before any test acts.
        TestSupport.write(TestSupport.serveNewFolder(), TestSupport.LIVE_FEED, "[]");
        // Becomes the from field of every message this device sends.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // Saved before the activity starts, so the home screen reads it on launch.
        TestSupport.saveConfig("\"contentStatus\":\"both\"");
        home = Robolectric.buildActivity(SoccerHomeActivity.class).setup().get();
        waitUntil(() -> home.findViewById(R.id.no_live_match).getVisibility() == View.VISIBLE);
    }

    /** Stores a message as another user's send does, sent the given span before now. */
    private static void post(String chat, String username, String text, long ago) {
        // Formats in GMT to match the timeString the app writes, so the ago span holds in any
        // default time zone.
        SimpleDateFormat gmt = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        Map<String, Object> message = new HashMap<>();
        message.put("message", text);
        message.put("username", username);
        message.put("timeString", gmt.format(new Date(System.currentTimeMillis() - ago)));
        Map<String, Object> update = new HashMap<>();
        // push().getKey() gives a fresh key for each call, so repeated posts to one chat never
        // overwrite each other.
        update.put("message/" + chat + "/" + FirebaseDatabase.getInstance().getReference().push().getKey(), message);
        FirebaseDatabase.getInstance().getReference().updateChildren(update, null);
    }

    private <T> T open(int tab) throws Exception {
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav_id)).setSelectedItemId(tab);
        // Waits until the container's fragment is resumed, since the tab switch is not finished
        // when setSelectedItemId returns.
        waitUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.container).isResumed());
        // Unchecked cast: the caller's variable type picks T, so a wrong tab fails with
        // ClassCastException there.
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static AlertDialog nameDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Set username", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static void save(AlertDialog dialog) throws Exception {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
    }

    /** Presses a view, then lets the main looper run (the click debouncer re-enables clicks there). */
    private static void click(ChatFragment chat, int id) throws Exception {
        chat.getView().findViewById(id).performClick();
        // A condition that is true at once still runs the looper, which is all this wait is for.
        waitUntil(() -> true);
    }

    private static void send(ChatFragment chat, String text) throws Exception {
        ((EditText) chat.getView().findViewById(R.id.writeSomething)).setText(text);
        click(chat, R.id.sendImageView);
    }

    @Test
    public void theChatTabShowsTheGlobalMessagesInOrderAsTheyArriveScrolledToTheLast() throws Exception {
        // Worked labels: 50 hours shows as 2 days ago, 3.5 hours as 3 hours ago and 1.5 hours as 1
        // hours ago, each rounded down to whole units. The 512-7 message must not appear in
        // GLOBAL.
        post("GLOBAL", "ann", "Kick-off soon", 50 * HOUR);
        post("GLOBAL", "bob", "Who wins?", 3 * HOUR + HOUR / 2);
        post("512-7", "dan", "Not here", 0);
        ChatFragment chat = open(R.id.bottom_chat);
        assertEquals("Chat", ((TextView) home.findViewById(R.id.tv_toolbar_title)).getText().toString());
        RecyclerView list = chat.getView().findViewById(R.id.chat_recycler);

        // Posted after the tab opened, so it must arrive through the live listener.
        post("GLOBAL", "cid", "Goal!", HOUR + HOUR / 2);
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        LinearLayoutManager shown = (LinearLayoutManager) list.getLayoutManager();
        // The list scrolls to the newest row: row 2 is fully visible and row 0 is not.
        assertEquals(Arrays.asList(1, 2), Arrays.asList(shown.findFirstCompletelyVisibleItemPosition(), shown.findLastCompletelyVisibleItemPosition()));
        assertEquals(Arrays.asList(
                Arrays.asList("ann", "Kick-off soon", "2 days ago"),
                Arrays.asList("bob", "Who wins?", "3 hours ago"),
                Arrays.asList("cid", "Goal!", "1 hours ago")), rows(list));
    }

    @Test
    public void sendingAsksForAUsernameFirstThenStoresTheMessageShowsItAndClearsTheBox() throws Exception {
        ChatFragment chat = open(R.id.bottom_chat);
        // With no username saved, the send opens the name dialog and stores nothing.
        send(chat, "Hello all");
        AlertDialog dialog = nameDialog();
        assertTrue(storedMessages("GLOBAL").isEmpty());
        ((EditText) dialog.findViewById(R.id.edittext_insert_user_name)).setText("ann");
        save(dialog);

        long before = System.currentTimeMillis();
        // The text is still in the box after the dialog closes, so a second press sends it.
        click(chat, R.id.sendImageView);
        RecyclerView list = chat.getView().findViewById(R.id.chat_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);

        List<Map<?, ?>> stored = storedMessages("GLOBAL");
        assertEquals(1, stored.size());
        Map<?, ?> message = stored.get(0);
        assertEquals(Arrays.asList("Hello all", "text", "device-1", "ann"),
                Arrays.asList(message.get("message"), message.get("type"), message.get("from"), message.get("username")));
        long time = ((Number) message.get("time")).longValue();
        // time must fall between the moment before the send and now.
        assertTrue(time >= before && time <= System.currentTimeMillis());
        // timeString must have the dd/MM/yyyy HH:mm shape; its zone is not checked here.
        assertTrue(((String) message.get("timeString")).matches("\\d\\d/\\d\\d/\\d{4} \\d\\d:\\d\\d"));
        assertEquals("", ((EditText) chat.getView().findViewById(R.id.writeSomething)).getText().toString());
        assertEquals(Arrays.asList("ann", "Hello all"), rows(list).get(0).subList(0, 2));
    }

    @Test
    public void thePencilOpensTheNameDialogFilledAndAnEmptyNameKeepsTheOldOne() throws Exception {
        PrefsManager.getInstance(home).setUsername("ann");
        ChatFragment chat = open(R.id.bottom_chat);
        click(chat, R.id.ImageViewEdit_name);
        AlertDialog dialog = nameDialog();
        EditText name = dialog.findViewById(R.id.edittext_insert_user_name);
        assertEquals("ann", name.getText().toString());
        // An empty entry is saved, yet the stored name stays ann.
        name.setText("");
        save(dialog);
        assertEquals("ann", PrefsManager.getInstance(home).getUsername());
    }

    @Test
    public void aMatchChatReadsAndWritesItsOwnMessagesApartFromTheGlobalOne() throws Exception {
        post("GLOBAL", "ann", "Global talk", HOUR);
        post("512-7", "bob", "Match talk", HOUR);
        PrefsManager.getInstance(home).setUsername("cid");
        ChatFragment chat = ChatFragment.newInstance("512-7");
        // commitNow makes the view exist before send looks it up.
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container, chat).commitNow();
        send(chat, "Nice pass");
        RecyclerView list = chat.getView().findViewById(R.id.chat_recycler);
        // Two rows: bob's match message and the one just sent, none from GLOBAL.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);

        List<List<String>> rows = rows(list);
        assertEquals(Arrays.asList("Match talk", "Nice pass"), Arrays.asList(rows.get(0).get(1), rows.get(1).get(1)));
        // The sent message comes after bob's in the stored 512-7 records.
        assertEquals("Nice pass", storedMessages("512-7").get(1).get("message"));
        // GLOBAL still holds only ann's message.
        assertEquals(1, storedMessages("GLOBAL").size());
    }

    @Test
    public void leavingAndReopeningTheChatTabShowsEachMessageOnce() throws Exception {
        post("GLOBAL", "ann", "First", HOUR);
        open(R.id.bottom_chat);
        // Leaving for the More tab and coming back rebuilds the chat fragment; a listener left
        // over from the first visit would add rows twice.
        open(R.id.bottom_more);
        ChatFragment chat = open(R.id.bottom_chat);
        post("GLOBAL", "bob", "Second", 0);
        RecyclerView list = chat.getView().findViewById(R.id.chat_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // Exactly two, First once and Second once, though the wait above accepts more.
        assertEquals(2, rows(list).size());
    }

    @Test
    public void aChatWhoseViewIsMadeAgainShowsEachNewMessageOnce() throws Exception {
        post("GLOBAL", "ann", "First", HOUR);
        ChatFragment chat = open(R.id.bottom_chat);
        // Detach and attach destroy and recreate the view but keep the same fragment.
        home.getSupportFragmentManager().beginTransaction().detach(chat).commitNow();
        home.getSupportFragmentManager().beginTransaction().attach(chat).commitNow();
        post("GLOBAL", "bob", "Second", 0);
        RecyclerView list = chat.getView().findViewById(R.id.chat_recycler);
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // A second listener from the rebuilt view would make this three.
        assertEquals(2, rows(list).size());
    }
}

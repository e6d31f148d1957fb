/*
 * Robolectric test that opens ChatFragmentBottomShet on a plain activity, types a message, presses
 * send, and checks the one record stored under the GLOBAL chat. It also checks that the sheet's
 * writeSomething field is a ButterKnife binding.
 */
package com.solnedex.footballtvvideobapp.GroupChat.BottomSheet;

import static com.solnedex.footballtvvideobapp.TestSupport.storedMessages;
import static com.solnedex.footballtvvideobapp.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.provider.Settings;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.firebase.database.FirebaseDatabase;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.TestSupport;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentBottomShetTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.resetApp();
        // Resets the database so messages from earlier tests do not add to the count below.
        FirebaseDatabase.reset();
    }

    @Test
    public void theBottomSheetPostsTheTypedTextToTheGlobalChat() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The device id set here is expected back as the message's from field.
        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // With a username already saved, the send goes through without the name dialog.
        PrefsManager.getInstance(host).setUsername("ann");
        ChatFragmentBottomShet sheet = new ChatFragmentBottomShet();
        sheet.show(host.getSupportFragmentManager(), "chat");
        waitUntil(() -> sheet.getDialog() != null && sheet.getDialog().isShowing());

        EditText box = sheet.getDialog().findViewById(R.id.writeSomething);
        box.setText("Hello from the sheet");
        sheet.getDialog().findViewById(R.id.sendImageView).performClick();
        // An emptied box marks the end of the send, so the stored records are read only after it.
        waitUntil(() -> box.getText().length() == 0);

        List<Map<?, ?>> stored = storedMessages("GLOBAL");
        assertEquals(1, stored.size());
        assertEquals(Arrays.asList("Hello from the sheet", "text", "device-1", "ann"), Arrays.asList(stored.get(0).get("message"),
                stored.get(0).get("type"), stored.get(0).get("from"), stored.get(0).get("username")));

        // Binding and then unbinding at once nulls every BindView field, so a null writeSomething
        // shows it is such a field.
        ButterKnife.bind(sheet, sheet.getView()).unbind();
        assertNull(sheet.writeSomething);
    }
}

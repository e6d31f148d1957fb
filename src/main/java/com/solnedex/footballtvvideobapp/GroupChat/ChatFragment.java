/*
 * Runs a chat screen backed by Firebase Realtime Database: children stored under message/<matchId>
 * are streamed into a RecyclerView, and typed text is written there as a new child. The match id
 * defaults to "GLOBAL" and is replaced in onCreate when arguments exist. onViewCreated builds the
 * list, adapter, prefs store and database reference before attaching the child listener, which
 * onDestroyView removes after unbinding the views. Sending requires a stored username; without one
 * the username dialog opens instead, and the host activity must implement
 * OnMatchInteractionListener or onAttach throws.
 */
package com.solnedex.footballtvvideobapp.GroupChat;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.GroupChat.adapter.ChatAdapter;
import com.solnedex.footballtvvideobapp.GroupChat.model.ChatMessage;
import com.solnedex.footballtvvideobapp.utils.DateUtils;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ChatFragment extends Fragment {

    /**
     * Database root, assigned in onViewCreated; sending and listener removal both rely on that
     * having run first.
     */
    DatabaseReference rootReference;

    @BindView(R.id.writeSomething)
    EditText writeSomething;
    @BindView(R.id.ImageViewEdit_name)
    ImageView ImageViewEdit_name;
    Unbinder unbinder;

    PrefsManager userStore;

    FirebaseDatabase firebaseDatabase = null;

    /*
    Chat Models and Utils
     */
    String matchId;
    /**
     * Recreated in each onViewCreated, so a new view starts empty and is refilled as the new
     * listener replays existing children.
     */
    List<ChatMessage> messages;
    ChatAdapter chatAdapter;
    RecyclerView chatRecycler;
    private ChatFragment.OnMatchInteractionListener listener;
    /**
     * Kept so onDestroyView can remove the exact listener instance that was added.
     */
    private ChildEventListener messageListener;

    public ChatFragment() {
        // Required empty public constructor
        matchId = "GLOBAL";
    }

    /**
     * Only onChildAdded changes the list. The other callbacks ignore their events, so edits,
     * removals and errors never reach the screen. The listener is removed with the view.
     */
    private void listenForMessages() {
        // Firebase fires onChildAdded once for every child already under the path when attached,
        // then once per later child, so history and live messages take the same route.
        messageListener = rootReference.child("message")
                .child(matchId)
                .addChildEventListener(new ChildEventListener() {
                    @Override
                    public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {

                    }

                    @Override
                    public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                        ChatMessage message = dataSnapshot.getValue(ChatMessage.class);
                        Log.e("message", message.getMessage().toLowerCase());
                        messages.add(message);
                        // Scrolls to the last index before the adapter is told of the change; with
                        // five messages the target is position 4.
                        chatRecycler.getLayoutManager().scrollToPosition(messages.size() - 1);
                        // The same list instance is passed each time, and notifyDataSetChanged
                        // redraws every row rather than only the new one.
                        chatAdapter.setMessages(messages);
                        chatAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {

                    }

                    @Override
                    public void onChildRemoved(DataSnapshot dataSnapshot) {

                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });
    }

    /**
     * The match id travels in the arguments under "MATCHID", and onCreate reads it back from there.
     */
    public static ChatFragment newInstance(String matchId) {
        ChatFragment fragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putString("MATCHID", matchId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sends one multi-path update whose single entry sits at message/<matchId>/<key>. "time" gets
     * ServerValue.TIMESTAMP while "timeString" holds a locally built string. The input box is
     * cleared only when the callback reports no error, so typed text is kept after a failed write.
     */
    private void sendMessage() {
        // Passes this fragment's state; rootReference and userStore are only set once
        // onViewCreated has run.
        send(getContext(), rootReference, matchId, userStore, writeSomething);
    }

    /** Also used by the bottom-sheet chat, which has no fragment state of its own. */
    public static void send(Context context, DatabaseReference rootReference, String matchId,
                            PrefsManager userStore, final EditText writeSomething) {
        // requireNonNull throws NullPointerException when the context is null, such as after the
        // fragment has detached.
        String deviceId = Settings.Secure.getString(Objects.requireNonNull(context).getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // push() here only generates a new unique, time-ordered key on the client; nothing is
        // written at matchId/deviceId, and the key is reused under message/<matchId>.
        String key = rootReference.child(matchId)
                .child(deviceId).push().getKey();
        String username = userStore.getUsername();
        String messagePath = "message/" + matchId;
        Map<String, Object> chatMap = new HashMap<>();
        chatMap.put("message", writeSomething.getText().toString());
        chatMap.put("type", "text");
        chatMap.put("time", ServerValue.TIMESTAMP);
        chatMap.put("from", deviceId);
        chatMap.put("username", username);
        chatMap.put("timeString", DateUtils.currentGmtTime());
        Map<String, Object> childData = new HashMap<>();
        // The map key is a full path relative to the root; for matchId "GLOBAL" and key K it
        // becomes message/GLOBAL/K.
        childData.put(messagePath + "/" + key, chatMap);
        // updateChildren applies every entry of the map as one atomic write, and the completion
        // listener runs once the server accepts or rejects it.
        rootReference.updateChildren(childData,
                new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError error,
                                  DatabaseReference ref) {
                        // A failure is only logged; the user sees nothing, and the text stays in
                        // the box for another try.
                        if (error != null) {
                            // Write failed
                            Log.d("Message", "send failed");
                        } else
                            writeSomething.setText("");
                        // Write was successful!
                    }
                });
    }

    private void showUsernameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Set username");
        LayoutInflater inflater = this.getLayoutInflater();
        View view = inflater.inflate(R.layout.layout_insert_user_name, null);
        EditText userName = view.findViewById(R.id.edittext_insert_user_name);
        // Pre-fills the stored name so the dialog doubles as an edit form.
        if (userStore.getUsername() != null) {
            userName.setText(userStore.getUsername());
        }

        builder.setView(view);
        builder.setPositiveButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Blank input leaves the stored name unchanged; there is no cancel button, so
                // closing the dialog also keeps the old name.
                if (!userName.getText().toString().equals("")) {
                    userStore.setUsername(userName.getText().toString());
                }
            }
        });
        builder.create();
        builder.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        chatRecycler = view.findViewById(R.id.chat_recycler);
        firebaseDatabase = FirebaseDatabase.getInstance();
        rootReference = firebaseDatabase.getReference();

        messages = new ArrayList<>();
        chatAdapter = new ChatAdapter(getActivity());
        userStore = PrefsManager.getInstance(getActivity());

        chatRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        chatRecycler.setAdapter(chatAdapter);

        // Attached last because its callbacks use messages, chatAdapter and chatRecycler, which
        // must already exist.
        listenForMessages();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ChatFragment.OnMatchInteractionListener) {
            listener = (ChatFragment.OnMatchInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLeaguesMatchDetailsInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when they were set, as newInstance does; if "MATCHID" is absent
        // from them, getString returns null and replaces the default.
        if (getArguments() != null) {
            matchId = getArguments().getString("MATCHID");
        }
    }

    @OnClick({R.id.ImageViewEdit_name, R.id.sendImageView})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id decides the action.
        switch (view.getId()) {
            case R.id.ImageViewEdit_name:
                showUsernameDialog();
                break;
            case R.id.sendImageView:
                // With no username, the dialog opens instead and nothing is sent; the user must
                // tap send again after saving.
                if (userStore.getUsername() == null || userStore.getUsername().equals("")) {
                    showUsernameDialog();
                    break;
                }
                sendMessage();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // The bindings made here are released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal targets the same message/<matchId> path used when attaching, which holds because
        // matchId is only set in the constructor and onCreate, before the view exists.
        unbinder.unbind();
        rootReference.child("message").child(matchId).removeEventListener(messageListener);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Empty; its only role in this class is the type check in onAttach.
     */
    public interface OnMatchInteractionListener {
    }
}

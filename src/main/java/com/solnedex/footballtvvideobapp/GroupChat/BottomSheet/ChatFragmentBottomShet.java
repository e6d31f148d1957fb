/*
 * Shows the chat layout in a bottom-sheet dialog and writes typed text to the "GLOBAL" message
 * list through ChatFragment.send, which does the database write. Views are bound in onCreateView,
 * and the send button reaches onViewClicked through the generated binding.
 */
package com.solnedex.footballtvvideobapp.GroupChat.BottomSheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.database.FirebaseDatabase;
import com.solnedex.footballtvvideobapp.GroupChat.ChatFragment;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.utils.PrefsManager;

public class ChatFragmentBottomShet extends BottomSheetDialogFragment {

    @BindView(R.id.writeSomething)
    EditText writeSomething;
    @BindView(R.id.chat_recycler)
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Binds writeSomething, recyclerView and the send button's click handler to the inflated
        // layout.
        ButterKnife.bind(this, view);
        return view;
    }

    /** Posts the typed text to the global chat, as the chat tab does. */
    @OnClick(R.id.sendImageView)
    public void onViewClicked() {
        // Unlike the chat tab, no username check runs here, so whatever PrefsManager returns is
        // sent as the username.
        ChatFragment.send(getContext(), FirebaseDatabase.getInstance().getReference(), "GLOBAL", PrefsManager.getInstance(getContext()), writeSomething);
    }
}

package com.solnedex.footballtvvideobapp.GroupChat.BottomSheet;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.a;
import com.solnedex.footballtvvideobapp.R;

/**
 * Bottom-sheet chat holding the message box and list, bound by ChatFragmentBottomShet_ViewBinding.
 */
public class ChatFragmentBottomShet extends a {

    @BindView(R.id.writeSomething)
    EditText writeSomething;
    @BindView(R.id.chat_recycler)
    RecyclerView recyclerView;

    @OnClick(R.id.sendImageView)
    public void onViewClicked() {
        throw null;
    }
}

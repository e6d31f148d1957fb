package com.solnedex.footballtvvideobapp.GroupChat.BottomSheet;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.c.b;
import butterknife.c.c;

import com.solnedex.footballtvvideobapp.R;

public class ChatFragmentBottomShet_ViewBinding implements Unbinder {
  private ChatFragmentBottomShet target;

  private View viewSend;

  /**
   * Binds both fields and routes send clicks to onViewClicked with no argument.
   */
  public ChatFragmentBottomShet_ViewBinding(ChatFragmentBottomShet target, View source) {
    View view;
    target.writeSomething = c.c(source, R.id.writeSomething, "field 'writeSomething'", EditText.class);
    target.recyclerView = c.c(source, R.id.chat_recycler, "field 'recyclerView'", RecyclerView.class);
    view = c.b(source, R.id.sendImageView, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void a() {
    // Clears both fields and the send listener. A null target throws IllegalStateException
    // instead.
    ChatFragmentBottomShet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.writeSomething = null;
    target.recyclerView = null;

    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}

/*
 * Wires ChatFragmentBottomShet's input box, list and send button to their layout views and routes
 * send clicks to onViewClicked; unbind clears those fields and the click listener.
 */
package com.solnedex.footballtvvideobapp.GroupChat.BottomSheet;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnedex.footballtvvideobapp.R;

public class ChatFragmentBottomShet_ViewBinding implements Unbinder {
  private ChatFragmentBottomShet target;

  private View viewSend;

  public ChatFragmentBottomShet_ViewBinding(ChatFragmentBottomShet target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has a different type.
    target.writeSomething = Utils.findRequiredViewAsType(source, R.id.writeSomething, "field 'writeSomething'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.chat_recycler, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sendImageView, "method 'onViewClicked'");
    viewSend = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in the same brief window as the
    // previous one, so a quick double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragmentBottomShet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.writeSomething = null;
    target.recyclerView = null;

    // Removing the listener drops the view's reference to the anonymous class that holds target.
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}

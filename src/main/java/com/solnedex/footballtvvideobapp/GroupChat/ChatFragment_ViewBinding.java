/*
 * Binds ChatFragment's input box and edit-name icon and sends clicks on the edit-name icon and
 * send button to the same onViewClicked(View), which tells them apart by id. unbind nulls the
 * target first, then the fields and both listeners.
 */
package com.solnedex.footballtvvideobapp.GroupChat;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solnedex.footballtvvideobapp.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View viewEditName;

  private View viewSend;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    View view;
    target.writeSomething = Utils.findRequiredViewAsType(source, R.id.writeSomething, "field 'writeSomething'", EditText.class);
    // One lookup serves both the field and the click target; castView then checks that it is an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ImageViewEdit_name, "field 'ImageViewEdit_name' and method 'onViewClicked'");
    target.ImageViewEdit_name = Utils.castView(view, R.id.ImageViewEdit_name, "field 'ImageViewEdit_name'", ImageView.class);
    viewEditName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendImageView, "method 'onViewClicked'");
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind call hits the guard above and throws.
    this.target = null;

    target.writeSomething = null;
    target.ImageViewEdit_name = null;

    viewEditName.setOnClickListener(null);
    viewEditName = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}

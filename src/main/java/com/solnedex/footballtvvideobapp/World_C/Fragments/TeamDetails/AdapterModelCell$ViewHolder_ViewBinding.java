/*
 * Binds a view holder's two text fields to their views in the given item view and clears them
 * again in unbind. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solnedex.footballtvvideobapp.R;

public class AdapterModelCell$ViewHolder_ViewBinding implements Unbinder {
  private AdapterModelCell.ViewHolder target;

  public AdapterModelCell$ViewHolder_ViewBinding(AdapterModelCell.ViewHolder target, View source) {
    this.target = target;

    target.tvTotalRedCard = Utils.findRequiredViewAsType(source, R.id.tv_total_red_card, "field 'tvTotalRedCard'", TextView.class);
    target.tvTotalGoal = Utils.findRequiredViewAsType(source, R.id.tv_total_goal, "field 'tvTotalGoal'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterModelCell.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalRedCard = null;
    target.tvTotalGoal = null;
  }
}

/*
 * SimpleCell that renders one SquadItem. The library inflates item_squad_player from getLayoutRes
 * and wraps it in a ViewHolder whose fields ButterKnife binds. onBindViewHolder then writes the
 * item's goal and red card totals into those fields.
 */
package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.SquadItem;

/**
 * One squad row of the team details: the player's total goals and total red cards.
 */
public class AdapterModelCell extends SimpleCell<SquadItem, AdapterModelCell.ViewHolder> {

    public AdapterModelCell(SquadItem player) {
        super(player);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_squad_player;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View view) {
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        // Both totals are Strings, so setText shows them as text rather than reading them as
        // resource ids; a null total shows as empty.
        holder.tvTotalGoal.setText(getItem().getTotalGoals());
        holder.tvTotalRedCard.setText(getItem().getTotalRedCards());
    }

    public static class ViewHolder extends SimpleViewHolder {

        @BindView(R.id.tv_total_red_card)
        TextView tvTotalRedCard;
        @BindView(R.id.tv_total_goal)
        TextView tvTotalGoal;

        protected ViewHolder(View itemView) {
            super(itemView);
            // Fills the two BindView fields from itemView; before this call they are null.
            ButterKnife.bind(this, itemView);
        }
    }
}

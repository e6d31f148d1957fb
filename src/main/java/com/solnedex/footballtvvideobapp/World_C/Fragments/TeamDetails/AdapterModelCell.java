package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jaychang.srv.SimpleCell;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model.SquadItem;

/**
 * One squad row of the team details: the player's total goals and total red cards.
 */
public class AdapterModelCell extends SimpleCell<SquadItem, AdapterModelCell$ViewHolder> {

    public AdapterModelCell(SquadItem player) {
        super(player);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_squad_player;
    }

    @Override
    protected AdapterModelCell$ViewHolder onCreateViewHolder(ViewGroup parent, View view) {
        return new AdapterModelCell$ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(AdapterModelCell$ViewHolder holder, int position, Context context, Object payload) {
        holder.tvTotalGoal.setText(getItem().getTotalGoals());
        holder.tvTotalRedCard.setText(getItem().getTotalRedCards());
    }
}

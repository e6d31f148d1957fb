package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaychang.srv.SimpleViewHolder;
import com.solnedex.footballtvvideobapp.R;

/**
 * Holds a cell's red-card and goal totals; the binding class fills both fields.
 */
public class AdapterModelCell$ViewHolder extends SimpleViewHolder {

    @BindView(R.id.tv_total_red_card)
    TextView tvTotalRedCard;
    @BindView(R.id.tv_total_goal)
    TextView tvTotalGoal;

    protected AdapterModelCell$ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}

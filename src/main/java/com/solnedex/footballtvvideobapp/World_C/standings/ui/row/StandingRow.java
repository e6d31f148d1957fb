/*
 * One standings table row for the simple recycler view. It inflates the point table body layout
 * and keeps its views in a ViewHolder. Each time the list binds the row, it fills those views from
 * the StandingsTeam it wraps.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.ui.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.World_C.standings.data.StandingsTeam;

public class StandingRow extends SimpleCell<StandingsTeam, StandingRow.ViewHolder> {

    public StandingRow(StandingsTeam team) {
        super(team);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_point_table_body;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, View view) {
        return new ViewHolder(view);
    }

    /**
     * Texts are set straight from the team's String fields, and a null value shows as empty text.
     * A TextView only scrolls a marquee while it is selected, which is why the team label is
     * selected.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, int position, Context context, Object payload) {
        holder.labelTeam.setText(getItem().getTeam());
        holder.labelTeam.setSelected(true);
        holder.labelPts.setText(getItem().getPoints());
        holder.labelWin.setText(getItem().getTotalWon());
        holder.labelDraw.setText(getItem().getTotalDraw());
        holder.labelLoss.setText(getItem().getTotalLost());
        holder.labelGg.setText(getItem().getTotalGoalsAgainst());
        holder.labelGd.setText(getItem().getGoalDifference());
        holder.labelPos.setText(getItem().getPosition());

        // The crest image address is built from the team's id_gs value. Glide shows the
        // placeholder while the image loads and again if loading fails, and dontAnimate skips its
        // transition.
        String img = "http://holoduke.nl/footapi/images/teams_gs/" + getItem().getIdGs() + "_small_rnd.png?v=1";
        com.bumptech.glide.Glide.with(context).load(img)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .dontAnimate())
                .into(holder.ivTeam);


    }

    /**
     * Looks each view up once when the row is inflated, so binding does not repeat findViewById;
     * labelGg holds the goals-against figure.
     */
    public static class ViewHolder extends SimpleViewHolder {
        TextView labelPos;
        ImageView ivTeam;
        TextView labelTeam;
        TextView labelPts;
        TextView labelDraw;
        TextView labelLoss;
        TextView labelWin;
        TextView labelGg;
        TextView labelGd;

        ViewHolder(View itemView) {
            super(itemView);
            labelPos = itemView.findViewById(R.id.labelPos);
            ivTeam = itemView.findViewById(R.id.ivTeam);
            labelTeam = itemView.findViewById(R.id.labelTeam);
            labelWin = itemView.findViewById(R.id.labelWin);
            labelDraw = itemView.findViewById(R.id.labelDraw);
            labelLoss = itemView.findViewById(R.id.labelLoss);
            labelGg = itemView.findViewById(R.id.labelGG);
            labelGd = itemView.findViewById(R.id.labelGd);
            labelPts = itemView.findViewById(R.id.labelPts);
        }
    }
}

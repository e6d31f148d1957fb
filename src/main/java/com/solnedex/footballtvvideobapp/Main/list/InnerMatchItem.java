package com.solnedex.footballtvvideobapp.Main.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaychang.srv.h_2;
import com.jaychang.srv.j_2;
import com.solnedex.footballtvvideobapp.R;

/**
 * List row for one match. It binds the team names, status, score time and both team logos.
 */
public class InnerMatchItem extends h_2<MatchItem, InnerMatchItem.InnerMatchViewHolder> {
    public InnerMatchItem(MatchItem matchItem) {
        super(matchItem);
    }

    @Override
    protected int c() {
        return R.layout.item_livescore_inner_recyclerview_item;
    }

    @Override
    protected InnerMatchViewHolder h(ViewGroup parent, View itemView) {
        return new InnerMatchViewHolder(itemView);
    }

    @Override
    protected void g(InnerMatchViewHolder holder, int position, Context context, Object payLoad) {
        holder.localTeamName.setText(a().getLocalTeam());
        holder.visitorTeamName.setText(a().getVisitorTeam());
        // A status of exactly "ht" is shown as is. Any other status gets a minute mark, so "67" is
        // shown as "67'".
        if (a().getStatus().equals("ht")) {
            holder.statusText.setText(a().getStatus());
        } else {
            holder.statusText.setText(a().getStatus() + "'");
        }
        holder.scoreTimeText.setText(a().getScoreTime());
        // The logo URL is built from the team id. Because ids arrive through ""+, a missing id
        // puts "null" into the path.
        String visitorImageUrl = "http://holoduke.nl/footapi/images/teams_gs/" + a().getVisitorTeamId() + "_small_rnd.png?v=1";
        String localImageUrl = "http://holoduke.nl/footapi/images/teams_gs/" + a().getLocalTeamId() + "_small_rnd.png?v=1";
        // The same placeholder is used while loading and when loading fails, so a missing logo
        // still leaves the slot filled.
        Glide.with(context)
                .load(visitorImageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .dontAnimate())
                .into(holder.visitorImage);
        Glide.with(context)
                .load(localImageUrl)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_placeholder)
                        .error(R.drawable.ic_placeholder)
                        .dontAnimate())
                .into(holder.localImage);
    }

    @Override
    protected void i(InnerMatchViewHolder holder) {

    }


    /**
     * Looks up the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public static class InnerMatchViewHolder extends j_2 {
        TextView localTeamName;
        TextView visitorTeamName;
        TextView statusText;
        TextView scoreTimeText;

        ImageView visitorImage;
        ImageView localImage;

        InnerMatchViewHolder(View itemView) {
            super(itemView);
            localTeamName = itemView.findViewById(R.id.tv_local_team_name);
            visitorTeamName = itemView.findViewById(R.id.tv_visitor_team_name);
            statusText = itemView.findViewById(R.id.tv_status);
            scoreTimeText = itemView.findViewById(R.id.tv_score_time);
            visitorImage = itemView.findViewById(R.id.imageview_visitor_image);
            localImage = itemView.findViewById(R.id.imageview_local_image);
        }
    }
}

/*
 * Binds one MatchItem to a live-score row showing both team names, the match status, the score and
 * both team badges. The recycler builds a row from getLayoutRes and onCreateViewHolder, and the
 * view holder looks up the child views once. onBindViewHolder then fills those views from the
 * cell's item each time the row is shown.
 */
package com.solnedex.footballtvvideobapp.Main.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.solnedex.footballtvvideobapp.R;

public class InnerMatchItem extends SimpleCell<MatchItem, InnerMatchItem.InnerMatchViewHolder> {
    public InnerMatchItem(MatchItem matchItem) {
        super(matchItem);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_livescore_inner_recyclerview_item;
    }

    @Override
    protected InnerMatchViewHolder onCreateViewHolder(ViewGroup parent, View itemView) {
        return new InnerMatchViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolder(InnerMatchViewHolder holder, int position, Context context, Object payLoad) {
        holder.localTeamName.setText(getItem().getLocalTeam());
        holder.visitorTeamName.setText(getItem().getVisitorTeam());
        // For items built by MainActivity the status is never null, because it comes from string
        // concatenation there. "ht" is shown bare; any other status gets a minute mark, so "67"
        // shows as 67'.
        if (getItem().getStatus().equals("ht")) {
            holder.statusText.setText(getItem().getStatus());
        } else {
            holder.statusText.setText(getItem().getStatus() + "'");
        }
        holder.scoreTimeText.setText(getItem().getScoreTime());
        // Both badge addresses use the same path and suffix and differ only in the team id taken
        // from the item.
        String visitorImageUrl = "http://holoduke.nl/footapi/images/teams_gs/" + getItem().getVisitorTeamId() + "_small_rnd.png?v=1";
        String localImageUrl = "http://holoduke.nl/footapi/images/teams_gs/" + getItem().getLocalTeamId() + "_small_rnd.png?v=1";
        // Glide loads in the background. The placeholder shows while loading and also if the load
        // fails, and dontAnimate stops a fade when a reused row gets a new image.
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
    protected void onUnbindViewHolder(InnerMatchViewHolder holder) {

    }


    /**
     * Holds the child views found once per inflated row, so binding doesn't search the layout
     * again.
     */
    public static class InnerMatchViewHolder extends SimpleViewHolder {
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

/*
 * Binds one MatchItem into a row of the live score list. The cell supplies the row layout and
 * builds a MatchViewHolder, which looks up the row's views once. Each bind then fills the two team
 * names, a time-or-score slot, a status label and two team crests. The crests load through Glide
 * from URLs built from the item's gs team ids, with the same waiting drawable shown while loading
 * and on error.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell;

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
import com.solnedex.footballtvvideobapp.utils.DateUtils;

public class MatchAdapter extends SimpleCell<MatchItem, MatchAdapter.MatchViewHolder> {

    public MatchAdapter(MatchItem item) {
        super(item);
    }
    @Override
    protected MatchViewHolder onCreateViewHolder(ViewGroup parent, View view) {
        return new MatchViewHolder(view);
    }
    @Override
    protected void onBindViewHolder(MatchViewHolder holder, int position, Context context, Object payload) {
        holder.localTeamName.setText(getItem().getLocalTeam());
        holder.visitorTeamName.setText(getItem().getVisitorTeam());
        // Only the statuses "FT", "Postp." and "Cancl." show the score with a visible status
        // label. Any other status shows the formatted date and time and hides the label. For
        // example, status "FT" with score time "2 - 1" shows "2 - 1" and "FT'".
        if (!getItem().getStatus().equals("FT") && !getItem().getStatus().equals("Postp.") && !getItem().getStatus().equals("Cancl.")) {
            holder.scoreTimeView.setText(DateUtils.formatTime(getItem().getDate(), getItem().getTime()));
            holder.statusView.setVisibility(View.GONE);
        }else {
            holder.scoreTimeView.setText(getItem().getScoreTime());
            holder.statusView.setVisibility(View.VISIBLE);
            holder.statusView.setText(getItem().getStatus()+"'");
        }
        // Each crest URL puts only the item's gs team id between a fixed prefix and suffix, so
        // every match with the same team asks for the same image URL.
        String visitorTeamImageUrl = "http://holoduke.nl/footapi/images/teams_gs/"+getItem().getGsVisitorTeamId()+"_small_rnd.png?v=1";
        String localTeamImageUrl = "http://holoduke.nl/footapi/images/teams_gs/"+getItem().getGsLocalTeamId()+"_small_rnd.png?v=1";
        // dontAnimate stops Glide fading the image in, so a recycled row switches crests at once.
        // The placeholder also replaces the previous item's crest while the new one loads.
        Glide.with(context).load(visitorTeamImageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_waiting).error(R.drawable.ic_waiting).dontAnimate())
                .into(holder.visitorImage);
        Glide.with(context).load(localTeamImageUrl)
                .apply(new RequestOptions().placeholder(R.drawable.ic_waiting).error(R.drawable.ic_waiting).dontAnimate())
                .into(holder.localImage);
    }
    @Override
    protected void onUnbindViewHolder(MatchViewHolder holder) {

    }
    @Override
    protected int getLayoutRes() {
        return R.layout.item_livescore_inner_recyclerview_item;
    }
    /**
     * Holds the six views found in the row layout, so binding does not search the view tree again.
     */
    public static class MatchViewHolder extends SimpleViewHolder {
        TextView localTeamName, visitorTeamName, statusView,scoreTimeView;
        ImageView localImage, visitorImage;
        MatchViewHolder(View view) {
            super(view);
            localTeamName = view.findViewById(R.id.tv_local_team_name);
            visitorTeamName = view.findViewById(R.id.tv_visitor_team_name);
            statusView = view.findViewById(R.id.tv_status);
            scoreTimeView = view.findViewById(R.id.tv_score_time);
            visitorImage = view.findViewById(R.id.imageview_visitor_image);
            localImage = view.findViewById(R.id.imageview_local_image);
        }
    }
}

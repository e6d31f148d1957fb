/*
 * Renders one LiveMatchData as a row of a SimpleRecyclerView. The library inflates getLayoutRes,
 * asks onCreateViewHolder for a holder that caches the row's views, then calls onBindViewHolder
 * with the item this cell was built around. Binding fills the team names, status and score time
 * from getItem() and starts two Glide loads for the team badges, keyed by their GS ids. The cell
 * keeps no state of its own beyond the item passed to the constructor.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.jaychang.srv.SimpleCell;
import com.jaychang.srv.SimpleViewHolder;
import com.solnedex.footballtvvideobapp.R;

public class LiveMatchItem extends SimpleCell<LiveMatchData,LiveMatchItem.LiveMatchViewHolder>  {

    public LiveMatchItem(LiveMatchData data) {
        super(data);
    }

    /**
     * Left empty; each bind overwrites every view this cell sets, so no reset is done here.
     */
    @Override
    protected void onUnbindViewHolder(LiveMatchViewHolder liveMatchViewHolder) {

    }

    @Override
    protected void onBindViewHolder(LiveMatchViewHolder holder, int position, Context context, Object payload) {

        holder.localTeamNameView.setText(getItem().getLocalTeam());
        holder.visitorTeamNameView.setText(getItem().getVisitorTeam());
        // Selected state lets long names scroll if the layout's TextViews use marquee ellipsizing,
        // since marquee only runs on selected views.
        holder.localTeamNameView.setSelected(true);
        holder.visitorTeamNameView.setSelected(true);
        // A status of "ht" is shown as is; any other status, such as a minute count "67", gets a
        // trailing apostrophe and shows as 67'. getStatus() must be non-null here.
        if(getItem().getStatus().equals("ht")){
            holder.statusView.setText(getItem().getStatus());
        }else {
            holder.statusView.setText(getItem().getStatus()+"\'");
        }
        holder.scoreTimeView.setText(getItem().getScoreTime());
        String visitorTeamImageCode=getItem().getVisitorTeamGsId();
        String localTeamImageCode=getItem().getLocalTeamGsId();
        // The GS id is placed between the fixed images path and the _small_rnd.png suffix; an
        // empty or "null" id still produces a request, and a failed load shows the error drawable.
        String visitorImageUrl="http://holoduke.nl/footapi/images/teams_gs/"+visitorTeamImageCode+"_small_rnd.png?v=1";
        String localImageUrl="http://holoduke.nl/footapi/images/teams_gs/"+localTeamImageCode+"_small_rnd.png?v=1";

        // The same waiting drawable serves as the placeholder while loading and as the error
        // image; dontAnimate skips Glide's fade when the image arrives.
        com.bumptech.glide.Glide.with(context)
                .load(visitorImageUrl)
                .apply(new RequestOptions().placeholder(


                        R.drawable.ic_waiting

                ).error(R.drawable.ic_waiting)
                        .dontAnimate()


                )


                .into(holder.visitorImageView);

        com.bumptech.glide.Glide.with(context)
                .load(localImageUrl)
                .apply(new RequestOptions().placeholder(


                        R.drawable.ic_waiting

                ).error(R.drawable.ic_waiting)
                        .dontAnimate()


                )


                .into(holder.localImageView);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.item_livescore_inner_recyclerview_item;
    }

    @Override
    protected LiveMatchViewHolder onCreateViewHolder(ViewGroup parent, View itemView) {
        // The library passes in the view it inflated from getLayoutRes; parent is not needed to
        // build the holder.
        return  new LiveMatchViewHolder(itemView);
    }

    /**
     * Holds the row's views so findViewById runs once per inflated row rather than on every bind;
     * the fields are package-private and read directly by onBindViewHolder.
     */
    public static class LiveMatchViewHolder extends SimpleViewHolder{
        TextView localTeamNameView,visitorTeamNameView,statusView,scoreTimeView;
        ImageView localImageView,visitorImageView;

        /**
         * The view ids must exist in the row layout returned by getLayoutRes(), or the fields stay
         * null and binding throws.
         */
        LiveMatchViewHolder(View itemView) {
            super(itemView);
            localTeamNameView=itemView.findViewById(R.id.tv_local_team_name);
            visitorTeamNameView=itemView.findViewById(R.id.tv_visitor_team_name);
            statusView=itemView.findViewById(R.id.tv_status);
            scoreTimeView=itemView.findViewById(R.id.tv_score_time);
            visitorImageView=itemView.findViewById(R.id.imageview_visitor_image);
            localImageView=itemView.findViewById(R.id.imageview_local_image);
        }
    }
}

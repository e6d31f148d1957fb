/*
 * Fragment that shows the details of one match passed in as a Parcelable. newInstance puts the
 * match in the arguments under MATCH, and onCreate reads it back. onViewCreated then copies its
 * fields into the layout's text views, passing the GMT date and time through DateUtils for the
 * date and local time labels. onAttach requires the host activity to implement the listener
 * interface, and onDetach drops it.
 */
package com.solnedex.footballtvvideobapp.MatchDetails.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LiveMatchData;
import com.solnedex.footballtvvideobapp.utils.DateUtils;

/**
 * Shows one match: both teams, the score time, the status, the league name, and the date and
 * local time of its GMT kickoff. The host must implement OnLeaguesMatchDetailsInteractionListener.
 */
public class LeagesMatchDetailsFragment extends Fragment {

    private LiveMatchData match;
    private OnLeaguesMatchDetailsInteractionListener listener;

    public LeagesMatchDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this rather than the empty constructor: the system recreates fragments with the empty
     * one and restores only the arguments bundle, so the match survives recreation only when it
     * travels there.
     */
    public static LeagesMatchDetailsFragment newInstance(LiveMatchData match) {
        LeagesMatchDetailsFragment fragment = new LeagesMatchDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable("MATCH", match);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key must equal the one used in newInstance; with no arguments, match stays null.
            match = getArguments().getParcelable("MATCH");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_leages_match_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a match, the views keep their layout text.
        if (match == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tv_details_local_team)).setText(match.getLocalTeam());
        ((TextView) view.findViewById(R.id.tv_details_visitor_team)).setText(match.getVisitorTeam());
        ((TextView) view.findViewById(R.id.tv_details_score_time)).setText(match.getScoreTime());
        ((TextView) view.findViewById(R.id.tv_details_status)).setText(match.getStatus());
        ((TextView) view.findViewById(R.id.tv_details_league_name)).setText(match.getLeagueName());
        ((TextView) view.findViewById(R.id.tv_details_date)).setText(DateUtils.formatDate(match.getDate(), match.getTime()));
        ((TextView) view.findViewById(R.id.tv_details_time)).setText(DateUtils.formatTime(match.getDate(), match.getTime()));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws at attach time when the host does not implement the interface, so the fragment
        // cannot be added to such an activity.
        if (context instanceof OnLeaguesMatchDetailsInteractionListener) {
            listener = (OnLeaguesMatchDetailsInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLeaguesMatchDetailsInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to the activity after it leaves.
        listener = null;
    }

    public interface OnLeaguesMatchDetailsInteractionListener {
    }
}

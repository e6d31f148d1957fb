/*
 * Inflates a two-pane live match screen, reads the match passed in its arguments, and fills one
 * container with a LeagesMatchDetailsFragment for that match and the other with a ChatFragment
 * keyed to it.
 */
package com.solnedex.footballtvvideobapp.MatchDetails.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solnedex.footballtvvideobapp.GroupChat.ChatFragment;
import com.solnedex.footballtvvideobapp.R;
import com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel.LiveMatchData;

public class LiveMatchTabsFragment extends Fragment {

    LiveMatchData liveMatchData = null;
    String matchKey = null;

    public LiveMatchTabsFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_msg_live, container, false);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            liveMatchData = bundle.getParcelable("ex_live_data");
            if(liveMatchData!=null){
                // The chat key joins match id and league id with a hyphen, so match 123 in league
                // 45 gives "123-45". With no arguments, or no parcelable under "ex_live_data",
                // both fields stay null and null is passed to each child.
                matchKey = liveMatchData.getMatchId()+"-"+liveMatchData.getLeagueId();
            }
        }

        LeagesMatchDetailsFragment detailsFragment = LeagesMatchDetailsFragment.newInstance(liveMatchData);
        FragmentTransaction detailsTransaction = this.getFragmentManager().beginTransaction();
        detailsTransaction.replace(R.id.match_details_container, detailsFragment);
        detailsTransaction.commit();

        // Each child goes in through its own transaction, committed separately from the details
        // one.
        ChatFragment chatFragment = ChatFragment.newInstance(matchKey);
        FragmentTransaction chatTransaction = this.getFragmentManager().beginTransaction();
        chatTransaction.replace(R.id.chat_fragment_container, chatFragment);
        chatTransaction.commit();

        return rootView;
    }
}

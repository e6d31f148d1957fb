/*
 * Starts a match feed request and routes its outcome to the view. fetchMatches shows the loading
 * state and builds a MatchRequest, which sends at once. On either outcome it hides the loading
 * state first, then passes on the data or the message.
 */
package com.solnedex.footballtvvideobapp.Main.match;

import com.solnedex.footballtvvideobapp.Main.match.listener.MatchCallback;
import com.solnedex.footballtvvideobapp.Main.match.listener.MatchView;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public class MatchPresenter {
    MatchView view;

    public MatchPresenter(MatchView view) {
        this.view = view;
    }

    /**
     * Nothing keeps the MatchRequest; constructing it is what sends the call.
     */
    public void fetchMatches(String country, String date_in_format, String fixedTimeDifference) {
        view.showLoading();
        new MatchRequest(country, date_in_format, fixedTimeDifference, new MatchCallback() {

            @Override
            public void onSuccess(ArrayList<LiveMatchResponse> matchesItemList) {
                // Hiding first means the dialog is already closed even if the view's handling of
                // the data throws.
                view.hideLoading();
                view.onMatchesLoaded(matchesItemList);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.hideLoading();
                view.onError(errorMessage);
            }
        });
    }
}

/*
 * Screen side of the presenter: per fetch, loading is shown first and hidden before exactly one of
 * onMatchesLoaded or onError.
 */
package com.solnedex.footballtvvideobapp.Main.match.listener;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public interface MatchView {

    void onMatchesLoaded(ArrayList<LiveMatchResponse> matchesItemList);

    void onError(String message);

    void showLoading();

    void hideLoading();
}

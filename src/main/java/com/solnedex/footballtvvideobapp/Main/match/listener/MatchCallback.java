/*
 * Carries a feed request's outcome from MatchRequest to MatchPresenter: the parsed country list on
 * success, or a message on failure.
 */
package com.solnedex.footballtvvideobapp.Main.match.listener;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public interface MatchCallback {
    void onSuccess(ArrayList<LiveMatchResponse> matchesItemList);
    void onFailure(String errorMessage);
}

/*
 * Receives the outcome of a match feed request: the parsed list on success, or a message text on
 * error.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public interface MatchesCallback {
    void onSuccess(ArrayList<LiveMatchResponse> matches);
    void onError(String error);
}

/*
 * Outcome of one LeaguesRequest: either the parsed country list or an error message to show.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter.listener;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public interface LeaguesCallback {
    void onSuccess(ArrayList<LiveMatchResponse> leagues);

    void onError(String msg);
}

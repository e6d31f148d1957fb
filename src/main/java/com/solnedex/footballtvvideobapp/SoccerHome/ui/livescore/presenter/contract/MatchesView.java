/*
 * Screen side of the live score presenter; MatchesPresenter calls showLoading first, then
 * hideLoading, then showMatches or showError.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public interface MatchesView {
    void showMatches(ArrayList<LiveMatchResponse> matches);
    void showError(String error);
    void showLoading();
    void hideLoading();
}

/*
 * Screen contract for LeaguesPresenter, which calls showLoading before a request and hideLoading
 * before showLeagues or showError.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter.listener;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public interface LeaguesView {
    void showLeagues(ArrayList<LiveMatchResponse> leagues);

    void showError(String errorMsg);

    void showLoading();

    void hideLoading();
}

/*
 * Drives a leagues screen: loadLeagues puts the view into its loading state and starts a
 * LeaguesRequest for the given language. Whichever way the request ends, loading is hidden first
 * and then either the leagues or the error message is shown. The view is held for the presenter's
 * whole life.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter.listener.LeaguesCallback;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter.listener.LeaguesView;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;

import java.util.ArrayList;

public class LeaguesPresenter {

    LeaguesView view;

    public LeaguesPresenter(LeaguesView view) {
        this.view = view;
    }

    /**
     * Each call starts a separate request; nothing cancels an earlier one, so two quick calls can
     * answer in either order.
     */
    public void loadLeagues(String language) {
        view.showLoading();
        new LeaguesRequest(language, new LeaguesCallback() {
            @Override
            public void onSuccess(ArrayList<LiveMatchResponse> leagues) {
                view.hideLoading();
                view.showLeagues(leagues);
            }

            @Override
            public void onError(String errorMessage) {
                view.hideLoading();
                view.showError(errorMessage);
            }
        });
    }
}

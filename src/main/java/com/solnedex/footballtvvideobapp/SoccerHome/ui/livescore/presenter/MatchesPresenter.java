/*
 * Connects a MatchesView to the match feed. loadMatches shows the loading state and starts a
 * MatchesLoader. On either outcome it hides loading before showing the matches or the error.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract.MatchesCallback;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract.MatchesView;

import java.util.ArrayList;

public class MatchesPresenter {
    MatchesView view;
    public MatchesPresenter(MatchesView view) {
        this.view = view;
    }

    public void loadMatches(String language, String date, String timezone) {
        view.showLoading();
        // Each call builds a new loader and request, so two quick calls both report to the view in
        // whatever order their responses arrive.
        new MatchesLoader(language, date, timezone, new MatchesCallback() {
            @Override
            public void onSuccess(ArrayList<LiveMatchResponse> matches) {
                MatchesPresenter.this.view.hideLoading();
                MatchesPresenter.this.view.showMatches(matches);
            }

            @Override
            public void onError(String error) {
                MatchesPresenter.this.view.hideLoading();
                MatchesPresenter.this.view.showError(error);
            }
        });
    }
}

package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract;

import com.solnedex.footballtvvideobapp.Main.data.livescores.LiveMatches;

import java.util.ArrayList;

/**
 * Screen side of the live score presenter; implementations receive calls from network callbacks.
 */
public interface MatchesView {
    void showMatches(ArrayList<LiveMatches> matches);
    void showError(String error);
    void showLoading();
    void hideLoading();
}

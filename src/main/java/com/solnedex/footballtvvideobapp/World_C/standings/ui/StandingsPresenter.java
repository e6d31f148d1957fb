/*
 * Runs one network request per load: loadStandings turns on the loading state and starts a
 * StandingsRequest. On either outcome it hides loading before passing on the tables or the error
 * message, so the spinner is off before any result shows.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.ui;

import com.solnedex.footballtvvideobapp.World_C.standings.ui.contract.StandingsView;
import com.solnedex.footballtvvideobapp.World_C.standings.ui.contract.TableCallback;
import com.solnedex.footballtvvideobapp.World_C.standings.data.WorldCupTables;

public class StandingsPresenter {
    StandingsView view;

    public StandingsPresenter(StandingsView view) {
        this.view = view;
    }

    public void loadStandings(String language) {
        view.showLoading();
        // Creating the request sends it; nothing else keeps a reference to it.
        new StandingsRequest(language, new TableCallback() {
            @Override
            public void onError(String error) {
                view.hideLoading();
                view.showError(error);
            }

            @Override
            public void onSuccess(WorldCupTables tables) {
                view.hideLoading();
                view.showTables(tables);
            }
        });
    }
}

/*
 * The screen side of a standings load: a loading state to show and hide, an error message or the
 * parsed tables.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.ui.contract;

import com.solnedex.footballtvvideobapp.World_C.standings.data.WorldCupTables;

public interface StandingsView {
    void showLoading();

    void showError(String error);

    void showTables(WorldCupTables tables);

    void hideLoading();
}

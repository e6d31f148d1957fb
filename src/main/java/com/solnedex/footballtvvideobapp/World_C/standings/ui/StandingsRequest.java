package com.solnedex.footballtvvideobapp.World_C.standings.ui;

import com.solnedex.footballtvvideobapp.World_C.standings.ui.contract.TableCallback;
import com.solnedex.footballtvvideobapp.World_C.standings.ui.data.WorldCupTables;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import l.t;

public class StandingsRequest {
    TableCallback callback;

    /**
     * The request is sent as soon as the object is built; results reach the caller only through
     * the callback.
     */
    StandingsRequest(String leagueCode, final TableCallback callback) {
        this.callback = callback;
        ApiClient.createDefaultService().getWorldCupTables(leagueCode).I(new l.f_2<WorldCupTables>() {
            @Override
            public void a(l.d_2<WorldCupTables> call, Throwable t) {
                // The failure message is passed on as is and may be null.
                callback.onError(t.getMessage());
            }
            @Override
            public void b(l.d_2<WorldCupTables> call, t<WorldCupTables> response) {
                // A response outside the success range gets a fixed message, so the server error
                // text is dropped.
                if (response.d()) {
                    callback.onSuccess(response.a());
                } else {
                    callback.onError("Please try again");
                }
            }
        });
    }
}

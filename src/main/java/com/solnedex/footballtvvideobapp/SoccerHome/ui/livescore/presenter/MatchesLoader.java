package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter;

import com.solnedex.footballtvvideobapp.Main.data.livescores.LiveMatches;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract.MatchesCallback;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import java.util.ArrayList;

import l.d_2;
import l.f_2;
import l.t;

/**
 * Fires the request as soon as it is built; there is no separate start call and no way to cancel
 * it.
 */
public class MatchesLoader {
    MatchesCallback callback;
    MatchesLoader(String date, String timezone, String countyName, MatchesCallback callback) {
        this.callback = callback;
        ApiClient.createDefaultService().getLiveMatches(date,timezone,countyName)
                .I(new f_2<ArrayList<LiveMatches>>() {
            @Override
            public void a(d_2<ArrayList<LiveMatches>> call, Throwable t) {
                // Failure path: the message of the throwable is passed straight to the callback
                // and may be null.
                MatchesLoader.this.callback.onError(t.getMessage());
            }

            @Override
            public void b(d_2<ArrayList<LiveMatches>> call, t<ArrayList<LiveMatches>> response) {
                // A response that arrives but does not pass this check gets a fixed message
                // instead of server detail.
                if (response.d()) {
                    MatchesLoader.this.callback.onSuccess(response.a());
                } else {
                    MatchesLoader.this.callback.onError("Please try again");
                }
            }
        });
    }
}

/*
 * Runs one match feed request as a side effect of construction. The constructor enqueues the call
 * on the default API service and reports through the stored MatchesCallback. It passes the body on
 * a successful response, the throwable's message on a failure, and a fixed retry text on any other
 * response.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.presenter.contract.MatchesCallback;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchesLoader {
    MatchesCallback callback;
    MatchesLoader(String language, String date, String timezone, MatchesCallback callback) {
        this.callback = callback;
        // The call is asynchronous, so the constructor returns before either callback method runs.
        // No reference to the Call is kept, so the request cannot be cancelled from here.
        ApiClient.createDefaultService().getMatchFeed(language,date,timezone)
                .enqueue(new Callback<ArrayList<LiveMatchResponse>>() {
            @Override
            public void onFailure(Call<ArrayList<LiveMatchResponse>> call, Throwable t) {
                MatchesLoader.this.callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArrayList<LiveMatchResponse>> call, Response<ArrayList<LiveMatchResponse>> response) {
                if (response.isSuccessful()) {
                    MatchesLoader.this.callback.onSuccess(response.body());
                } else {
                    MatchesLoader.this.callback.onError("Please try again");
                }
            }
        });
    }
}

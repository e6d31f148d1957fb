/*
 * Fetches the live-matches list for a language through the default ApiClient service and reports
 * the outcome to a LeaguesCallback. The call starts inside the constructor, so creating the object
 * is the whole request.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter;

import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.presenter.listener.LeaguesCallback;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LeaguesRequest {

    LeaguesCallback callback;

    LeaguesRequest(String language, LeaguesCallback callback) {

        this.callback = callback;
        // enqueue runs the call asynchronously; on Android, Retrofit delivers onResponse and
        // onFailure on the main thread, so callbacks may touch views.
        ApiClient.createDefaultService().getLiveMatches(language).enqueue(new Callback<ArrayList<LiveMatchResponse>>() {
            @Override
            public void onFailure(Call<ArrayList<LiveMatchResponse>> call, Throwable t) {
                // Network and parsing failures land here; the message may be null.
                LeaguesRequest.this.callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArrayList<LiveMatchResponse>> call, Response<ArrayList<LiveMatchResponse>> response) {
                // A non-2xx status becomes a fixed message and the server's error body is dropped;
                // a 2xx with no body passes null to onSuccess.
                if (response.isSuccessful())
                    LeaguesRequest.this.callback.onSuccess(response.body());
                else
                    LeaguesRequest.this.callback.onError("Please try again");
            }
        });
    }

}

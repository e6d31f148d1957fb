/*
 * Sends one match feed request through Retrofit and reduces its outcome to MatchCallback's two
 * methods. The call is enqueued in the constructor, so creating the object is the request.
 * Retrofit runs it in the background and, on Android, delivers the result on the main thread.
 */
package com.solnedex.footballtvvideobapp.Main.match;

import com.solnedex.footballtvvideobapp.Main.match.listener.MatchCallback;
import com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model.LiveMatchResponse;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MatchRequest {
    MatchCallback callback;

    MatchRequest(String country, String date_in_format, String fixedTimeDifference, MatchCallback callback) {
        this.callback = callback;
        Call<ArrayList<LiveMatchResponse>> callRequest = ApiClient.createDefaultService().getMatchFeed(country, date_in_format, fixedTimeDifference);
        callRequest.enqueue(new Callback<ArrayList<LiveMatchResponse>>() {
            @Override
            public void onFailure(Call<ArrayList<LiveMatchResponse>> call, Throwable t) {
                // Network or parsing failures land here. getMessage can be null, and that null
                // then reaches the view as the message.
                callback.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArrayList<LiveMatchResponse>> call, Response<ArrayList<LiveMatchResponse>> response) {
                // Any non-2xx status gives the fixed retry message instead of the server's error
                // body.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure("Please try again");
                }
            }
        });
    }
}

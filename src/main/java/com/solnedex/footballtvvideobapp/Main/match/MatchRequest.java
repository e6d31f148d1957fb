package com.solnedex.footballtvvideobapp.Main.match;

import com.solnedex.footballtvvideobapp.Main.match.listener.MatchCallback;
import com.solnedex.footballtvvideobapp.Main.model.response.LiveMatches;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Starts the live-match call as soon as it is constructed. The result arrives only through the
 * callback.
 */
public class MatchRequest {
    MatchCallback view;

    MatchRequest(String country, String date_in_format, String fixedTimeDifference, MatchCallback callback) {
        view = callback;
        Call<ArrayList<LiveMatches>> callRequest = ApiClient.createDefaultService().getLiveMatches(country, date_in_format, fixedTimeDifference);
        // enqueue runs the call asynchronously. On Android, Retrofit delivers these callbacks on
        // the main thread.
        callRequest.enqueue(new Callback<ArrayList<LiveMatches>>() {
            @Override
            public void onFailure(Call<ArrayList<LiveMatches>> call, Throwable t) {
                view.onFailure(t.getMessage());
            }

            @Override
            public void onResponse(Call<ArrayList<LiveMatches>> call, Response<ArrayList<LiveMatches>> response) {
                // Non-2xx statuses are reported with a fixed message. The body of a successful
                // response is passed on as is, even if it is null.
                if (response.isSuccessful()) {
                    view.onSuccess(response.body());
                } else {
                    view.onFailure("Please try again");
                }
            }
        });
    }
}

/*
 * Sends one World Cup tables request as soon as it is constructed, using the Retrofit service from
 * ApiClient, and reports the result on a TableCallback. Retrofit's enqueue runs the call
 * asynchronously, so the constructor returns before either callback method fires.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.ui;

import com.solnedex.footballtvvideobapp.World_C.standings.ui.contract.TableCallback;
import com.solnedex.footballtvvideobapp.World_C.standings.data.WorldCupTables;
import com.solnedex.footballtvvideobapp.api.ApiClient;

import retrofit2.Response;

public class StandingsRequest {
    TableCallback callback;

    StandingsRequest(String language, final TableCallback callback) {
        this.callback = callback;
        ApiClient.createDefaultService().getWorldCupTables(language).enqueue(new retrofit2.Callback<WorldCupTables>() {
            @Override
            public void onFailure(retrofit2.Call<WorldCupTables> call, Throwable t) {
                // A network or parsing failure passes on the throwable's message, which can be
                // null.
                callback.onError(t.getMessage());
            }
            @Override
            public void onResponse(retrofit2.Call<WorldCupTables> call, Response<WorldCupTables> response) {
                // A non-2xx status gets a fixed message in place of the server's error body.
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("Please try again");
                }
            }
        });
    }
}

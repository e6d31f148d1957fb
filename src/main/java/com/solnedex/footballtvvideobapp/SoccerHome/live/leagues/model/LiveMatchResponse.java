/*
 * Holds one country's group from the live-matches payload, which arrives as a JSON array of these,
 * each carrying a country name and its leagues.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LiveMatchResponse {

    @SerializedName("country")
    private String country;

    @SerializedName("leagues")
    private List<LeaguesItem> leagues;

    public String getCountry() {
        return country;
    }

    public List<LeaguesItem> getLeagues() {
        return leagues;
    }

    /**
     * A null leagues list prints as the text null.
     */
    @Override
    public String toString() {
        return
                "LiveMatchResponse{" +
                        "country = '" + country + '\'' +
                        ",leagues = '" + leagues + '\'' +
                        "}";
    }
}

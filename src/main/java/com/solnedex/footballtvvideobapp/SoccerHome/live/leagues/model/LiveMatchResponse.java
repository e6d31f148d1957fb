package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model;

import java.util.List;

import f.c.d.x.c;

/**
 * Top-level element of the live matches array: a country and the leagues under it.
 */
public class LiveMatchResponse {

    @c("country")
    private String country;

    @c("leagues")
    private List<LeaguesItem> leagues;

    public String getCountry() {
        return country;
    }

    public List<LeaguesItem> getLeagues() {
        return leagues;
    }

    @Override
    public String toString() {
        return
                "LiveMatchResponse{" +
                        "country = '" + country + '\'' +
                        ",leagues = '" + leagues + '\'' +
                        "}";
    }
}

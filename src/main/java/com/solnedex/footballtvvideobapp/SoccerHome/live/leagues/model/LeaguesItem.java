/*
 * Holds one league's entry from the live-matches JSON as Gson fills it through the @SerializedName
 * keys: the league name, its key and the list of matches played in it.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LeaguesItem {

    @SerializedName("hi")
    private String highlight;

    @SerializedName("league")
    private String league;

    @SerializedName("matches")
    private List<MatchesItem> matches;

    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }

    public String getLeague() {
        return league;
    }

    public List<MatchesItem> getMatches() {
        return matches;
    }

    /**
     * Labels each value with its JSON key, so "highlight" prints as hi; a null field or list
     * prints as the text null.
     */
    @Override
    public String toString() {
        return
                "LeaguesItem{" +
                        "hi = '" + highlight + '\'' +
                        ",league = '" + league + '\'' +
                        ",matches = '" + matches + '\'' +
                        ",key = '" + key + '\'' +
                        "}";
    }
}

package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model;

import java.util.List;

import f.c.d.x.c;

/**
 * One league in a country's response, holding that league's matches; the "hi" field has no getter
 * and appears only in toString.
 */
public class LeaguesItem {

    @c("hi")
    private String highlight;

    @c("league")
    private String league;

    @c("matches")
    private List<MatchesItem> matches;

    @c("key")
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

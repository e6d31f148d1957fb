/*
 * Holds one league section's label, built from country and league name, and its position number,
 * which LiveMatchData compares to sort and group rows.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.Fragments.LiveMatch.Model.CustomModel;

public class LeagueHeader {

    String key;
    int order;
    public LeagueHeader(String key,int order) {
        this.key=key;
        this.order=order;
    }

    public int getOrder() {
        return order;
    }

    public String getKey() {
        return key;
    }
}

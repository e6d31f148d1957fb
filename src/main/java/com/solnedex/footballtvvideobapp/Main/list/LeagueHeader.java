/*
 * Holds a league section's display title and numeric id; rows are grouped by the id and headed by
 * the title.
 */
package com.solnedex.footballtvvideobapp.Main.list;

public class LeagueHeader {
    String name;
    int id;

    public LeagueHeader (String name, int id){
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

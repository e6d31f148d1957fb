/*
 * Pairs a label text with a count; MatchItem carries one, and its compareTo orders matches by the
 * label text.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell;

public class LabelCount {
    String label;
    int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }
}

/*
 * Wraps the JSON "points" array, which Gson maps to a list of TeamItem; the list is null when the
 * key is absent.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamList{

	@SerializedName("points")
	private List<TeamItem> points;

	public List<TeamItem> getPoints(){
		return points;
	}

	@Override
 	public String toString(){
		return 
			"WorlCupTeamList{" + 
			"points = '" + points + '\'' +
			"}";
		}
}

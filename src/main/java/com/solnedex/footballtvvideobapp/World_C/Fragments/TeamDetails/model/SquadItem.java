package com.solnedex.footballtvvideobapp.World_C.Fragments.TeamDetails.model;

import com.google.gson.annotations.SerializedName;

/**
 * One player of a team's squad with his goal and red card totals.
 */
public class SquadItem{

	/**
	 * The totals stay Strings as in the JSON, and AdapterModelCell sets them on TextViews as they
	 * are.
	 */
	@SerializedName("total_goals")
	private String totalGoals;

	@SerializedName("total_red_cards")
	private String totalRedCards;

	public String getTotalGoals(){
		return totalGoals;
	}

	public String getTotalRedCards(){
		return totalRedCards;
	}
}

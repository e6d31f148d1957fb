/*
 * A team reference that Gson reads from one entry of a points list: a header text, the team's id
 * and its name, each kept as the String sent, with getters only for the id and name.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.model;

import com.google.gson.annotations.SerializedName;

public class TeamItem{

	@SerializedName("header")
	private String header;

	@SerializedName("team_id")
	private String teamId;

	@SerializedName("team_name")
	private String teamName;

	public String getTeamId(){
		return teamId;
	}

	public String getTeamName(){
		return teamName;
	}

	@Override
 	public String toString(){
		return 
			"PointsItem{" + 
			"header = '" + header + '\'' + 
			",team_id = '" + teamId + '\'' + 
			",team_name = '" + teamName + '\'' + 
			"}";
		}
}

/*
 * One group of a standings feed as Gson fills it from JSON: each field takes the value of the key
 * named in its annotation, and an absent key leaves its field null. Only the group label and the
 * team list have getters, and the fragment turns each team in that list into a row under this
 * group.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupItem{

	@SerializedName("country")
	private String country;

	@SerializedName("round")
	private String round;

	@SerializedName("teams")
	private List<TeamEntry> teams;

	@SerializedName("league")
	private String league;

	@SerializedName("season")
	private String season;

	@SerializedName("leaugeid")
	private String leagueId;

	@SerializedName("group")
	private String group;

	@SerializedName("stageid")
	private String stageId;

	public String getGroup(){
		return group;
	}

	public List<TeamEntry> getTeams(){
		return teams;
	}

	@Override
 	public String toString(){
		return 
			"GroupsItem{" + 
			"country = '" + country + '\'' + 
			",round = '" + round + '\'' + 
			",teams = '" + teams + '\'' + 
			",league = '" + league + '\'' + 
			",season = '" + season + '\'' + 
			",leaugeid = '" + leagueId + '\'' + 
			",group = '" + group + '\'' + 
			",stageid = '" + stageId + '\'' + 
			"}";
		}
}

package com.solnedex.footballtvvideobapp.World_C.standings.data;

import f.c.d.x.c;

import java.util.List;

/**
 * One group from the response, with its teams in the order the server sent them.
 */
public class GroupItem{

	@c("country")
	private String country;

	@c("round")
	private String round;

	@c("teams")
	private List<TeamEntry> teams;

	@c("league")
	private String league;

	@c("season")
	private String season;

	/**
	 * The JSON key is spelled "leaugeid" and must match the server's spelling.
	 */
	@c("leaugeid")
	private String leagueId;

	@c("group")
	private String group;

	@c("stageid")
	private String stageId;

	public String getGroup(){
		return group;
	}

	/**
	 * Null when the "teams" key is missing; the fragment loops over it without a null check.
	 */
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

package com.solnedex.footballtvvideobapp.World_C.standings.data;

import f.c.d.x.c;

/**
 * A flattened team entry that also carries its group's RankInfo; the fragment fills it through the
 * constructor.
 */
public class StandingsTeam implements Comparable<StandingsTeam> {

	@c("color")
	private String color;

	@c("description")
	private String description;

	/**
	 * Stays 0 when the key is missing.
	 */
	@c("colorIndex")
	private int colorIndex;

	/**
	 * The numeric stats are kept as strings, so they are shown as received and not checked.
	 */
	@c("points")
	private String points;

	@c("rank")
	private String rank;

	@c("season")
	private String season;

	@c("totalLost")
	private String totalLost;

	@c("goalDifference")
	private String goalDifference;

	@c("group")
	private String group;

	@c("totalGoalsFor")
	private String totalGoalsFor;

	@c("cc")
	private String cc;

	@c("totalWon")
	private String totalWon;

	@c("id_gs")
	private String idGs;

	@c("league")
	private String league;

	@c("recentForm")
	private String recentForm;

	@c("team")
	private String team;

	@c("matchPoints")
	private String matchPoints;

	@c("colorType")
	private String colorType;

	@c("round")
	private String round;

	@c("description_v2")
	private String descriptionV2;

	@c("totalDraw")
	private String totalDraw;

	@c("totalGoalsAgainst")
	private String totalGoalsAgainst;

	@c("position")
	private String position;

	@c("id_sw")
	private String idSw;

	@c("status")
	private String status;


	/**
	 * Has no JSON key and is set only through the constructor.
	 */
	private RankInfo rankInfo;

	public StandingsTeam(String color, String description, int colorIndex, String points, String rank,
						 String season, String totalLost, String goalDifference, String group, String totalGoalsFor,
						 String cc, String totalWon, String idGs, String league, String recentForm, String team,
						 String matchPoints, String colorType, String round, String descriptionV2,
						 String totalDraw, String totalGoalsAgainst, String position, String idSw,
						 String status, RankInfo rankInfo) {
		this.color = color;
		this.description = description;
		this.colorIndex = colorIndex;
		this.points = points;
		this.rank = rank;
		this.season = season;
		this.totalLost = totalLost;
		this.goalDifference = goalDifference;
		this.group = group;
		this.totalGoalsFor = totalGoalsFor;
		this.cc = cc;
		this.totalWon = totalWon;
		this.idGs = idGs;
		this.league = league;
		this.recentForm = recentForm;
		this.team = team;
		this.matchPoints = matchPoints;
		this.colorType = colorType;
		this.round = round;
		this.descriptionV2 = descriptionV2;
		this.totalDraw = totalDraw;
		this.totalGoalsAgainst = totalGoalsAgainst;
		this.position = position;
		this.idSw = idSw;
		this.status = status;
		this.rankInfo = rankInfo;
	}


	public RankInfo getRankInfo() {
		return rankInfo;
	}

	public String getGoalDifference() {
		return goalDifference;
	}

	public String getGroup() {
		return group;
	}

	public String getIdGs() {
		return idGs;
	}

	public String getPoints() {
		return points;
	}

	public String getPosition() {
		return position;
	}

	public String getTeam() {
		return team;
	}

	public String getTotalDraw() {
		return totalDraw;
	}

	public String getTotalGoalsAgainst() {
		return totalGoalsAgainst;
	}

	public String getTotalLost() {
		return totalLost;
	}

	public String getTotalWon() {
		return totalWon;
	}

	@Override
 	public String toString(){
		// The label printed is TeamsItem, as in TeamEntry.
		return 
			"TeamsItem{" + 
			"color = '" + color + '\'' + 
			",description = '" + description + '\'' + 
			",colorIndex = '" + colorIndex + '\'' + 
			",points = '" + points + '\'' + 
			",rank = '" + rank + '\'' + 
			",season = '" + season + '\'' + 
			",totalLost = '" + totalLost + '\'' + 
			",goalDifference = '" + goalDifference + '\'' + 
			",group = '" + group + '\'' + 
			",totalGoalsFor = '" + totalGoalsFor + '\'' + 
			",cc = '" + cc + '\'' + 
			",totalWon = '" + totalWon + '\'' + 
			",id_gs = '" + idGs + '\'' + 
			",league = '" + league + '\'' + 
			",recentForm = '" + recentForm + '\'' + 
			",team = '" + team + '\'' + 
			",matchPoints = '" + matchPoints + '\'' + 
			",colorType = '" + colorType + '\'' + 
			",round = '" + round + '\'' + 
			",description_v2 = '" + descriptionV2 + '\'' + 
			",totalDraw = '" + totalDraw + '\'' + 
			",totalGoalsAgainst = '" + totalGoalsAgainst + '\'' + 
			",position = '" + position + '\'' + 
			",id_sw = '" + idSw + '\'' + 
			",status = '" + status + '\'' + 
			"}";
		}

	@Override
	public int compareTo(StandingsTeam team) {
		// Orders by group name as a string, so "Group B" comes after "Group A". A null group on
		// either side throws a NullPointerException.
		return getGroup().toString().compareTo(team.getGroup().toString());
	}

	/**
	 * Holds only the group's position in the response and is used for sorting and section headers.
	 */
	public static class RankInfo {
		/**
		 * Teams from one group share one RankInfo instance.
		 */
		int index;

		// The group name is accepted but not kept.
		public RankInfo(String groupName, int index) {
			this.index = index;
		}

		public int getIndex() {
			return index;
		}
	}
}

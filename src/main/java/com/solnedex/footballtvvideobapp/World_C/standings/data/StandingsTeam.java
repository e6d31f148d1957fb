/*
 * A team row ready for display: it copies every value of a feed team entry and adds a RankInfo
 * that records which feed group the team came from. The standings fragment builds one per team and
 * sorts the list by this class's natural order on the group label. It then re-sorts by the
 * RankInfo index, which also decides where section headers fall. Row cells read the getters to
 * fill their labels.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.data;

import com.google.gson.annotations.SerializedName;

public class StandingsTeam implements Comparable<StandingsTeam> {

	@SerializedName("color")
	private String color;

	@SerializedName("description")
	private String description;

	@SerializedName("colorIndex")
	private int colorIndex;

	@SerializedName("points")
	private String points;

	@SerializedName("rank")
	private String rank;

	@SerializedName("season")
	private String season;

	@SerializedName("totalLost")
	private String totalLost;

	@SerializedName("goalDifference")
	private String goalDifference;

	@SerializedName("group")
	private String group;

	@SerializedName("totalGoalsFor")
	private String totalGoalsFor;

	@SerializedName("cc")
	private String cc;

	@SerializedName("totalWon")
	private String totalWon;

	@SerializedName("id_gs")
	private String idGs;

	@SerializedName("league")
	private String league;

	@SerializedName("recentForm")
	private String recentForm;

	@SerializedName("team")
	private String team;

	@SerializedName("matchPoints")
	private String matchPoints;

	@SerializedName("colorType")
	private String colorType;

	@SerializedName("round")
	private String round;

	@SerializedName("description_v2")
	private String descriptionV2;

	@SerializedName("totalDraw")
	private String totalDraw;

	@SerializedName("totalGoalsAgainst")
	private String totalGoalsAgainst;

	@SerializedName("position")
	private String position;

	@SerializedName("id_sw")
	private String idSw;

	@SerializedName("status")
	private String status;


	/**
	 * Set through the constructor, and every team built from one feed group is handed the same
	 * instance, so equal indices mean the same section.
	 */
	private RankInfo rankInfo;

	/**
	 * Takes the values in the order the fields are declared, with the rank info last; callers must
	 * keep that order, since almost every parameter is a String and a swapped pair still compiles.
	 */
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

	/**
	 * Orders teams by group label with String.compareTo, which compares char codes: "Group A"
	 * comes before "Group B", and "Group 10" before "Group 2". A null group on either side throws
	 * NullPointerException.
	 */
	@Override
	public int compareTo(StandingsTeam team) {
		return getGroup().compareTo(team.getGroup());
	}

	/**
	 * Holds the 1-based position of a team's group in the feed; the fragment compares these values
	 * both to sort rows and to decide whether two rows share a section header.
	 */
	public static class RankInfo {
		/**
		 * Read through getIndex; equal values mark teams of the same feed group.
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

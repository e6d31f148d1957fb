package com.solnedex.footballtvvideobapp.World_C.standings.data;

import f.c.d.x.c;

/**
 * A team row as it comes from the server; the fragment copies it field by field into StandingsTeam
 * along with its RankInfo.
 */
public class TeamEntry {

	@c("color")
	private String color;

	@c("description")
	private String description;

	/**
	 * The only numeric field; the counts and points below are strings.
	 */
	@c("colorIndex")
	private int colorIndex;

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

	/**
	 * The position is shown as received and is not used for sorting.
	 */
	@c("position")
	private String position;

	@c("id_sw")
	private String idSw;

	@c("status")
	private String status;

	/**
	 * All getters return the parsed values; a missing key gives null, or 0 for colorIndex.
	 */
	public String getCc() {
		return cc;
	}

	public String getColor() {
		return color;
	}

	public int getColorIndex() {
		return colorIndex;
	}

	public String getColorType() {
		return colorType;
	}

	public String getDescription() {
		return description;
	}

	public String getDescriptionV2() {
		return descriptionV2;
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

	public String getIdSw() {
		return idSw;
	}

	public String getLeague() {
		return league;
	}

	public String getMatchPoints() {
		return matchPoints;
	}

	public String getPoints() {
		return points;
	}

	public String getPosition() {
		return position;
	}

	public String getRank() {
		return rank;
	}

	public String getRecentForm() {
		return recentForm;
	}

	public String getRound() {
		return round;
	}

	public String getSeason() {
		return season;
	}

	public String getStatus() {
		return status;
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

	public String getTotalGoalsFor() {
		return totalGoalsFor;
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
}

/*
 * One team entry inside a feed group as Gson fills it from JSON, with each field bound to the key
 * in its annotation. Apart from colorIndex, every value, counts and points included, stays a
 * String as sent, so rows show it unchanged and nothing here parses numbers. The standings
 * fragment copies all fields, in constructor order, into a StandingsTeam.
 */
package com.solnedex.footballtvvideobapp.World_C.standings.data;

import com.google.gson.annotations.SerializedName;

public class TeamEntry {

	@SerializedName("color")
	private String color;

	@SerializedName("description")
	private String description;

	/**
	 * The only numeric field: an absent key leaves it 0, while absent keys leave the String fields
	 * null.
	 */
	@SerializedName("colorIndex")
	private int colorIndex;

	/**
	 * Points, rank, wins, draws, losses, goals and position are all kept as text; when the feed
	 * sends a JSON number for a String field, Gson stores its text form.
	 */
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

	/**
	 * This label becomes the section header text and the key of StandingsTeam's natural order.
	 */
	@SerializedName("group")
	private String group;

	@SerializedName("totalGoalsFor")
	private String totalGoalsFor;

	@SerializedName("cc")
	private String cc;

	@SerializedName("totalWon")
	private String totalWon;

	/**
	 * Row cells put this id into the address of the team's crest image.
	 */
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

	/**
	 * Shown in the position column of each row.
	 */
	@SerializedName("position")
	private String position;

	@SerializedName("id_sw")
	private String idSw;

	@SerializedName("status")
	private String status;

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

	/**
	 * Builds a debug string of every field; null values print as "null", and the label starts with
	 * TeamsItem, as in StandingsTeam.
	 */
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

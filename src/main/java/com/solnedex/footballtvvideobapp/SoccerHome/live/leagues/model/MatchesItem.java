/*
 * Holds one match from the live-matches JSON as Gson fills it: the date and time, both teams with
 * their ids, _org names and coaches, league and stage ids, score time, status and three numeric
 * values. Ids arrive as strings, so callers compare them as text; only hi, hasOdd and isOT are
 * ints. A string key missing from the JSON leaves its getter returning null, while a missing int
 * key leaves 0. LiveMatchFragment copies these getters one by one into a MatchItem, turning each
 * null string into the text "null" on the way.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model;

import com.google.gson.annotations.SerializedName;

public class MatchesItem {
    @SerializedName("date")
    private String date;

    /**
     * Read as a number here, while LeaguesItem maps the same "hi" key to a String; a missing key
     * leaves 0, so absence and a real zero look the same.
     */
    @SerializedName("hi")
    private int highlightCount;

    @SerializedName("week")
    private String week;

    @SerializedName("ht")
    private String halfTime;

    /**
     * localteamid and gs_localteamid come from separate keys and are both kept; neither is derived
     * from the other.
     */
    @SerializedName("localteamid")
    private String localTeamId;

    @SerializedName("visitorteamid")
    private String visitorTeamId;

    /**
     * Paired with gsLocalTeamId below: each side carries two ids, and both are passed on
     * unchanged.
     */
    @SerializedName("gs_visitorteamid")
    private String gsVisitorTeamId;

    @SerializedName("visitorteam")
    private String visitorTeam;

    @SerializedName("coachVisitor")
    private String coachVisitor;

    @SerializedName("id")
    private String matchId;

    @SerializedName("coachVisitorId")
    private String coachVisitorId;

    @SerializedName("stageId")
    private String stageId;

    @SerializedName("gs_localteamid")
    private String gsLocalTeamId;

    @SerializedName("leaguename")
    private String leagueName;

    @SerializedName("leagueKey")
    private String leagueKey;

    /**
     * The _org name is a separate JSON value kept beside visitorteam; nothing computes one from
     * the other.
     */
    @SerializedName("visitorteam_org")
    private String visitorTeamOrg;

    @SerializedName("coachLocalId")
    private String coachLocalId;

    @SerializedName("scoretime")
    private String scoreTime;

    @SerializedName("localteam_org")
    private String localTeamOrg;

    @SerializedName("localteam")
    private String localTeam;

    /**
     * hasOdd and isOT are ints, so callers test their numbers; as with hi, a missing key reads as
     * 0.
     */
    @SerializedName("hasOdd")
    private int hasOdd;

    @SerializedName("leagueid")
    private String leagueId;

    @SerializedName("filegroup")
    private String fileGroup;

    @SerializedName("coachLocal")
    private String coachLocal;

    @SerializedName("time")
    private String time;

    @SerializedName("isOT")
    private int isOt;

    @SerializedName("status")
    private String status;

    public int getHasOdd() {
        return hasOdd;
    }

    public int getIsOt() {
        return isOt;
    }

    public int getHighlightCount() {
        return highlightCount;
    }

    public String getLeagueKey() {
        return leagueKey;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getDate() {
        return date;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLocalTeam() {
        return localTeam;
    }

    public String getTime() {
        return time;
    }

    public String getLocalTeamOrg() {
        return localTeamOrg;
    }

    public String getLocalTeamId() {
        return localTeamId;
    }

    public String getVisitorTeamId() {
        return visitorTeamId;
    }

    public String getGsVisitorTeamId() {
        return gsVisitorTeamId;
    }

    public String getVisitorTeam() {
        return visitorTeam;
    }

    public String getCoachVisitor() {
        return coachVisitor;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getCoachVisitorId() {
        return coachVisitorId;
    }

    public String getStageId() {
        return stageId;
    }

    public String getGsLocalTeamId() {
        return gsLocalTeamId;
    }

    public String getVisitorTeamOrg() {
        return visitorTeamOrg;
    }

    public String getCoachLocalId() {
        return coachLocalId;
    }

    public String getFileGroup() {
        return fileGroup;
    }

    public String getCoachLocal() {
        return coachLocal;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Labels each value with its JSON key rather than the field name, e.g. matchId prints as id,
     * so a logged match can be matched against the raw payload. Every field appears here, week and
     * ht included.
     */
    @Override
    public String toString() {
        return
                "MatchesItem{" +
                        "date = '" + date + '\'' +
                        ",hi = '" + highlightCount + '\'' +
                        ",week = '" + week + '\'' +
                        ",ht = '" + halfTime + '\'' +
                        ",localteamid = '" + localTeamId + '\'' +
                        ",visitorteamid = '" + visitorTeamId + '\'' +
                        ",gs_visitorteamid = '" + gsVisitorTeamId + '\'' +
                        ",visitorteam = '" + visitorTeam + '\'' +
                        ",coachVisitor = '" + coachVisitor + '\'' +
                        ",id = '" + matchId + '\'' +
                        ",coachVisitorId = '" + coachVisitorId + '\'' +
                        ",stageId = '" + stageId + '\'' +
                        ",gs_localteamid = '" + gsLocalTeamId + '\'' +
                        ",leaguename = '" + leagueName + '\'' +
                        ",leagueKey = '" + leagueKey + '\'' +
                        ",visitorteam_org = '" + visitorTeamOrg + '\'' +
                        ",coachLocalId = '" + coachLocalId + '\'' +
                        ",scoretime = '" + scoreTime + '\'' +
                        ",localteam_org = '" + localTeamOrg + '\'' +
                        ",localteam = '" + localTeam + '\'' +
                        ",hasOdd = '" + hasOdd + '\'' +
                        ",leagueid = '" + leagueId + '\'' +
                        ",filegroup = '" + fileGroup + '\'' +
                        ",coachLocal = '" + coachLocal + '\'' +
                        ",time = '" + time + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}

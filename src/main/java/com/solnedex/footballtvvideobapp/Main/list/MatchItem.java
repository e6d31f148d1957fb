/*
 * Holds one match row: its LeagueHeader plus the match fields, mostly as text, with a few int
 * flags. MainActivity fills it through the constructor, and InnerMatchItem reads the team, status
 * and score getters. The section header and both sorts read getLeague. The SerializedName
 * annotations give Gson key names for every field except league. Natural ordering compares league
 * header titles.
 */
package com.solnedex.footballtvvideobapp.Main.list;

import com.google.gson.annotations.SerializedName;

public class MatchItem implements Comparable<MatchItem> {
    /**
     * Shared with every other match of the same league; compareTo and MainActivity's grouping read
     * it, and toString leaves it out.
     */
    LeagueHeader league;

    @SerializedName("date")
    private String date;

    /**
     * Filled from the response's highlight count.
     */
    @SerializedName("hi")
    private int highlightFlag;

    @SerializedName("localteamid")
    private String localTeamId;

    @SerializedName("visitorteamid")
    private String visitorTeamId;

    @SerializedName("gs_visitorteamid")
    private String gsVisitorTeamId;

    @SerializedName("visitorteam")
    private String visitorTeam;

    @SerializedName("coachVisitor")
    private String coachVisitor;

    /**
     * Match id, stored from the match_id argument.
     */
    @SerializedName("id")
    private String id;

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

    @SerializedName("hasOdd")
    private int hasOdd;

    @SerializedName("leagueid")
    private String leagueId;

    @SerializedName("filegroup")
    private String fileGroup;

    @SerializedName("coachLocal")
    private String coachLocal;

    /**
     * Set from the date_time argument and kept apart from date.
     */
    @SerializedName("time")
    private String time;

    /**
     * Stored as given from the response's int value, like hasOdd and the highlight flag.
     */
    @SerializedName("isOT")
    private int isOt;

    @SerializedName("status")
    private String status;

    // the second parameter is not stored; the field is filled from leaguekey
    public MatchItem(LeagueHeader league, String leagueKey, String date, int highlight, String localteamid, String visitorteamid, String gs_visitorteamid, String visitorteam, String coachVisitor, String match_id, String coachVisitorId, String stageId, String gs_localteamid, String leaguename, String leaguekey, String visitorteam_org, String coachLocalId, String scoretime, String localteam_org, String localteam, int hasOdd, String leagueId, String filegroup, String coachLocal, String date_time, int isOt, String status) {
        // Arguments are stored as given, with no checks; those coming from MainActivity's
        // concatenation are never null strings.
        this.league = league;
        this.date = date;
        this.highlightFlag = highlight;
        this.localTeamId = localteamid;
        this.visitorTeamId = visitorteamid;
        this.gsVisitorTeamId = gs_visitorteamid;
        this.visitorTeam = visitorteam;
        this.coachVisitor = coachVisitor;
        this.id = match_id;
        this.coachVisitorId = coachVisitorId;
        this.stageId = stageId;
        this.gsLocalTeamId = gs_localteamid;
        this.leagueName = leaguename;
        this.leagueKey = leaguekey;
        this.visitorTeamOrg = visitorteam_org;
        this.coachLocalId = coachLocalId;
        this.scoreTime = scoretime;
        this.localTeamOrg = localteam_org;
        this.localTeam = localteam;
        this.hasOdd = hasOdd;
        this.leagueId = leagueId;
        this.fileGroup = filegroup;
        this.coachLocal = coachLocal;
        this.time = date_time;
        this.isOt = isOt;
        this.status = status;
    }

    /**
     * String.compareTo compares char codes and is case-sensitive, so a title starting with an
     * upper-case letter sorts before one starting with a lower-case letter. A null league on
     * either item throws here, since getName is called on it.
     */
    @Override
    public int compareTo(MatchItem another) {
        // Orders by the name of the league header, not by its id. MainActivity sorts again
        // by id before display.
        return (this.getLeague().getName()).compareTo(another.getLeague().getName());
    }

    public LeagueHeader getLeague() {
        return league;
    }

    public String getLocalTeam() {
        return localTeam;
    }

    public String getLocalTeamId() {
        return localTeamId;
    }

    public String getScoreTime() {
        return scoreTime;
    }

    public String getStatus() {
        return status;
    }

    public String getVisitorTeam() {
        return visitorTeam;
    }

    public String getVisitorTeamId() {
        return visitorTeamId;
    }

    /**
     * Writes every stored field except league as key = 'value' pairs using the response key names,
     * behind the fixed label MatchesItem.
     */
    @Override
    public String toString() {
        return
                "MatchesItem{" +
                        "date = '" + date + '\'' +
                        ",hi = '" + highlightFlag + '\'' +
                        ",localteamid = '" + localTeamId + '\'' +
                        ",visitorteamid = '" + visitorTeamId + '\'' +
                        ",gs_visitorteamid = '" + gsVisitorTeamId + '\'' +
                        ",visitorteam = '" + visitorTeam + '\'' +
                        ",coachVisitor = '" + coachVisitor + '\'' +
                        ",id = '" + id + '\'' +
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
                        ",isOT = '" + isOt + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }

}

package com.solnedex.footballtvvideobapp.SoccerHome.live.leagues.model;

import f.c.d.x.c;

/**
 * One match as received from the server, with JSON keys mapped by the annotations.
 */
public class MatchesItem {
    @c("date")
    private String date;

    /**
     * Declared as int, so the "hi" key must hold a number; a missing key leaves 0.
     */
    @c("hi")
    private int highlightCount;

    /**
     * The "week" and "ht" values are read but have no getters and show up only in toString.
     */
    @c("week")
    private String week;

    @c("ht")
    private String halfTime;

    @c("localteamid")
    private String localTeamId;

    @c("visitorteamid")
    private String visitorTeamId;

    @c("gs_visitorteamid")
    private String gsVisitorTeamId;

    @c("visitorteam")
    private String visitorTeam;

    @c("coachVisitor")
    private String coachVisitor;

    @c("id")
    private String matchId;

    @c("coachVisitorId")
    private String coachVisitorId;

    @c("stageId")
    private String stageId;

    @c("gs_localteamid")
    private String gsLocalTeamId;

    @c("leaguename")
    private String leagueName;

    @c("leagueKey")
    private String leagueKey;

    @c("visitorteam_org")
    private String visitorTeamOrg;

    @c("coachLocalId")
    private String coachLocalId;

    @c("scoretime")
    private String scoreTime;

    @c("localteam_org")
    private String localTeamOrg;

    @c("localteam")
    private String localTeam;

    /**
     * Int like highlightCount; absent in the JSON means 0.
     */
    @c("hasOdd")
    private int hasOdd;

    @c("leagueid")
    private String leagueId;

    @c("filegroup")
    private String fileGroup;

    @c("coachLocal")
    private String coachLocal;

    @c("time")
    private String time;

    @c("status")
    private String status;

    public int getHasOdd() {
        return hasOdd;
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
     * Prints the JSON key names rather than field names, so the log lines match the server
     * payload.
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

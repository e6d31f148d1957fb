/*
 * Holds one match from the match feed, filled by Gson through the SerializedName keys or field by
 * field through the constructor. Only a few getters are exposed, the ones the list cell shows.
 * Besides the JSON fields it carries a LabelCount, and compareTo orders matches by that label's
 * text. toString prints every JSON field under its JSON key.
 */
package com.solnedex.footballtvvideobapp.SoccerHome.ui.livescore.list.cell;

public class MatchItem implements Comparable<MatchItem> {

    @com.google.gson.annotations.SerializedName("date")
    private String date;
    /**
     * The JSON key "hi" maps to highlightCount; only the constructor and toString touch it here.
     */
    @com.google.gson.annotations.SerializedName("hi")
    private int highlightCount;
    @com.google.gson.annotations.SerializedName("localteamid")
    private String localTeamId;
    @com.google.gson.annotations.SerializedName("visitorteamid")
    private String visitorTeamId;
    /**
     * MatchAdapter puts these gs team ids, not localTeamId or visitorTeamId, into the crest image
     * URLs.
     */
    @com.google.gson.annotations.SerializedName("gs_visitorteamid")
    private String gsVisitorTeamId;
    @com.google.gson.annotations.SerializedName("visitorteam")
    private String visitorTeam;
    @com.google.gson.annotations.SerializedName("coachVisitor")
    private String visitorCoach;
    @com.google.gson.annotations.SerializedName("id")
    private String matchId;
    @com.google.gson.annotations.SerializedName("coachVisitorId")
    private String visitorCoachId;
    @com.google.gson.annotations.SerializedName("stageId")
    private String stageId;
    @com.google.gson.annotations.SerializedName("gs_localteamid")
    private String gsLocalTeamId;
    @com.google.gson.annotations.SerializedName("leaguename")
    private String leagueName;
    @com.google.gson.annotations.SerializedName("leagueKey")
    private String leagueKey;
    @com.google.gson.annotations.SerializedName("visitorteam_org")
    private String visitorTeamOrg;
    @com.google.gson.annotations.SerializedName("coachLocalId")
    private String localCoachId;
    /**
     * MatchAdapter shows scoreTime only when status is "FT", "Postp." or "Cancl."; otherwise it
     * formats date and time through DateUtils.formatTime.
     */
    @com.google.gson.annotations.SerializedName("scoretime")
    private String scoreTime;
    @com.google.gson.annotations.SerializedName("localteam_org")
    private String localTeamOrg;
    @com.google.gson.annotations.SerializedName("localteam")
    private String localTeam;
    @com.google.gson.annotations.SerializedName("hasOdd")
    private int hasOdd;
    @com.google.gson.annotations.SerializedName("leagueid")
    private String leagueId;
    @com.google.gson.annotations.SerializedName("filegroup")
    private String fileGroup;
    @com.google.gson.annotations.SerializedName("coachLocal")
    private String localCoach;
    @com.google.gson.annotations.SerializedName("time")
    private String time;
    @com.google.gson.annotations.SerializedName("isOT")
    private int isOt;
    /**
     * MatchAdapter compares status by exact string, so any change in spelling or case moves a
     * match to the date-and-time branch.
     */
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    /**
     * This field is package-private and has no annotation, so Gson fills it only from a JSON key
     * named label. compareTo and getLabel both depend on it.
     */
    LabelCount label;

    // extra is accepted but not stored
    public MatchItem(LabelCount label, String extra, String date, int highlightCount, String localTeamId, String visitorTeamId, String gsVisitorTeamId, String visitorTeam, String visitorCoach, String matchId, String visitorCoachId, String stageId, String gsLocalTeamId, String leagueName, String leagueKey, String visitorTeamOrg, String localCoachId, String scoreTime, String localTeamOrg, String localTeam, int hasOdd, String leagueId, String fileGroup, String localCoach, String time, int isOt, String status){
        this.label = label;
        this.date = date;
        this.highlightCount = highlightCount;
        this.localTeamId = localTeamId;
        this.visitorTeamId = visitorTeamId;
        this.gsVisitorTeamId = gsVisitorTeamId;
        this.visitorTeam = visitorTeam;
        this.visitorCoach = visitorCoach;
        this.matchId = matchId;
        this.visitorCoachId = visitorCoachId;
        this.stageId = stageId;
        this.gsLocalTeamId = gsLocalTeamId;
        this.leagueName = leagueName;
        this.leagueKey = leagueKey;
        this.visitorTeamOrg = visitorTeamOrg;
        this.localCoachId = localCoachId;
        this.scoreTime = scoreTime;
        this.localTeamOrg = localTeamOrg;
        this.localTeam = localTeam;
        this.hasOdd = hasOdd;
        this.leagueId = leagueId;
        this.fileGroup = fileGroup;
        this.localCoach = localCoach;
        this.time = time;
        this.isOt = isOt;
        this.status = status;
    }
    /**
     * Compares label texts with String.compareTo, which is case-sensitive lexical order. Sorting
     * therefore puts "Bundesliga" before "Premier League", and every capital letter before any
     * lower-case one. Count plays no part, and equal labels compare as 0.
     */
    @Override
    public int compareTo(MatchItem other) {
        return this.getLabel().getLabel().compareTo(other.getLabel().getLabel());
    }
    public LabelCount getLabel() {
        return label;
    }
    public String getDate() {
        return date;
    }
    public String getGsLocalTeamId() {
        return gsLocalTeamId;
    }
    public String getGsVisitorTeamId() {
        return gsVisitorTeamId;
    }
    public String getLocalTeam() {
        return localTeam;
    }
    public String getScoreTime() {
        return scoreTime;
    }
    public String getStatus() {
        return status;
    }
    public String getTime() {
        return time;
    }
    public String getVisitorTeam() {
        return visitorTeam;
    }
    @Override
    public String toString(){
        // Each value is labelled with its JSON key rather than its field name, so highlightCount
        // prints as hi. The int fields are quoted like the strings, and label is left out.
        return "MatchesItem{" +
                "date = '" + date + '\'' +
                ",hi = '" + highlightCount + '\'' +
                ",localteamid = '" + localTeamId + '\'' +
                ",visitorteamid = '" + visitorTeamId + '\'' +
                ",gs_visitorteamid = '" + gsVisitorTeamId + '\'' +
                ",visitorteam = '" + visitorTeam + '\'' +
                ",coachVisitor = '" + visitorCoach + '\'' +
                ",id = '" + matchId + '\'' +
                ",coachVisitorId = '" + visitorCoachId + '\'' +
                ",stageId = '" + stageId + '\'' +
                ",gs_localteamid = '" + gsLocalTeamId + '\'' +
                ",leaguename = '" + leagueName + '\'' +
                ",leagueKey = '" + leagueKey + '\'' +
                ",visitorteam_org = '" + visitorTeamOrg + '\'' +
                ",coachLocalId = '" + localCoachId + '\'' +
                ",scoretime = '" + scoreTime + '\'' +
                ",localteam_org = '" + localTeamOrg + '\'' +
                ",localteam = '" + localTeam + '\'' +
                ",hasOdd = '" + hasOdd + '\'' +
                ",leagueid = '" + leagueId + '\'' +
                ",filegroup = '" + fileGroup + '\'' +
                ",coachLocal = '" + localCoach + '\'' +
                ",time = '" + time + '\'' +
                ",isOT = '" + isOt + '\'' +
                ",status = '" + status + '\'' +
                "}";
    }
}

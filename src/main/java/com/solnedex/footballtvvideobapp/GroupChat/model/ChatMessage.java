package com.solnedex.footballtvvideobapp.GroupChat.model;

/**
 * One chat message as ChatFragment stores it under message/<matchId>/<key>. The time is the
 * server time in milliseconds; timeString is the sender's GMT time as dd/MM/yyyy HH:mm.
 */
public class ChatMessage {

    private String message;
    private String type;
    private Long time;
    private String from;
    private String username;
    private String timeString;

    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return username;
    }

    /**
     * ChatAdapter shows this through DateUtils.timeAgo, so it must keep the dd/MM/yyyy HH:mm form.
     */
    public String getTimeString() {
        return timeString;
    }
}

package com.zalrefen.media.newslink.openchataigpt.chathistory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** One chat row: its text, who sent it (the user or the AI) and the time it was made. */
public class Message {
    public static String SENT_BY_ME = "me";
    public static String SENT_BY_BOT = "bot";

    private final String message;
    private final String sentBy;
    private final String time;

    public Message(String message, String sentBy) {
        this.message = message;
        this.sentBy = sentBy;
        this.time = new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date());
    }

    public String getMessage() {
        return message;
    }

    public String getSentBy() {
        return sentBy;
    }

    public String getTime() {
        return time;
    }
}

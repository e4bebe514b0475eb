/*
 * Serializable value object for one chat message that holds its id, a sender flag, text, a link,
 * media addresses, a room and timestamps, most of them as strings. Most fields are fixed at
 * construction, and only content and editedNote have setters, so an existing message can change in
 * just those two.
 */
package com.zalrefen.media.newslink.chat;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess")
public class Message implements Serializable {


    private final long id;
    private final boolean fromMe;
    private final String date;
    private final String link;
    private final String user,webid, recording_address,duration,silent,roomname, profile_pic,photo,chat_timestamp;
    private String content;
    private String edited;
    private String editedNote;

    /**
     * Parameter order differs from field order: content comes second, right after id, and edited
     * and editedNote come last. Callers passing all sixteen values by position must follow this
     * order.
     */
    public Message(long id, String content,
                   boolean fromMe,
                   String date,  String user, String link,
                   String profile_pic,String photo,
                   String recording_address,String duration, String webid, String silent, String roomname, String chat_timestamp, String edited, String editedNote) {

        this.id = id;
        this.link = link;
        this.profile_pic = profile_pic;
        this.date = date;
        this.content = content;
        this.fromMe = fromMe;
        this.user = user;
        this.webid =webid;
        this.edited = edited;
        this.editedNote = editedNote;
        this.photo = photo;
        this.recording_address = recording_address;
        this.duration = duration;
        this.silent = silent;
        this.roomname = roomname;
        this.chat_timestamp = chat_timestamp;
    }

    public long getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProfile_pic() {return profile_pic;}

    public String getUser() {
        return user;
    }

    public String getRecording() {
        return recording_address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {this.content = content;}
    /**
     * Returns the edited value passed at construction, which, unlike editedNote, has no setter.
     */
    public String Edited() {return edited;}

    public boolean isFromMe() {
        return fromMe;
    }

    public String getDuration() {
        return duration;
    }

    public String getWebid(){return webid;}
    public String getSilent(){return silent;}

    public String getChat_timestamp() {
        return chat_timestamp;
    }

    /**
     * editedNote is read and replaced through this getter and the setter below, independently of
     * edited.
     */
    public String getZzzzzzzedited() {
        return editedNote;
    }

    public void setZzzzzzzedited(String editedNote) {
        this.editedNote = editedNote;
    }

    public String getRoomname() {
        return roomname;
    }
}

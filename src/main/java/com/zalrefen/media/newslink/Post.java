/*
 * Plain data holder for one post: twenty-five public String fields that callers read directly or
 * through the accessors, filled either field by field after the no-argument constructor or all at
 * once by the long constructor. Nothing is validated or derived. Each accessor returns or stores a
 * field unchanged. Several method names do not match the field they touch, so check the body
 * before relying on a name.
 */
package com.zalrefen.media.newslink;

public class Post {

    /**
     * Leaves every field null; callers then assign fields directly or through the setters.
     */
    public Post() {
    }

    public String date;
    public String roomname;
    public String title;
    public String desc;
    public String username;
    public String photo;
    public String key;
    public String photoUrl;
    public String user;
    public String link;
    public String encrypted;
    public String invitation;
    public String zlink;
    public String zprofile;
    public String email;
    public String chatname;
    public String publish;
    public String modeldate;
    public String recording;
    public String recordingtime;
    public String recordinguser;
    public String recordinguserpic;
    public String recordingduration;
    public String edited;
    public String poll;

    /**
     * Parameters are not in field order: title, desc, photoUrl, date, photo and key come first and
     * edited comes last. So a call such as new Post(t, d, url, when, ...) puts url in photoUrl and
     * when in date. Each argument is stored unchanged, null included.
     */
    public Post(String title, String desc, String photoUrl, String date, String photo, String key, String link,String encrypted,String user,String username,String recording,String recordingtime,String recordinguser,String recordinguserpic,String recordingduration,String modeldate,String invitation,String chatname,String roomname,String zlink,String zprofile,String email,String publish,String poll,String edited) {
        this.title = title;
        this.date = date;
        this.key = key;
        this.photo = photo;
        this.photoUrl = photoUrl;
        this.desc = desc;
        this.link = link;
        this.encrypted = encrypted;
        this.user = user;
        this.modeldate = modeldate;
        this.invitation = invitation;
        this.recordingduration = recordingduration;
        this.username = username;
        this.recordingtime = recordingtime;
        this.recordinguserpic = recordinguserpic;
        this.recordinguser = recordinguser;
        this.recording = recording;
        this.chatname = chatname;
        this.roomname = roomname;
        this.zlink = zlink;
        this.zprofile = zprofile;
        this.email = email;
        this.publish = publish;
        this.poll = poll;
        this.edited = edited;

    }

    public String getTitle() {
        return title;
    }

    public String getZlink() {
        return zlink;
    }

    public String getZprofile() {
        return zprofile;
    }

    public String getRoomname() {
        return roomname;
    }


    public String getChatname() {
        return chatname;
    }

    public String getEmail() {
        return email;
    }
    /**
     * Reads the publish field, the counterpart of setPublic.
     */
    public String getPublic() {
        return publish;
    }

    public String getPoll() {
        return poll;
    }

    /**
     * Getter for the edited field, despite having no get prefix.
     */
    public String Edited() {
        return edited;
    }



    public String getInvitation() {
        return invitation;
    }

    public String getRecording() {
        return recording;
    }
    public String getRecordingtime() {
        return recordingtime;
    }
    public String getRecordinguser() {
        return recordinguser;
    }
    public String getRecordinguserpic() {
        return recordinguserpic;
    }
    public String getRecordingduration() {
        return recordingduration;
    }

    public String getModeldate() {
        return modeldate;
    }

    /**
     * Returns date without changing it, the same value as getDate.
     */
    public String setDate() {
        return date;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Returns photo without changing it, the same value as getPhoto.
     */
    public String setPhoto() {
        return photo;
    }

    public String getPhoto() {
        return photo;
    }


    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Writes title, the field that getTitle reads.
     */
    public void setName(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDate() {
        return date;
    }

    /**
     * Returns photoUrl, not photo; getPhoto and setPhoto read the photo field.
     */
    public String getImage() {
        return photoUrl;
    }

    public String getUser() {
        return user;
    }

    public String getUsername() {
        return username;
    }

    public String getLink() {
        return link;
    }

    public String getEncrypted() {
        return encrypted;
    }



    public void setImage(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPublic(String publish) {
        this.publish = publish;
    }

    public void setPoll(String poll) {
        this.poll = poll;
    }


    /**
     * Stores the value and hands the same reference back, so the call can be used inline; setKey
     * and setUser below follow the same pattern.
     */
    public String setInvitation(String invitation) {
        this.invitation = invitation;
        return invitation;
    }
    public String setKey(String key) {
        this.key = key;
        return key;
    }

    public String setUser(String user) {
        this.user = user;
        return user;
    }
}

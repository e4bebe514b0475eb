/*
 * Data holder for an event post, with the same String fields and accessors as Post except edited,
 * plus four radio fields for name, station, icon and uid. Values go in either through the
 * no-argument constructor followed by field writes and setters, or through the
 * twenty-eight-argument constructor. Nothing is checked or computed. A few method names differ
 * from the field they read or write, so go by the method body.
 */
package com.zalrefen.media.newslink;

public class PostEvents {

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
    public String poll;
    /**
     * These four radio fields are set only by the full constructor or by the setRadio setters
     * below; Post has no counterpart to them.
     */
    public String radioname;
    public String radiostation;
    public String radioicon;
    public String radiouid;

    /**
     * Leaves every field null, the radio fields included.
     */
    public PostEvents() {
    }

    /**
     * The first twenty-four parameters follow the order of Post's constructor, and there is no
     * edited parameter. The radio parameters come as station, name, icon, uid, while the fields
     * are declared as name, station, icon, uid. So a call ending (..., poll, a, b, c, d) sets
     * radiostation = a, radioname = b, radioicon = c and radiouid = d.
     */
    public PostEvents(String title, String desc, String photoUrl, String date, String photo, String key, String link,String encrypted,String user,String username,String recording,String recordingtime,String recordinguser,String recordinguserpic,String recordingduration,String modeldate,String invitation,String chatname,String roomname,String zlink,String zprofile,String email,String publish,String poll,String radio_station, String radio_name, String radio_icon, String radio_uid) {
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
        this.radioname = radio_name;
        this.radiostation = radio_station;
        this.radioicon = radio_icon;
        this.radiouid = radio_uid;
    }

    public String getRadioname() {
        return radioname;
    }
    public String getRadiostation() {
        return radiostation;
    }
    public String getRadioicon() {
        return radioicon;
    }
    public String getRadiouid() {
        return radiouid;
    }

    /**
     * Each radio setter stores its argument, named username, in the matching radio field; the
     * username field itself is left untouched.
     */
    public void setRadioname(String username) {
        radioname = username;
    }

    public void setRadiostation(String username) {
        radiostation = username;
    }

    public void setRadioicon(String username) {
        radioicon = username;
    }

    public void setRadiouid(String username) {
        radiouid = username;
    }


    public String getTitle() {
        return title;
    }

    public String getZlink() {
        return zlink;
    }

    /**
     * Sets roomname, the field that getRoomname reads, despite the different spelling of the
     * method name.
     */
    public void setRoomame(String roomname) {
        this.roomname = roomname;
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
     * Reads the publish field, paired with setPublic.
     */
    public String getPublic() {
        return publish;
    }

    public String getPoll() {
        return poll;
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
     * Returns date unchanged, the same value as getDate.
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
     * Returns photo unchanged, the same value as getPhoto.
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
     * Returns photoUrl; the photo field is read by getPhoto instead.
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
     * Stores the argument and returns it, like setKey and setUser below.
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

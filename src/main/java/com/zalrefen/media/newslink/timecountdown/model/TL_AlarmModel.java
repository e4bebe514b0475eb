/*
 * Mutable holder that pairs a Uri stored as a String with a play flag; both fields are
 * package-visible.
 */
package com.zalrefen.media.newslink.timecountdown.model;

public class TL_AlarmModel {

   String uri;
   boolean play;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}

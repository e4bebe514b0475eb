/*
 * Holds one match of the feed: title, competition, thumbnail, date and its videos, with plain
 * getters and setters and no checks.
 */
package com.zalrefen.media.newslink.football.data;

import java.util.List;

/** One match of the scorebat highlights feed. */
public class Foot {
    private String title;
    private String competition;
    private String thumbnail;
    private String date;
    private List<Video> videos;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCompetition() {
        return competition;
    }

    public void setCompetition(String competition) {
        this.competition = competition;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Returns the list it was given, not a copy, so changes to it show through this object. It is
     * null until setVideos is called.
     */
    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }
}

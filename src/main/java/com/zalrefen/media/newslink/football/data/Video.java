package com.zalrefen.media.newslink.football.data;

/** One highlight video of a match: its title and the embed (HTML) scorebat gives for it. */
public class Video {
    private String title;
    private String embed;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEmbed() {
        return embed;
    }

    public void setEmbed(String embed) {
        this.embed = embed;
    }
}

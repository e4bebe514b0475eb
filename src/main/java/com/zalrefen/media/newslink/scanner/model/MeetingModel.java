package com.zalrefen.media.newslink.scanner.model;

/**
 * One entry of MeetingActivity's spinner: an icon and a meeting type title.
 */
public class MeetingModel {

    private final int image;
    private final String title;

    public MeetingModel(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}

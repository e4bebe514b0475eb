/*
 * Holds one review, filled through chained setters that each return the review itself and read
 * back through getters for author, rating, relative time, text and author photo. Its aspect list
 * collects the rated aspects passed in, in order.
 */
package com.zalrefen.media.newslink.googlenearbyplace.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One user review of a place (reviews[]), with its rated aspects.
 */
public class Review {
    /**
     * Starts empty so addAspects can append at once; the given entries are copied into this list,
     * so later changes to the caller's list do not reach it, though the Aspect objects themselves
     * are shared.
     */
    private List<Aspect> aspects = new ArrayList<>();
    private String author, authorUrl, language, author_photo, relative_time, text;
    private int rating;
    /**
     * Stored exactly as passed to setTime; no unit conversion is done here.
     */
    private long time;

    public Review addAspects(List<Aspect> aspects) {
        this.aspects.addAll(aspects);
        return this;
    }

    public Review setAuthor(String author) {
        this.author = author;
        return this;
    }

    public Review setAuthorUrl(String authorUrl) {
        this.authorUrl = authorUrl;
        return this;
    }

    public Review setLanguage(String language) {
        this.language = language;
        return this;
    }

    public Review setAuthor_photo(String author_photo) {
        this.author_photo = author_photo;
        return this;
    }

    public Review setRelative_time(String relative_time) {
        this.relative_time = relative_time;
        return this;
    }

    /**
     * The rating is stored as passed; no range check is made.
     */
    public Review setRating(int rating) {
        this.rating = rating;
        return this;
    }

    public Review setText(String text) {
        this.text = text;
        return this;
    }

    public Review setTime(long time) {
        this.time = time;
        return this;
    }

    public String getAuthor() {
        return author;
    }

    public int getRating() {
        return rating;
    }

    public String getRelative_time() {
        return relative_time;
    }

    public String getText() {
        return text;
    }

    public String getAuthor_photo() {
        return author_photo;
    }

    /**
     * A rated aspect of a review (aspects[]: type and rating).
     */
    public static class Aspect {
        private int rating;
        private String type;

        public Aspect(int rating, String type) {
            this.rating = rating;
            this.type = type;
        }
    }
}

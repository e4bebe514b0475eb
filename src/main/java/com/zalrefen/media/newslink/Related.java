package com.zalrefen.media.newslink;

import java.time.Duration;
import java.time.OffsetDateTime;

/**
 * Helpers the news searches share: the age of an article and the order of feed items by date.
 */
class Related {

    /**
     * The time since an ISO-8601 date ("2024-05-01T10:00:00.000000Z") in the list's short form:
     * "now", "5m", "3h", "2d", "4mo", "1y". Null when the date cannot be read.
     */
    static String formatTimeAgo(String isoDate) {
        try {
            long minutes = Duration.between(OffsetDateTime.parse(isoDate.trim()), OffsetDateTime.now()).toMinutes();
            if (minutes < 1) return "now";
            if (minutes < 60) return minutes + "m";
            long hours = minutes / 60;
            if (hours < 24) return hours + "h";
            long days = hours / 24;
            if (days < 30) return days + "d";
            if (days < 365) return (days / 30) + "mo";
            return (days / 365) + "y";
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Orders feed items by their RSS date (getDate()), as Related2 does.
     */
    static class StringDateComparator extends Related2.StringDateComparator {
    }
}

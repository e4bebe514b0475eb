/*
 * Builds a place's opening hours through chained setters, each returning the same object, so a
 * parser can set the always-open flag and add Period entries in one expression. Periods keep the
 * order they were added in. Each Period pairs an opening day and "HHmm" time with a closing day
 * and time.
 */
package com.zalrefen.media.newslink.googlenearbyplace.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening hours of a place: its periods, or always opened.
 */
public class Hours {
    private boolean alwaysOpened;
    /**
     * Starts empty rather than null, so addPeriod works with no setup call first; a period added
     * twice is kept twice.
     */
    private List<Period> periods = new ArrayList<>();

    public Hours setAlwaysOpened(boolean alwaysOpened) {
        this.alwaysOpened = alwaysOpened;
        return this;
    }

    public Hours addPeriod(Period period) {
        periods.add(period);
        return this;
    }

    /**
     * One opening period: opening day and time ("HHmm") to closing day and time.
     */
    public static class Period {
        private Day openingDay, closingDay;
        private String openingTime, closingTime;

        public Period setOpeningDay(Day openingDay) {
            this.openingDay = openingDay;
            return this;
        }

        public Period setOpeningTime(String openingTime) {
            this.openingTime = openingTime;
            return this;
        }

        public Period setClosingDay(Day closingDay) {
            this.closingDay = closingDay;
            return this;
        }

        public Period setClosingTime(String closingTime) {
            this.closingTime = closingTime;
            return this;
        }
    }
}

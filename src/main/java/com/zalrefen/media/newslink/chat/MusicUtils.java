/*
 * Converts between playback positions in milliseconds, timer strings and a seek bar that runs from
 * 0 to MAX_PROGRESS.
 */
package com.zalrefen.media.newslink.chat;

public class MusicUtils {
    public static final int MAX_PROGRESS = 60;

    /**
     * For 3,725,000 ms this gives 1 hour, 2 minutes and 5 seconds and returns "1:2:05". The hour
     * part is dropped when it is zero, so 65,000 ms gives "1:05", and minutes are never padded.
     */
    public String milliSecondsToTimer(long milliseconds) {
        String finalTimerString = "";
        String secondsString;

        int hours = (int) (milliseconds / (1000 * 60 * 60));
        int minutes = (int) (milliseconds % (1000 * 60 * 60)) / (1000 * 60);
        int seconds = (int) ((milliseconds % (1000 * 60 * 60)) % (1000 * 60) / 1000);

        if (hours > 0) {
            finalTimerString = hours + ":";
        }

        if (seconds < 10) {
            secondsString = "0" + seconds;
        } else {
            secondsString = "" + seconds;
        }

        finalTimerString = finalTimerString + minutes + ":" + secondsString;

        return finalTimerString;
    }


    public int getProgressSeekBar(long currentDuration, long totalDuration) {
        double progress = (double) (currentDuration) / (double) (totalDuration);

        // scale to the seek bar range
        progress = progress * MAX_PROGRESS;

        return Double.valueOf(progress).intValue();

    }

    public int progressToTimer(int progress, int totalDuration) {

        int currentDuration;
        double progressCompared = (double) progress / (double) MAX_PROGRESS;

        // totalDuration is cut to whole seconds first: progress 30 with 125,500 ms gives 0.5 × 125
        // = 62, returned as 62,000 ms.
        currentDuration = (int) (progressCompared * (totalDuration / 1000));

        return currentDuration * 1000;
    }
}

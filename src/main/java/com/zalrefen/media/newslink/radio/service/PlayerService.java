package com.zalrefen.media.newslink.radio.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.zalrefen.media.newslink.radio.station.DataRadioStation;

/**
 * Plays one radio station's stream with ExoPlayer. While it runs it is
 * PlayerServiceUtil.itsPlayerService.
 */
public class PlayerService extends Service {

    private ExoPlayer player;
    private DataRadioStation station;

    @Override
    public void onCreate() {
        super.onCreate();
        player = new ExoPlayer.Builder(this).build();
        PlayerServiceUtil.itsPlayerService = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    /** The station that the next Play starts. */
    public void SetStation(DataRadioStation station) {
        this.station = station;
    }

    /**
     * Starts the set station's stream. The chat rooms always pass false for isAlarm, and nothing
     * here depends on it.
     */
    public void Play(boolean isAlarm) {
        if (station == null || station.StreamUrl == null) {
            return;
        }
        player.setMediaItem(MediaItem.fromUri(Uri.parse(station.StreamUrl)));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        if (PlayerServiceUtil.itsPlayerService == this) {
            PlayerServiceUtil.itsPlayerService = null;
        }
        player.release();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

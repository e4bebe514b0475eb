package com.zalrefen.media.newslink.radio.service;

import android.content.Context;
import android.content.Intent;

/**
 * Reaches the radio player. itsPlayerService is the running PlayerService, or null while none runs;
 * radio.ActivityMain starts it.
 */
public class PlayerServiceUtil {

    public static PlayerService itsPlayerService;

    public static void start(Context context) {
        context.startService(new Intent(context, PlayerService.class));
    }
}

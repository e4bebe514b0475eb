package com.zalrefen.media.newslink;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/** Waiting for work on the stand-ins' threads: runs the main looper's messages until a condition holds (at most 20 s). */
public final class Waits {

    private Waits() {
    }

    public static void waitFor(BooleanSupplier done) {
        waitFor("the screen", done);
    }

    public static void waitFor(String what, BooleanSupplier done) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            main.idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            main.poll(100);
        }
    }
}

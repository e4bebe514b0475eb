package com.zalrefen.media.newslink;

import android.os.Looper;

import java.util.Arrays;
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

    /** Waits until no other thread runs code whose "class.method" starts with code, e.g. loads that fill a static list. */
    public static void waitForEnd(String code) {
        waitFor(code + " to end", () -> !running(code));
    }

    /** Whether another thread runs code whose "class.method" starts with code. */
    public static boolean running(String code) {
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(thread -> thread.getKey() != Thread.currentThread()
                && Arrays.stream(thread.getValue()).anyMatch(frame -> (frame.getClassName() + "." + frame.getMethodName()).startsWith(code)));
    }
}

/*
 * Limits calls to maxCalls per window. tryAcquire takes one semaphore permit without waiting and
 * returns false when none are left. A single background thread refills the permits to maxCalls
 * every timeWindowSeconds, starting at once. remove stops that thread.
 */
package com.zalrefen.media.newslink;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public class RateLimit {
    ScheduledExecutorService scheduler;
    private Semaphore semaphore;
    private final int maxCalls;
    private final long timeWindowSeconds;

    public RateLimit(int maxCalls, long timeWindowSeconds) {
        this.maxCalls = maxCalls;
        this.timeWindowSeconds = timeWindowSeconds;
        this.semaphore = new Semaphore(maxCalls);
        schedulePermitRefill();
    }

    public boolean tryAcquire() {
        return semaphore.tryAcquire();
    }

    public void remove() {
        if(scheduler != null) {
            scheduler.shutdownNow();
        }
        scheduler = null;
        try {
            semaphore.release();
        } catch (Exception e) {
        }
        semaphore = null;
    }

    private void schedulePermitRefill() {
        scheduler = Executors.newScheduledThreadPool(1);
        // A timeWindowSeconds of zero or less makes scheduleWithFixedDelay throw, so the
        // constructor fails.
        scheduler.scheduleWithFixedDelay(() -> {
            // Releases only the permits that were used: with maxCalls 5 and 2 permits left, it
            // releases 3, which brings the count back to 5.
            semaphore.release(maxCalls - semaphore.availablePermits());
        }, 0, timeWindowSeconds, TimeUnit.SECONDS);
    }
}

// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// a value that the store works out when it is written. increment(delta) adds delta to the number stored at the
// location (a location without a number counts as 0), in the same step as the write.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class ServerValue {

    final long delta;

    private ServerValue(long delta) {
        this.delta = delta;
    }

    @NonNull
    public static Object increment(long delta) {
        return new ServerValue(delta);
    }

    Object applyTo(Object current) {
        return current instanceof Long ? (Long) current + delta
                : current instanceof Double ? (Double) current + delta : delta;
    }
}

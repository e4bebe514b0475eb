// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// a read-modify-write of one location. doTransaction gets the current data; success(data) writes it back,
// abort() leaves it; onComplete follows on the main thread.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Transaction {

    private Transaction() {
    }

    public interface Handler {

        @NonNull
        Result doTransaction(@NonNull MutableData currentData);

        void onComplete(@Nullable DatabaseError error, boolean committed, @Nullable DataSnapshot currentData);
    }

    public static class Result {
        private final boolean success;
        private final MutableData data;

        private Result(boolean success, MutableData data) {
            this.success = success;
            this.data = data;
        }

        public boolean isSuccess() {
            return success;
        }

        MutableData data() {
            return data;
        }
    }

    @NonNull
    public static Result success(@NonNull MutableData resultData) {
        return new Result(true, resultData);
    }

    @NonNull
    public static Result abort() {
        return new Result(false, null);
    }
}

// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// the entry point. All references share one in-process tree (see Repo), kept for the life of the process;
// reset() empties it and drops every listener (tests call it through localhost.stubserver.StandIns).
package com.google.firebase.database;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    @NonNull
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<>());
    }

    @NonNull
    public DatabaseReference getReference(@NonNull String path) {
        return getReference().child(path);
    }

    /** Not in Firebase: empties the tree and removes all listeners. */
    public static void reset() {
        Repo.reset();
    }
}

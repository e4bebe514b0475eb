// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// told the data at a location (or a query's part of it), once or at every change, on the main thread.
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}

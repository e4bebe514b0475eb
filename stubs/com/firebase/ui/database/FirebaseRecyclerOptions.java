// Stand-in for FirebaseUI's database module (com.firebaseui:firebase-ui-database, which needs the real
// firebase-database): what a FirebaseRecyclerAdapter shows, the query and the model class of its items.
package com.firebase.ui.database;

import androidx.annotation.NonNull;

import com.google.firebase.database.Query;

public final class FirebaseRecyclerOptions<T> {

    final Query query;
    final Class<T> modelClass;

    private FirebaseRecyclerOptions(Query query, Class<T> modelClass) {
        this.query = query;
        this.modelClass = modelClass;
    }

    public static final class Builder<T> {
        private Query query;
        private Class<T> modelClass;

        @NonNull
        public Builder<T> setQuery(@NonNull Query query, @NonNull Class<T> modelClass) {
            if (this.query != null) throw new IllegalStateException("Snapshot array already set. Call only one set*() method.");
            this.query = query;
            this.modelClass = modelClass;
            return this;
        }

        @NonNull
        public FirebaseRecyclerOptions<T> build() {
            if (query == null) throw new IllegalStateException("Snapshot array cannot be null. Call setQuery or setSnapshotArray.");
            return new FirebaseRecyclerOptions<>(query, modelClass);
        }
    }
}

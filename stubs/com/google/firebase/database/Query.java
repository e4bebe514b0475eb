// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// a location plus an order (by key, by a child's value, by value), bounds (startAt/endAt/equalTo) and a limit.
// Listeners are told the matching children on the main thread, at once and after every write that changes them.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class Query {

    final List<String> path;
    final QuerySpec spec;

    Query(List<String> path, QuerySpec spec) {
        this.path = path;
        this.spec = spec;
    }

    @NonNull
    public DatabaseReference getRef() {
        return new DatabaseReference(path);
    }

    @NonNull
    public ValueEventListener addValueEventListener(@NonNull ValueEventListener listener) {
        Repo.addListener(this, listener, Repo.VALUE);
        return listener;
    }

    public void addListenerForSingleValueEvent(@NonNull ValueEventListener listener) {
        Repo.addListener(this, listener, Repo.SINGLE);
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        Repo.addListener(this, listener, Repo.CHILD);
        return listener;
    }

    public void removeEventListener(@NonNull ValueEventListener listener) {
        Repo.removeListener(this, listener);
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        Repo.removeListener(this, listener);
    }

    @NonNull
    public Query orderByChild(@NonNull String path) {
        if (path.equals("$key") || path.equals(".key") || path.equals("$priority") || path.equals(".priority")) {
            throw new IllegalArgumentException("Can't use '" + path + "' as path, please use orderByKey() or orderByPriority() instead!");
        }
        return new Query(this.path, spec.order(QuerySpec.BY_CHILD, Repo.split(path)));
    }

    @NonNull
    public Query orderByKey() {
        // This stub accepts any startAt/endAt/equalTo bound with orderByKey, in either call order.
        // Firebase throws IllegalArgumentException unless those bounds are strings.
        return new Query(path, spec.order(QuerySpec.BY_KEY, null));
    }

    @NonNull
    public Query orderByValue() {
        return new Query(path, spec.order(QuerySpec.BY_VALUE, null));
    }

    @NonNull
    public Query startAt(@Nullable String value) {
        return new Query(path, spec.start(value, null));
    }

    @NonNull
    public Query startAt(double value) {
        return new Query(path, spec.start(value, null));
    }

    @NonNull
    public Query startAt(boolean value) {
        // On a query with no orderBy call, Firebase throws here because a boolean is not a valid
        // priority. This stub accepts the bound, which then excludes every child, since the index
        // of each child is null.
        return new Query(path, spec.start(value, null));
    }

    @NonNull
    public Query endAt(@Nullable String value) {
        return new Query(path, spec.end(value, null));
    }

    @NonNull
    public Query endAt(double value) {
        return new Query(path, spec.end(value, null));
    }

    @NonNull
    public Query endAt(boolean value) {
        return new Query(path, spec.end(value, null));
    }

    @NonNull
    public Query equalTo(@Nullable String value) {
        return new Query(path, spec.start(value, null).end(value, null));
    }

    @NonNull
    public Query equalTo(double value) {
        return new Query(path, spec.start(value, null).end(value, null));
    }

    @NonNull
    public Query equalTo(boolean value) {
        return new Query(path, spec.start(value, null).end(value, null));
    }

    @NonNull
    public Query limitToFirst(int limit) {
        return new Query(path, spec.limit(limit, true));
    }

    @NonNull
    public Query limitToLast(int limit) {
        return new Query(path, spec.limit(limit, false));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Query && o.getClass() == getClass() && ((Query) o).path.equals(path) && ((Query) o).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return path.hashCode() * 31 + spec.hashCode();
    }
}

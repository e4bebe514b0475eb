// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// an unchanging copy of the data at a location, its children in the order of the query that read it.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This stub has no getPriority and no GenericTypeIndicator form of getValue, both of which
 * Firebase's DataSnapshot offers.
 */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object node;
    private final QuerySpec spec;

    DataSnapshot(DatabaseReference ref, Object node, QuerySpec spec) {
        this.ref = ref;
        this.node = node;
        this.spec = spec;
    }

    @NonNull
    public DatabaseReference getRef() {
        return ref;
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    @Nullable
    public Object getValue() {
        return Values.plain(node);
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return Values.convert(node, valueType);
    }

    @NonNull
    public DataSnapshot child(@NonNull String path) {
        return new DataSnapshot(ref.child(path), Repo.at(node, Repo.split(path)), QuerySpec.DEFAULT);
    }

    public boolean hasChild(@NonNull String path) {
        return Repo.at(node, Repo.split(path)) != null;
    }

    public boolean hasChildren() {
        return node instanceof TreeMap;
    }

    public long getChildrenCount() {
        return node instanceof TreeMap ? ((TreeMap<?, ?>) node).size() : 0;
    }

    @NonNull
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Object> e : spec.children(node)) {
            out.add(new DataSnapshot(ref.child(e.getKey()), e.getValue(), QuerySpec.DEFAULT));
        }
        return out;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + getValue() + " }";
    }
}

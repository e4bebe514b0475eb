// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// the data a transaction reads and changes; child(...) views share the transaction's one value.
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class MutableData {

    private static final class Holder {
        Object value;
    }

    private final Holder holder;
    private final List<String> path;

    MutableData(Object value) {
        holder = new Holder();
        holder.value = value;
        path = Collections.emptyList();
    }

    private MutableData(Holder holder, List<String> path) {
        this.holder = holder;
        this.path = path;
    }

    Object holderValue() {
        return holder.value;
    }

    private Object node() {
        return Repo.at(holder.value, path);
    }

    @Nullable
    public Object getValue() {
        return Values.plain(node());
    }

    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return Values.convert(node(), valueType);
    }

    public void setValue(@Nullable Object value) {
        holder.value = Repo.with(holder.value, path, 0, Values.toStore(value));
    }

    @NonNull
    public MutableData child(@NonNull String path) {
        List<String> p = new ArrayList<>(this.path);
        p.addAll(Repo.split(path));
        return new MutableData(holder, p);
    }

    public boolean hasChild(@NonNull String path) {
        return Repo.at(node(), Repo.split(path)) != null;
    }

    public boolean hasChildren() {
        return node() instanceof TreeMap;
    }

    public long getChildrenCount() {
        Object n = node();
        return n instanceof TreeMap ? ((TreeMap<?, ?>) n).size() : 0;
    }

    @NonNull
    public Iterable<MutableData> getChildren() {
        List<MutableData> out = new ArrayList<>();
        Object n = node();
        if (n instanceof TreeMap) {
            for (Object k : ((TreeMap<?, ?>) n).keySet()) {
                List<String> p = new ArrayList<>(path);
                p.add((String) k);
                out.add(new MutableData(holder, p));
            }
        }
        return out;
    }

    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Override
    public String toString() {
        return "MutableData { key = " + getKey() + ", value = " + getValue() + " }";
    }
}

// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// a location in the in-process tree. Writes (setValue, updateChildren, removeValue) apply at once and are
// read back at once; listeners hear of them on the main thread; transactions run on the main thread.
package com.google.firebase.database;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {

    static final String URL = "https://newslink-local-default-rtdb.firebaseio.com";

    public interface CompletionListener {
        void onComplete(@Nullable DatabaseError error, @NonNull DatabaseReference ref);
    }

    DatabaseReference(List<String> path) {
        super(Collections.unmodifiableList(path), QuerySpec.DEFAULT);
    }

    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        List<String> p = new ArrayList<>(path);
        p.addAll(Repo.split(pathString));
        return new DatabaseReference(p);
    }

    @NonNull
    public DatabaseReference push() {
        return child(Repo.pushId());
    }

    @Nullable
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    @Nullable
    public DatabaseReference getParent() {
        return path.isEmpty() ? null : new DatabaseReference(new ArrayList<>(path.subList(0, path.size() - 1)));
    }

    @NonNull
    public DatabaseReference getRoot() {
        return new DatabaseReference(new ArrayList<>());
    }

    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        Repo.write(path, Values.toStore(value));
        return Tasks.forResult(null);
    }

    public void setValue(@Nullable Object value, @Nullable CompletionListener listener) {
        Repo.write(path, Values.toStore(value));
        complete(listener);
    }

    @NonNull
    public Task<Void> removeValue() {
        return setValue(null);
    }

    @NonNull
    public Task<Void> updateChildren(@NonNull Map<String, Object> update) {
        applyUpdate(update);
        return Tasks.forResult(null);
    }

    public void updateChildren(@NonNull Map<String, Object> update, @Nullable CompletionListener listener) {
        applyUpdate(update);
        complete(listener);
    }

    private void applyUpdate(Map<String, Object> update) {
        List<List<String>> paths = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Object> e : update.entrySet()) {
            List<String> p = new ArrayList<>(path);
            p.addAll(Repo.split(e.getKey()));
            for (List<String> other : paths) {
                List<String> shorter = other.size() <= p.size() ? other : p;
                List<String> longer = shorter == other ? p : other;
                if (longer.subList(0, shorter.size()).equals(shorter)) {
                    throw new DatabaseException("Path '" + String.join("/", shorter) + "' is an ancestor of '"
                            + String.join("/", longer) + "' in an update.");
                }
            }
            paths.add(p);
            values.add(Values.toStore(e.getValue()));
        }
        Repo.write(paths, values);
    }

    /**
     * The listener is posted with a null error right after the local write, while Firebase calls
     * it once the server has answered.
     */
    private void complete(CompletionListener listener) {
        if (listener != null) Repo.mainHandler().post(() -> listener.onComplete(null, this));
    }

    public void runTransaction(@NonNull Transaction.Handler handler) {
        runTransaction(handler, true);
    }

    /**
     * fireLocalEvents is ignored here; in Firebase, false keeps the transaction's intermediate
     * states from raising local events.
     */
    public void runTransaction(@NonNull Transaction.Handler handler, boolean fireLocalEvents) {
        Repo.mainHandler().post(() -> Repo.transact(this, handler));
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(URL);
        for (String s : path) b.append('/').append(Uri.encode(s));
        return path.isEmpty() ? b.append('/').toString() : b.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DatabaseReference && ((DatabaseReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}

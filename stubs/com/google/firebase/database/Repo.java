// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// the in-process data tree behind FirebaseDatabase. One static tree for the whole process, children kept in
// Firebase key order, writes applied at once, listener callbacks posted to the main looper afterwards.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Repo {

    static final int VALUE = 0, SINGLE = 1, CHILD = 2;

    /** Firebase key order: keys that are 32-bit integers first, by number; then the others, as strings. */
    static final Comparator<String> KEY_ORDER = Repo::compareKeys;

    static final Object LOCK = new Object();
    /** The tree: null, a leaf (String, Long, Double, Boolean) or a non-empty TreeMap in KEY_ORDER. Never changed in place. */
    private static Object root;
    private static final List<Registration> registrations = new ArrayList<>();

    private Repo() {
    }

    static final class Registration {
        final Query query;
        final Object listener;
        final int kind;
        volatile boolean active = true;
        Object lastView;
        List<Map.Entry<String, Object>> lastChildren;

        Registration(Query query, Object listener, int kind) {
            this.query = query;
            this.listener = listener;
            this.kind = kind;
        }
    }

    static void reset() {
        synchronized (LOCK) {
            root = null;
            for (Registration r : registrations) r.active = false;
            registrations.clear();
            lastPushTime = 0;
        }
    }

    // ---- tree -------------------------------------------------------------------------------

    static Object read(List<String> path) {
        synchronized (LOCK) {
            return at(root, path);
        }
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof TreeMap)) return null;
            node = ((TreeMap<?, ?>) node).get(key);
        }
        return node;
    }

    /** A copy of node with value put at path (null removes it, and parents left empty go too). */
    @SuppressWarnings("unchecked")
    static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        TreeMap<String, Object> map = node instanceof TreeMap
                ? new TreeMap<>((TreeMap<String, Object>) node) : new TreeMap<>(KEY_ORDER);
        String key = path.get(i);
        Object child = with(map.get(key), path, i + 1, value);
        if (child == null) map.remove(key);
        else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    /** Writes all values at their paths as one change, then raises the events it caused. */
    static void write(List<List<String>> paths, List<Object> values) {
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Object r = root;
            for (int i = 0; i < paths.size(); i++) {
                Object v = values.get(i);
                if (v instanceof ServerValue) v = ((ServerValue) v).applyTo(at(r, paths.get(i)));
                r = with(r, paths.get(i), 0, v);
            }
            root = r;
            collectEvents(events);
        }
        post(events);
    }

    static void write(List<String> path, Object value) {
        write(Collections.singletonList(path), Collections.singletonList(value));
    }

    // ---- transactions -----------------------------------------------------------------------

    /** Runs on the main looper, after the call that asked for it, like Firebase's own transaction loop. */
    static void transact(DatabaseReference ref, Transaction.Handler handler) {
        DatabaseError error = null;
        boolean committed = false;
        Object after;
        synchronized (LOCK) {
            MutableData data = new MutableData(at(root, ref.path));
            Transaction.Result result = null;
            try {
                // doTransaction is called once, at once, on the calling thread with LOCK held, and
                // gets the value already in the tree. Firebase instead calls it on its own worker
                // thread and may call it more than once, often first with null when nothing is
                // cached.
                result = handler.doTransaction(data);
            } catch (Throwable t) {
                error = DatabaseError.fromException(t);
            }
            if (error == null && result != null && result.isSuccess()) {
                write(ref.path, result.data().holderValue());
                committed = true;
            }
            after = at(root, ref.path);
        }
        DatabaseError e = error;
        boolean c = committed;
        DataSnapshot snapshot = new DataSnapshot(ref, after, QuerySpec.DEFAULT);
        mainHandler().post(() -> handler.onComplete(e, c, snapshot));
    }

    // ---- listeners --------------------------------------------------------------------------

    static void addListener(Query query, Object listener, int kind) {
        List<Runnable> events = new ArrayList<>();
        synchronized (LOCK) {
            Registration reg = new Registration(query, listener, kind);
            registrations.add(reg);
            Object node = at(root, query.path);
            if (kind == CHILD) {
                List<Map.Entry<String, Object>> now = query.spec.children(node);
                reg.lastChildren = now;
                String prev = null;
                for (Map.Entry<String, Object> e : now) {
                    events.add(childEvent(reg, 'a', e.getKey(), e.getValue(), prev));
                    prev = e.getKey();
                }
            } else {
                Object view = query.spec.view(node);
                reg.lastView = view;
                events.add(valueEvent(reg, view));
            }
        }
        post(events);
    }

    static void removeListener(Query query, Object listener) {
        synchronized (LOCK) {
            List<Registration> samePath = new ArrayList<>();
            List<Registration> sameQuery = new ArrayList<>();
            for (Registration r : registrations) {
                if (r.listener != listener || !r.query.path.equals(query.path)) continue;
                samePath.add(r);
                if (r.query.spec.equals(query.spec)) sameQuery.add(r);
            }
            for (Registration r : sameQuery.isEmpty() ? samePath : sameQuery) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    private static void collectEvents(List<Runnable> events) {
        for (Registration reg : registrations) {
            if (reg.kind == SINGLE) continue;
            Object node = at(root, reg.query.path);
            if (reg.kind == VALUE) {
                Object view = reg.query.spec.view(node);
                if (!Objects.equals(view, reg.lastView)) {
                    reg.lastView = view;
                    events.add(valueEvent(reg, view));
                }
                continue;
            }
            List<Map.Entry<String, Object>> before = reg.lastChildren;
            List<Map.Entry<String, Object>> now = reg.query.spec.children(node);
            if (before.equals(now)) continue;
            reg.lastChildren = now;
            Map<String, Object> old = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : before) old.put(e.getKey(), e.getValue());
            Map<String, Object> cur = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : now) cur.put(e.getKey(), e.getValue());
            for (Map.Entry<String, Object> e : before) {
                if (!cur.containsKey(e.getKey())) events.add(childEvent(reg, 'r', e.getKey(), e.getValue(), null));
            }
            // previous sibling of each kept key, among the keys present before and after
            Map<String, String> prevBefore = new HashMap<>();
            String p = null;
            for (String k : old.keySet()) {
                if (!cur.containsKey(k)) continue;
                prevBefore.put(k, p);
                p = k;
            }
            List<Runnable> moved = new ArrayList<>();
            List<Runnable> changed = new ArrayList<>();
            String prev = null;
            String prevKept = null;
            for (Map.Entry<String, Object> e : now) {
                String k = e.getKey();
                if (!old.containsKey(k)) {
                    events.add(childEvent(reg, 'a', k, e.getValue(), prev));
                } else {
                    if (!Objects.equals(prevBefore.get(k), prevKept)) moved.add(childEvent(reg, 'm', k, e.getValue(), prev));
                    if (!Objects.equals(old.get(k), e.getValue())) changed.add(childEvent(reg, 'c', k, e.getValue(), prev));
                    prevKept = k;
                }
                prev = k;
            }
            events.addAll(moved);
            events.addAll(changed);
        }
    }

    private static Runnable valueEvent(Registration reg, Object view) {
        DataSnapshot snapshot = new DataSnapshot(reg.query.getRef(), view, reg.query.spec);
        return () -> {
            if (!reg.active) return;
            if (reg.kind == SINGLE) {
                synchronized (LOCK) {
                    reg.active = false;
                    registrations.remove(reg);
                }
            }
            ((ValueEventListener) reg.listener).onDataChange(snapshot);
        };
    }

    private static Runnable childEvent(Registration reg, char type, String key, Object value, String prev) {
        DataSnapshot snapshot = new DataSnapshot(reg.query.getRef().child(key), value, QuerySpec.DEFAULT);
        return () -> {
            if (!reg.active) return;
            ChildEventListener l = (ChildEventListener) reg.listener;
            switch (type) {
                case 'a': l.onChildAdded(snapshot, prev); break;
                case 'c': l.onChildChanged(snapshot, prev); break;
                case 'm': l.onChildMoved(snapshot, prev); break;
                default: l.onChildRemoved(snapshot); break;
            }
        };
    }

    static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    static void post(List<Runnable> events) {
        if (events.isEmpty()) return;
        Handler h = mainHandler();
        for (Runnable r : events) h.post(r);
    }

    // ---- keys -------------------------------------------------------------------------------

    static int compareKeys(String a, String b) {
        if (a.equals(b)) return 0;
        Integer ia = intKey(a), ib = intKey(b);
        if (ia != null && ib != null) return Integer.compare(ia, ib);
        if (ia != null) return -1;
        if (ib != null) return 1;
        return a.compareTo(b);
    }

    static Integer intKey(String s) {
        int n = s.length();
        if (n == 0 || n > 11) return null;
        int i = s.charAt(0) == '-' ? 1 : 0;
        if (i == n || (s.charAt(i) == '0' && n > i + 1) || (i == 1 && s.equals("-0"))) return null;
        for (int j = i; j < n; j++) if (s.charAt(j) < '0' || s.charAt(j) > '9') return null;
        long v = Long.parseLong(s);
        return v < Integer.MIN_VALUE || v > Integer.MAX_VALUE ? null : (int) v;
    }

    /** Splits a path on '/', checking each segment as Firebase does. */
    static List<String> split(String path) {
        List<String> out = new ArrayList<>();
        for (String s : path.split("/")) {
            if (s.isEmpty()) continue;
            checkKey(s, path);
            out.add(s);
        }
        return out;
    }

    static void checkKey(String key, String whole) {
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']' || c < 32 || c == 127) {
                throw new DatabaseException("Invalid Firebase Database path: " + whole
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
        }
    }

    // ---- push ids: 8 characters of time, then 12 random ones, all in ASCII order ----------

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandom = new int[12];

    static String pushId() {
        synchronized (LOCK) {
            long now = System.currentTimeMillis();
            // A clock reading at or before the last one reuses the last time and steps the random
            // part up by one. Firebase's push-id generator does this only when the time is equal,
            // so ids here keep rising even if the clock goes back.
            boolean same = now <= lastPushTime;
            if (same) now = lastPushTime;
            lastPushTime = now;
            char[] id = new char[20];
            long t = now;
            for (int i = 7; i >= 0; i--) {
                id[i] = PUSH_CHARS.charAt((int) (t % 64));
                t /= 64;
            }
            if (!same) {
                for (int i = 0; i < 12; i++) lastRandom[i] = RANDOM.nextInt(64);
            } else {
                int i = 11;
                while (i >= 0 && lastRandom[i] == 63) {
                    lastRandom[i] = 0;
                    i--;
                }
                if (i >= 0) lastRandom[i]++;
            }
            for (int i = 0; i < 12; i++) id[8 + i] = PUSH_CHARS.charAt(lastRandom[i]);
            return new String(id);
        }
    }
}

// Stand-in for the Firebase Realtime Database client (not served): what a Query asks for (its index, its
// startAt/endAt bounds and its limit) and how the children of a node are sorted and cut by it, in Firebase's
// value order: null, false, true, numbers, strings, objects; ties broken by key.
package com.google.firebase.database;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class QuerySpec {

    static final int BY_PRIORITY = 0, BY_KEY = 1, BY_CHILD = 2, BY_VALUE = 3;
    static final QuerySpec DEFAULT = new QuerySpec(BY_PRIORITY, null, false, null, null, false, null, null, 0, false);

    final int orderBy;
    final List<String> childPath;
    final boolean hasStart, hasEnd;
    final Object startValue, endValue;
    final String startKey, endKey;
    final int limit;
    final boolean limitFirst;

    private QuerySpec(int orderBy, List<String> childPath, boolean hasStart, Object startValue, String startKey,
                      boolean hasEnd, Object endValue, String endKey, int limit, boolean limitFirst) {
        this.orderBy = orderBy;
        this.childPath = childPath;
        this.hasStart = hasStart;
        this.startValue = startValue;
        this.startKey = startKey;
        this.hasEnd = hasEnd;
        this.endValue = endValue;
        this.endKey = endKey;
        this.limit = limit;
        this.limitFirst = limitFirst;
    }

    QuerySpec order(int by, List<String> child) {
        if (orderBy != BY_PRIORITY) throw new IllegalArgumentException("You can't combine multiple orderBy calls!");
        return new QuerySpec(by, child, hasStart, startValue, startKey, hasEnd, endValue, endKey, limit, limitFirst);
    }

    QuerySpec start(Object value, String key) {
        if (hasStart) throw new IllegalArgumentException("Can't call startAt() or equalTo() multiple times");
        return new QuerySpec(orderBy, childPath, true, value, key, hasEnd, endValue, endKey, limit, limitFirst);
    }

    QuerySpec end(Object value, String key) {
        if (hasEnd) throw new IllegalArgumentException("Can't call endAt() or equalTo() multiple times");
        return new QuerySpec(orderBy, childPath, hasStart, startValue, startKey, true, value, key, limit, limitFirst);
    }

    QuerySpec limit(int n, boolean first) {
        if (n <= 0) throw new IllegalArgumentException("Limit must be a positive integer!");
        if (limit > 0) throw new IllegalArgumentException("Can't call limitToLast on query with previously set limit!");
        return new QuerySpec(orderBy, childPath, hasStart, startValue, startKey, hasEnd, endValue, endKey, n, first);
    }

    boolean filters() {
        return hasStart || hasEnd || limit > 0;
    }

    /** The node as this query sees it: the node itself, or only the children that pass the bounds and limit. */
    Object view(Object node) {
        if (!filters()) return node;
        TreeMap<String, Object> out = new TreeMap<>(Repo.KEY_ORDER);
        for (Map.Entry<String, Object> e : children(node)) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }

    /** The children of node that this query returns, in its order. */
    List<Map.Entry<String, Object>> children(Object node) {
        List<Map.Entry<String, Object>> out = new ArrayList<>();
        if (!(node instanceof TreeMap)) return out;
        for (Map.Entry<?, ?> e : ((TreeMap<?, ?>) node).entrySet()) {
            out.add(new AbstractMap.SimpleImmutableEntry<>((String) e.getKey(), e.getValue()));
        }
        if (orderBy != BY_PRIORITY && orderBy != BY_KEY) out.sort(this::compare);
        out.removeIf(e -> !inBounds(e.getKey(), e.getValue()));
        if (limit > 0 && out.size() > limit) {
            out = limitFirst ? new ArrayList<>(out.subList(0, limit)) : new ArrayList<>(out.subList(out.size() - limit, out.size()));
        }
        return out;
    }

    int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
        int c = compareIndex(index(a.getKey(), a.getValue()), index(b.getKey(), b.getValue()));
        return c != 0 ? c : Repo.compareKeys(a.getKey(), b.getKey());
    }

    private Object index(String key, Object child) {
        switch (orderBy) {
            case BY_KEY: return key;
            case BY_CHILD: return Repo.at(child, childPath);
            case BY_VALUE: return child;
            default: return null; // no priorities are ever set
        }
    }

    private int compareIndex(Object a, Object b) {
        // A non-string bound is turned into its string here, so orderByKey().startAt(5) compares
        // keys against "5.0". Firebase rejects such a bound when the query is built.
        if (orderBy == BY_KEY) return Repo.compareKeys(String.valueOf(a), String.valueOf(b));
        return compareValues(a, b);
    }

    private boolean inBounds(String key, Object child) {
        Object idx = index(key, child);
        if (hasStart) {
            int c = compareIndex(idx, startValue);
            if (c < 0 || (c == 0 && startKey != null && Repo.compareKeys(key, startKey) < 0)) return false;
        }
        if (hasEnd) {
            int c = compareIndex(idx, endValue);
            if (c > 0 || (c == 0 && endKey != null && Repo.compareKeys(key, endKey) > 0)) return false;
        }
        return true;
    }

    static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        switch (ra) {
            case 1: return Boolean.compare((Boolean) a, (Boolean) b);
            case 2: return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3: return ((String) a).compareTo((String) b);
            default: return 0;
        }
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QuerySpec)) return false;
        QuerySpec q = (QuerySpec) o;
        return orderBy == q.orderBy && Objects.equals(childPath, q.childPath) && hasStart == q.hasStart
                && hasEnd == q.hasEnd && Objects.equals(startValue, q.startValue) && Objects.equals(endValue, q.endValue)
                && Objects.equals(startKey, q.startKey) && Objects.equals(endKey, q.endKey)
                && limit == q.limit && limitFirst == q.limitFirst;
    }

    @Override
    public int hashCode() {
        return Objects.hash(orderBy, childPath, startValue, endValue, limit, limitFirst);
    }
}

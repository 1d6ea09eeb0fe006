// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore client, not served here): filters
// (whereEqualTo), orders (orderBy) and limits the in-memory documents of one collection, or of every collection
// with one id (collection group). Ordering follows Firestore: documents without the ordered field are left out,
// values of different types sort null < Boolean < number < String < array < map, ties go by document path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction { ASCENDING, DESCENDING }

    private final FirebaseFirestore firestore;
    private final String collection;
    private final boolean group;
    private final List<Object[]> filters = new ArrayList<>();
    private final List<Object[]> orders = new ArrayList<>();
    private long limit = -1;

    Query(FirebaseFirestore firestore, String collection, boolean group) {
        this.firestore = firestore;
        this.collection = collection;
        this.group = group;
    }

    private Query copy() {
        Query query = new Query(firestore, collection, group);
        query.filters.addAll(filters);
        query.orders.addAll(orders);
        query.limit = limit;
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = copy();
        query.filters.add(new Object[]{field, FirebaseFirestore.value(value)});
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orders.add(new Object[]{field, direction});
        return query;
    }

    /**
     * Any value is taken, zero giving no documents and a negative one no limit; Firestore throws
     * for a limit that is not positive.
     */
    public Query limit(long limit) {
        Query query = copy();
        query.limit = limit;
        return query;
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.all().entrySet()) {
            String path = document.getKey();
            String parent = path.substring(0, Math.max(path.lastIndexOf('/'), 0));
            boolean match = group ? parent.equals(collection) || parent.endsWith("/" + collection) : parent.equals(collection);
            Map<String, Object> data = document.getValue();
            for (Object[] filter : filters) {
                match &= data.containsKey(filter[0]) && compare(data.get(filter[0]), filter[1]) == 0;
            }
            for (Object[] order : orders) {
                match &= data.containsKey(order[0]);
            }
            if (match) {
                result.add(new QueryDocumentSnapshot(path, data));
            }
        }
        result.sort((a, b) -> {
            boolean descending = false;
            for (Object[] order : orders) {
                descending = order[1] == Direction.DESCENDING;
                int c = compare(a.get((String) order[0]), b.get((String) order[0]));
                if (c != 0) {
                    return descending ? -c : c;
                }
            }
            int c = a.path.compareTo(b.path);
            return descending ? -c : c;
        });
        if (limit >= 0 && result.size() > limit) {
            result = new ArrayList<>(result.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? 1 : v instanceof Number ? 2 : v instanceof String ? 3
                : v instanceof List ? 4 : 5;
    }

    static int compare(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0 || a == null || a.equals(b)) {
            return c;
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Comparable) {
            return ((Comparable<Object>) a).compareTo(b);
        }
        // Arrays and maps fall through to their string forms here; Firestore compares arrays
        // element by element and maps by sorted key.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}

// Stand-in for com.google.firebase.firestore.FirebaseFirestore (Cloud Firestore client, not served here).
// Documents live in memory by path. At first use they are loaded from the JSON file named by the system property
// "firestore.data": one object mapping each full document path to its fields object. Arrays come back as ArrayList,
// objects as HashMap, whole numbers as Long, decimals as Double. When the property changes, the store is loaded anew.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static FirebaseFirestore instance;
    private static String loadedFrom;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        String source = System.getProperty("firestore.data");
        if (instance == null || !Objects.equals(source, loadedFrom)) {
            instance = new FirebaseFirestore();
            loadedFrom = source;
            if (source != null) {
                instance.load(source);
            }
        }
        return instance;
    }

    /**
     * The segment count goes unchecked here, unlike Firestore, which refuses a document path with
     * an odd number of segments.
     */
    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, normalise(documentPath));
    }

    /**
     * Likewise a collection path with an even number of segments is accepted here, where Firestore
     * throws IllegalArgumentException.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, normalise(collectionPath));
    }

    /**
     * A collection id containing '/' is accepted here; Firestore throws IllegalArgumentException
     * for it.
     */
    public Query collectionGroup(String collectionId) {
        return new Query(this, collectionId, true);
    }

    private void load(String source) {
        try {
            JSONObject root = new JSONObject(new String(Files.readAllBytes(new File(source).toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = root.keys(); keys.hasNext(); ) {
                String path = keys.next();
                documents.put(normalise(path), (Map<String, Object>) value(root.get(path)));
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot load Firestore data from " + source, e);
        }
    }

    /** As Firestore: a leading or trailing '/' is dropped ("MatchList/m42/" names "MatchList/m42"), "//" is refused. */
    static String normalise(String path) {
        String trimmed = path.replaceAll("^/|/$", "");
        if (trimmed.isEmpty() || trimmed.contains("//")) {
            throw new IllegalArgumentException("Invalid path (" + path + "). Paths must not contain // in them.");
        }
        return trimmed;
    }

    /** A detached copy in the types Firestore hands out (HashMap, ArrayList, Long, Double); JSON values included. */
    static Object value(Object v) {
        try {
            if (v instanceof JSONObject) {
                HashMap<String, Object> map = new HashMap<>();
                for (Iterator<String> keys = ((JSONObject) v).keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, value(((JSONObject) v).get(key)));
                }
                return map;
            }
            if (v instanceof JSONArray) {
                ArrayList<Object> list = new ArrayList<>();
                for (int i = 0; i < ((JSONArray) v).length(); i++) {
                    list.add(value(((JSONArray) v).get(i)));
                }
                return list;
            }
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (v instanceof Map) {
            HashMap<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                map.put(String.valueOf(e.getKey()), value(e.getValue()));
            }
            return map;
        }
        if (v instanceof List) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (List<?>) v) {
                list.add(value(item));
            }
            return list;
        }
        if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) {
            return ((Number) v).longValue();
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        return v == JSONObject.NULL ? null : v;
    }

    synchronized Map<String, Object> read(String path) {
        return documents.get(path);
    }

    synchronized TreeMap<String, Map<String, Object>> all() {
        return new TreeMap<>(documents);
    }

    synchronized void write(String path, Map<String, Object> data) {
        documents.put(path, (Map<String, Object>) value(data));
        for (Registration registration : registrations) {
            if (registration.path.equals(path)) {
                deliver(registration);
            }
        }
    }

    synchronized ListenerRegistration listen(String path, EventListener<DocumentSnapshot> listener) {
        Registration registration = new Registration(path, listener);
        registrations.add(registration);
        deliver(registration);
        return registration;
    }

    /** Posts the document's present state to the listener on the main thread, as Firestore does. */
    private void deliver(Registration registration) {
        DocumentSnapshot snapshot = new DocumentSnapshot(registration.path, documents.get(registration.path));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!registration.removed) {
                registration.listener.onEvent(snapshot, null);
            }
        });
    }

    private final class Registration implements ListenerRegistration {
        final String path;
        final EventListener<DocumentSnapshot> listener;
        volatile boolean removed;

        Registration(String path, EventListener<DocumentSnapshot> listener) {
            this.path = path;
            this.listener = listener;
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (FirebaseFirestore.this) {
                registrations.remove(this);
            }
        }
    }
}

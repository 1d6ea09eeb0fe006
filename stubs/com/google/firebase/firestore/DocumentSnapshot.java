// Stand-in for com.google.firebase.firestore.DocumentSnapshot (Cloud Firestore client, not served here):
// the fields of one document at one moment; a missing document gives exists() == false and getData() == null.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    final String path;
    private final Map<String, Object> data;

    DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirebaseFirestore.value(data);
    }

    public boolean contains(String field) {
        return data != null && data.containsKey(field);
    }

    /**
     * The field name is taken as one top-level key, here and in contains; Firestore reads it as a
     * dot-separated path into nested maps.
     */
    public Object get(String field) {
        return data == null ? null : FirebaseFirestore.value(data.get(field));
    }

    /** Like Firestore's mapper, a value of another type throws instead of converting. */
    public <T> T get(String field, Class<T> valueType) {
        Object value = get(field);
        if (value != null && !valueType.isInstance(value)) {
            throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                    + value.getClass().getName() + " to " + valueType.getSimpleName() + " (found in field '" + field + "')");
        }
        return valueType.cast(value);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Long getLong(String field) {
        Number value = typed(field, Number.class);
        return value == null ? null : value.longValue();
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}

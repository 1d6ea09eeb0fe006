/*
 * Adapts Firestore's typed onEvent to an untyped onResult: the default onEvent forwards the
 * snapshot and the error unchanged, so implementers write only onResult.
 */
package app.events;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;

/**
 * Document snapshot listener whose implementers receive the snapshot as onResult.
 */
public interface ResultCallback extends EventListener<DocumentSnapshot> {

    void onResult(Object value, FirebaseFirestoreException error);

    @Override
    default void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
        onResult(value, error);
    }
}

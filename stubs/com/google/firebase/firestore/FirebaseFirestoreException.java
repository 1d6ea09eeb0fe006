// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore client, not served here).
// The in-memory store raises none; listeners receive it as their error argument.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    /**
     * Firestore's constructors also require a Code.
     */
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}

/*
 * Checks whether a Firestore snapshot contains a named field, and throws NullPointerException when
 * the snapshot has no data.
 */
package com.telbevel.cricketmatchline;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.Map;
import java.util.Objects;

public final class DocumentFields {


    public static boolean hasField(DocumentSnapshot documentSnapshot, String fieldName) {
        Map<String, Object> data = documentSnapshot.getData();
        Objects.requireNonNull(data);
        return data.containsKey(fieldName);
    }

    
}

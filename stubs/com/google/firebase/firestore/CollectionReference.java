// Stand-in for com.google.firebase.firestore.CollectionReference (Cloud Firestore client, not served here):
// the query over the documents directly under one collection path.
package com.google.firebase.firestore;

public class CollectionReference extends Query {

    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, false);
    }
}

// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, which needs Google's
// servers): a topic subscription is logged and reported done.
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * The topic name goes unchecked; Firebase Messaging rejects invalid names.
     */
    public Task<Void> subscribeToTopic(String topic) {
        Log.d("FirebaseMessaging", "Subscribed to topic " + topic);
        return Tasks.forResult(null);
    }
}

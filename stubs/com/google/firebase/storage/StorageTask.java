// Stand-in for com.google.firebase.storage.StorageTask (Cloud Storage for Firebase client, not served here):
// only what FirebaseUI's FirebaseImageLoader calls. The work is done when the task is made; the listeners run on
// the main thread through a Play services Task.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public abstract class StorageTask<ResultT> {

    private final Task<ResultT> task;

    StorageTask(Task<ResultT> task) {
        this.task = task;
    }

    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public boolean isInProgress() {
        return !task.isComplete();
    }

    /** A finished task cannot be cancelled. */
    public boolean cancel() {
        return false;
    }
}

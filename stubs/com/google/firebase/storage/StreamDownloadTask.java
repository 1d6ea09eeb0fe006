// Stand-in for com.google.firebase.storage.StreamDownloadTask (Cloud Storage for Firebase client, not served here):
// opens the object's file; fails with StorageException when there is no such object.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamDownloadTask extends StorageTask<StreamDownloadTask.TaskSnapshot> {

    StreamDownloadTask(File file) {
        super(open(file));
    }

    private static Task<TaskSnapshot> open(File file) {
        try {
            if (file != null) {
                return Tasks.forResult(new TaskSnapshot(new FileInputStream(file)));
            }
        } catch (IOException ignored) {
            // unreadable: reported as not found below
        }
        return Tasks.forException(StorageException.notFound());
    }

    public static class TaskSnapshot {

        private final InputStream stream;

        TaskSnapshot(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }
}

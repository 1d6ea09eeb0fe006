// Stand-in for com.google.firebase.storage.StorageReference (Cloud Storage for Firebase client, not served here):
// an object path, read from the file of that path under the folder named by the system property
// "firebase.storage.dir". Also what FirebaseUI's FirebaseImageLoader calls (getPath, getStream, equals, hashCode).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        StringBuilder out = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                out.append('/').append(segment);
            }
        }
        this.path = out.length() == 0 ? "/" : out.toString();
    }

    /**
     * A null or empty pathString is accepted here; Cloud Storage for Firebase throws
     * IllegalArgumentException for it.
     */
    public StorageReference child(String pathString) {
        return new StorageReference(path + "/" + pathString);
    }

    public String getPath() {
        return path;
    }

    /** The object's file Uri; fails with StorageException when there is no such object. */
    public Task<Uri> getDownloadUrl() {
        // Cloud Storage for Firebase resolves an https download URL instead of a file Uri.
        File file = file();
        return file != null ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(StorageException.notFound());
    }

    public StreamDownloadTask getStream() {
        return new StreamDownloadTask(file());
    }

    /** The object's file, or null when it is absent. */
    private File file() {
        String dir = System.getProperty("firebase.storage.dir");
        File file = dir == null ? null : new File(dir, path.substring(1));
        return file != null && file.isFile() ? file : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StorageReference && path.equals(((StorageReference) other).path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://local" + path;
    }
}

package com.telbevel.cricketmatchline;

import com.google.android.gms.tasks.Task;

import com.google.firebase.storage.StorageReference;

public final class DocumentFetcher {

    public static Task fetchDocument(String folder, String fileName,StorageReference storageReference) {
        // The folder and fileName are joined with no separator, e.g. "a" and "b" give "ab".
        return storageReference.child(folder + fileName).getDownloadUrl();
    }
}

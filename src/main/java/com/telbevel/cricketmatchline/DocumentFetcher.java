package com.telbevel.cricketmatchline;

import com.google.android.gms.tasks.Task;

import com.google.firebase.storage.StorageReference;

public final class DocumentFetcher {

    public static Task fetchDocument(String key, String defaultString,StorageReference mRemoterConfig) {
        // The key and defaultString are joined with no separator, e.g. "a" and "b" give "ab".
        return mRemoterConfig.child(key + defaultString).getDownloadUrl();
    }
}

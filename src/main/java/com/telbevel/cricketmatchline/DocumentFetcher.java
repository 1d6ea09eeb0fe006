package com.telbevel.cricketmatchline;

import com.google.android.gms.tasks.Task;

import remote.RemoteConfig;

public final class DocumentFetcher {

    public static Task fetchDocument(String key, String defaultString,RemoteConfig mRemoterConfig) {
        // The key and defaultString are joined with no separator, e.g. "a" and "b" give "ab".
        return mRemoterConfig.entry(key + defaultString).fetch();
    }
}

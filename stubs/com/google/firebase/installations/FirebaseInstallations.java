// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Installations, which needs
// Google's servers): the auth token is made on the device, one per process.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private static final String TOKEN = UUID.randomUUID().toString();

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /**
     * forceRefresh is ignored; Firebase Installations fetches a new token for true.
     */
    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forResult(new InstallationTokenResult(TOKEN));
    }
}

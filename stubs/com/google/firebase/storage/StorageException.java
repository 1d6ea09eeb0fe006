// Stand-in for com.google.firebase.storage.StorageException (Cloud Storage for Firebase client, not served here).
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

/**
 * Keeps only the error code; the Firebase class also gives an HTTP result code.
 */
public class StorageException extends FirebaseException {

    public static final int ERROR_OBJECT_NOT_FOUND = -13010;

    private final int errorCode;

    private StorageException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    static StorageException notFound() {
        return new StorageException(ERROR_OBJECT_NOT_FOUND, "Object does not exist at location.");
    }

    public int getErrorCode() {
        return errorCode;
    }
}

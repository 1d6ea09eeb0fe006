/*
 * Writes the string form of a Firestore exception to the debug log under the tag the caller
 * passes.
 */
package app.cytaro;

import android.util.Log;

import java.util.Objects;

public final class LogHelper {
    public static void logError(com.google.firebase.firestore.FirebaseFirestoreException exception, String logtag) {
        String text = Objects.requireNonNull(exception.toString());
        Log.d(logtag, text);
    }
}

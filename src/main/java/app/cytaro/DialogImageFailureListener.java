/*
 * Prints the message of an exception from a failed task to standard output, after a fixed label;
 * one shared instance is provided.
 */
package app.cytaro;

import com.google.android.gms.tasks.OnFailureListener;

public final class DialogImageFailureListener implements OnFailureListener {
    public static final DialogImageFailureListener INSTANCE = new DialogImageFailureListener();

    public DialogImageFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        System.out.println("Dialog image Failure" + exception.getMessage());
    }
}

package app.cytaro;

import tasks.FailureListener;

public final class DialogImageFailureListener implements FailureListener {
    /**
     * A stateless shared instance that only prints the failure message to standard output.
     */
    public static final DialogImageFailureListener INSTANCE = new DialogImageFailureListener();

    public DialogImageFailureListener() {
    }

    @Override
    public final void onFailure(Exception it) {
        System.out.println("Dialog image Failure" + it.getMessage());
    }
}

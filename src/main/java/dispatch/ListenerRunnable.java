/*
 * Delivers a task's outcome to one listener; which constructor was used decides between success
 * and failure. run reads the wrapper's listener under the wrapper's lock and returns at once if it
 * is null, so a listener that is gone by the time this runs is skipped. The success path calls
 * getResult. The failure path reads the task's exception field under the task's lock.
 */
package dispatch;

import app.tasks.ListenerWrapper;
import app.tasks.OnFailureListener;
import app.tasks.OnSuccessListener;
import app.tasks.Task;

/**
 * Calls a wrapper's listener with the outcome of its task: the exception of a failed task, or
 * the result of a task that succeeded. No lock is held while the listener runs.
 */
public final class ListenerRunnable implements Runnable {

    private final ListenerWrapper<?> wrapper;
    private final Task task;
    private final boolean success;

    /** For a failure listener. */
    public ListenerRunnable(ListenerWrapper<?> wrapper, Task task) {
        this.wrapper = wrapper;
        this.task = task;
        this.success = false;
    }

    /** For a success listener; the third argument only tells the constructors apart. */
    public ListenerRunnable(ListenerWrapper<?> wrapper, Task task, Object successMarker) {
        this.wrapper = wrapper;
        this.task = task;
        this.success = true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        Object listener;
        synchronized (wrapper.lock) {
            listener = wrapper.listener;
        }
        if (listener == null) {
            return;
        }
        // The cast assumes the wrapper holds the listener type that matches the constructor used.
        if (success) {
            ((OnSuccessListener<Object>) listener).onSuccess(task.getResult());
        } else {
            Exception exception;
            synchronized (task.lock) {
                exception = task.exception;
            }
            ((OnFailureListener) listener).onFailure(exception);
        }
    }
}

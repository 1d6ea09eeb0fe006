/*
 * Adapts a success or failure listener into a completion callback that a task calls once it
 * finishes. The constructor used fixes the mode, and onComplete compares the task's outcome with
 * it. Only on a match, and only while a listener is held, does it build a ListenerRunnable from
 * this wrapper and the task and hand it to the stored executor. The listener therefore runs on
 * that executor, not on the thread that completed the task.
 */
package app.tasks;

import dispatch.ListenerRunnable;

import java.util.concurrent.Executor;

public final class ListenerWrapper<ResultT> implements OnCompleteListener<ResultT> {

    // 0 runs the listener when the task fails, 1 when it succeeds
    public final int mode;
    public final Executor executor;
    public final Object lock = new Object();

    public final Object listener;

    public ListenerWrapper(Executor executor, OnSuccessListener<? super ResultT> listener) {
        this.mode = 1;
        this.executor = executor;
        this.listener = listener;
    }

    public ListenerWrapper(Executor executor, OnFailureListener listener) {
        this.mode = 0;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void onComplete(Task task) {
        // Any mode other than 0 is handled here as success mode.
        switch (mode) {
            case 0:
                if (!task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new ListenerRunnable(this, task));
                }
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (lock) {
                        if (listener == null) {
                            return;
                        }
                    }
                    executor.execute(new ListenerRunnable(this, task, null));
                }
                return;
        }
    }
}

package app.tasks;

import common.ListenerQueue;

import java.util.concurrent.Executor;

/**
 * A task completes exactly once, through either setResult or setException; a second call throws
 * IllegalStateException.
 */
public final class Task<ResultT> {


    /**
     * Used to synchronize the upcoming fields {@code result}, {@code exception} and
     * {@code complete}.
     */
    public final Object lock = new Object();

    /**
     * Completed result set by {@link #setResult(Object)}. This field can only be accessed
     * when {@code complete} is {@code true}.
     */
    public ResultT result;

    /**
     * Completed exception set by {@link #setException(Exception)}. This field can only be
     * accessed when {@code complete} is {@code true}.
     */
    public Exception exception;

    /**
     * Indicates whether the {@link Task} is completed, either successful or failed.
     */
    public boolean complete;


    public final ListenerQueue listenerQueue = new ListenerQueue<>(1);

    public final void setException(Exception e) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            // A null exception here still leaves the task successful, and getResult then returns a
            // null result.
            exception = e;
        }
        // Listeners are flushed only after the lock is released, so they can call back into this
        // task without blocking on it.
        listenerQueue.flush(this);
    }

    public final void setResult(ResultT resultT) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = resultT;
        }
        listenerQueue.flush(this);
    }

    public final ResultT getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            Exception e = exception;
            if (e != null) {
                // A failed task rethrows its stored exception wrapped in
                // RuntimeExecutionException.
                throw new RuntimeExecutionException(e);
            }
            return result;
        }
    }

    public final Task addOnSuccessListener(Executor executor, OnSuccessListener<? super ResultT> listener) {
        // Adding to a task that is already complete flushes right away, so a late listener still
        // fires.
        listenerQueue.add(new ListenerWrapper<ResultT>(executor, listener));
        notifyIfComplete();
        return this;
    }

    public final void notifyIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        listenerQueue.flush(this);
    }

    /**
     * False both while the task is pending and after it fails.
     */
    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

}

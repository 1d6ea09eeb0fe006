/*
 * Collects completion listeners and hands them a task. add creates the deque on first use, under
 * the lock. flush claims the flushing flag, then takes one listener at a time under the lock and
 * calls it outside the lock. A listener added during a flush is therefore delivered in the same
 * pass. Each delivered listener leaves the queue, so it is called once.
 */
package common;

import java.util.ArrayDeque;
import java.util.Queue;

import app.tasks.OnCompleteListener;
import app.tasks.Task;

/**
 * The listeners waiting for a task, each told once, in the order they were added.
 */
public final class ListenerQueue<ResultT> {

    private final Object lock = new Object();
    private Queue<OnCompleteListener<ResultT>> listeners;
    private boolean flushing;

    /** The argument is not used. */
    public ListenerQueue(int unused) {
    }

    public void add(OnCompleteListener<ResultT> listener) {
        synchronized (lock) {
            if (listeners == null) {
                listeners = new ArrayDeque<>();
            }
            listeners.add(listener);
        }
    }

    /**
     * Hands the task to each waiting listener and removes it from the queue. Listeners are called
     * outside the lock; a flush that starts while another runs leaves the work to that one.
     */
    public void flush(Task<ResultT> task) {
        synchronized (lock) {
            // A null queue means add was never called, so there is nothing to do; the flushing
            // check lets only one caller drain the queue at a time.
            if (listeners == null || flushing) {
                return;
            }
            flushing = true;
        }
        while (true) {
            OnCompleteListener<ResultT> next;
            synchronized (lock) {
                next = listeners.poll();
                if (next == null) {
                    flushing = false;
                    return;
                }
            }
            next.onComplete(task);
        }
    }
}

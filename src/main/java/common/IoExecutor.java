/*
 * Wraps a single-thread ExecutorService behind Executor, so commands run one at a time, in the
 * order execute receives them, on a thread named task-io.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs each command, in order, on one background thread (a daemon, so it never holds the
 * process open).
 */
public final class IoExecutor implements Executor {

    private final ExecutorService thread = Executors.newSingleThreadExecutor(runnable -> {
        Thread t = new Thread(runnable, "task-io");
        t.setDaemon(true);
        return t;
    });

    /** The argument is not used. */
    public IoExecutor(int unused) {
    }

    @Override
    public void execute(Runnable command) {
        thread.execute(command);
    }
}

/*
 * Two shared Executor instances, built once when the class is initialised and reused by every
 * caller.
 */
package app.tasks;

import common.IoExecutor;
import common.MainExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor mainExecutor = new MainExecutor(1);
    public static final Executor ioExecutor = new IoExecutor(1);
}

/*
 * Unchecked, so getResult can throw it without a throws clause; getCause gives the task's
 * exception.
 */
package app.tasks;

/**
 * Thrown by getResult of a failed task; the cause is the task's exception.
 */
public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}

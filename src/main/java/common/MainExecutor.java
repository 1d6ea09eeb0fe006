/*
 * Posts each command to a Handler on the main looper, so commands run later on the main thread, in
 * the order posted, never inside the execute call.
 */
package common;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs each command on the main thread.
 */
public final class MainExecutor implements Executor {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** The argument is not used. */
    public MainExecutor(int unused) {
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}

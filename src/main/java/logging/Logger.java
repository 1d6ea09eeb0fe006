package logging;

import timber.log.Timber;

/**
 * Log lines through Timber. The static objects are the names the callers use; all log the same way.
 */
public final class Logger {

    public static final Logger tree = new Logger();
    public static final Logger logger = tree;
    public static final Logger instance = tree;
    public static final Logger LOG = tree;

    private Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }

    public void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public void e(String message, Object... args) {
        Timber.e(message, args);
    }
}

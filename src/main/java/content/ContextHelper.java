package content;

/**
 * Shared lock of the context helpers.
 */
public final class ContextHelper {

    public static final Object lock = new Object();

    private ContextHelper() {
    }
}

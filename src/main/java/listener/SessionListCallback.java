package listener;

/**
 * Marks the fragment that the session snapshot handler fills.
 */
public interface SessionListCallback {
}

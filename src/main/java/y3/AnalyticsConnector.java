/*
 * Declares an event source and the listener type whose one callback gets each logged event.
 */
package y3;

import android.os.Bundle;

/**
 * The source of analytics events: callbacks added here are told of every event it logs.
 */
public interface AnalyticsConnector {

	/**
	 * Told of one logged event: its origin (for example "app", "crash" or "fiam"), its name,
	 * its parameters and when it was logged.
	 */
	interface EventCallback {
		void onEvent(String origin, String name, Bundle params, long timestamp);
	}

	/**
	 * Registers callback to be told of the events the source logs.
	 */
	void addCallback(EventCallback callback);
}

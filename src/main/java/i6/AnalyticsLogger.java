/*
 * Declares the sink for forwarded analytics messages: each message is an int kind plus a Bundle of
 * event data.
 */
package i6;

import android.os.Bundle;

/**
 * Receives the events a registry forwards, with the kind of message as the first argument
 * (2 for a listed event name, 3 for an event with its parameters).
 */
public interface AnalyticsLogger {
	void log(int type, Bundle payload);
}

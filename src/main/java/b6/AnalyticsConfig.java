/*
 * Only a holder for the nested EventSink type; the private constructor prevents instances.
 */
package b6;

import i6.AnalyticsLogger;

public final class AnalyticsConfig {

	/**
	 * Where a registry sends the events it accepts; every sink is an AnalyticsLogger.
	 */
	public interface EventSink extends AnalyticsLogger {
	}

	private AnalyticsConfig() {
	}
}

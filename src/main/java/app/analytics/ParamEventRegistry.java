/*
 * Stores an event sink, then registers a ParamEventListener with the connector; the sink is set
 * first, so any callback, even one delivered during registration, finds it.
 */
package app.analytics;

import b6.AnalyticsConfig;

import y3.AnalyticsConnector;

public final class ParamEventRegistry{
	public final AnalyticsConfig.EventSink sink;

	public ParamEventRegistry(AnalyticsConnector connector, AnalyticsConfig.EventSink sink){
		this.sink = sink;
		ParamEventListener listener = new ParamEventListener(this);
		connector.addCallback(listener);
	}
}

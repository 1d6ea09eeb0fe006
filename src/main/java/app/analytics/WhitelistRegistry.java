/*
 * Owns the allowed-name set and the sink used by the WhitelistEventListener that it registers with
 * the connector on construction.
 */
package app.analytics;

import b6.AnalyticsConfig;

import java.util.HashSet;
import java.util.Set;

import y3.AnalyticsConnector;

public final class WhitelistRegistry{
	public final AnalyticsConfig.EventSink sink;
	public final Set<String> allowedNames;

	public WhitelistRegistry(AnalyticsConnector connector, AnalyticsConfig.EventSink sink){
		this.sink = sink;

		WhitelistEventListener listener = new WhitelistEventListener(this);
		connector.addCallback(listener);

		// The set starts empty, so no event is forwarded until other code adds names to this
		// mutable set.
		this.allowedNames = new HashSet<>();
	}
}

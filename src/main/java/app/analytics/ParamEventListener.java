/*
 * Forwards connector events to the registry's sink as code-3 bundles, but drops any event whose
 * origin is null or "crash" and any event whose name is blocklisted.
 */
package app.analytics;

import android.os.Bundle;

import y3.AnalyticsConnector;

public final class ParamEventListener implements AnalyticsConnector.EventCallback{
	public final ParamEventRegistry registry;

	public ParamEventListener(ParamEventRegistry registry){
		this.registry=registry;
	}

	@Override
	public final void onEvent(String eventOrigin, String eventName, Bundle params, long timestamp){
		// The origin is null-checked first, so an event with a null origin is dropped before the
		// blocklist is consulted.
		if(eventOrigin != null && !eventOrigin.equals("crash") && !EventBlocklist.blockedNames.contains(eventName)){
			// The payload holds the event name and timestamp, and nests the incoming params bundle
			// under "params".
			Bundle payload = new Bundle();
			payload.putString("name", eventName);
			payload.putLong("timestampInMillis", timestamp);
			payload.putBundle("params", params);
			this.registry.sink.log(3, payload);
		}
	}
}

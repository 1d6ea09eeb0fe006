/*
 * Forwards only events whose names are in the registry's allowedNames set, logging each one to the
 * sink as a code-2 bundle that holds a single "events" string.
 */
package app.analytics;

import android.os.Bundle;

import y3.AnalyticsConnector;
import z3.EventNames;

public final class WhitelistEventListener
   implements AnalyticsConnector.EventCallback{
	public final WhitelistRegistry registry;

	public WhitelistEventListener(WhitelistRegistry registry){
		this.registry=registry;
	}

	@Override
	public final void onEvent(String eventOrigin, String eventName, Bundle params, long timestamp){
		// only events registered in the registry are forwarded
		if(!registry.allowedNames.contains(eventName)){
			return;
		}
		Bundle payload = new Bundle();
		// When mapName returns null, the raw event name is logged in its place.
		String mappedName = EventNames.mapName(eventName);
		payload.putString("events", mappedName != null ? mappedName : eventName);
		registry.sink.log(2, payload);
	}
}

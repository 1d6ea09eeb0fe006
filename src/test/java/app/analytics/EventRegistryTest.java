/*
 * Tests two registries that hook an AnalyticsConnector and pass accepted events on to a sink. The
 * connector does not deliver events itself: it only stores each EventCallback a registry registers
 * in hooked. event() then replays one call through every stored callback, and sink() records each
 * forwarded type code with its Bundle. Each test therefore builds a registry first, so that it
 * registers, then fires events and inspects types and payloads. The param registry forwards type 3
 * with the name, the timestamp and the very params Bundle. The whitelist registry forwards type 2,
 * only for names in allowedNames, under a short name where it has one.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import y3.AnalyticsConnector;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventRegistryTest {

	private final List<AnalyticsConnector.EventCallback> hooked = new ArrayList<>();
	/**
	 * A lambda for the connector's single method: it keeps the callback and does nothing else, so
	 * events reach a registry only through event().
	 */
	private final AnalyticsConnector connector = hooked::add;
	private final List<Integer> types = new ArrayList<>();
	private final List<Bundle> payloads = new ArrayList<>();

	private void sink(int type, Bundle payload) {
		types.add(type);
		payloads.add(payload);
	}

	private void event(String origin, String name, Bundle params, long timestamp) {
		for (AnalyticsConnector.EventCallback callback : hooked) {
			callback.onEvent(origin, name, params, timestamp);
		}
	}

	@Test
	public void paramRegistryForwardsAnEventWithItsParams() {
		new ParamEventRegistry(connector, this::sink);
		Bundle params = new Bundle();
		params.putString("level", "7");

		event("app", "level_up", params, 1234L);

		assertEquals(1, hooked.size());
		assertEquals(List.of(3), types);
		Bundle payload = payloads.get(0);
		assertEquals("level_up", payload.getString("name"));
		assertEquals(1234L, payload.getLong("timestampInMillis"));
		assertSame(params, payload.getBundle("params"));
	}

	@Test
	public void paramRegistryDropsNullAndCrashOriginsAndBlockedNames() {
		new ParamEventRegistry(connector, this::sink);

		// A null origin, the "crash" origin and the names "_xa" and "campaign_details" are all
		// dropped by the param registry.
		event(null, "level_up", new Bundle(), 1L);
		event("crash", "level_up", new Bundle(), 1L);
		event("app", "_xa", new Bundle(), 1L);
		event("app", "campaign_details", new Bundle(), 1L);

		assertTrue(types.isEmpty());
		// The origin "clx" with the name "crash" is forwarded, which shows the filter applies to
		// the "crash" origin and not to the "crash" name.
		event("clx", "crash", new Bundle(), 2L);
		assertEquals(List.of(3), types);
	}

	@Test
	public void whitelistForwardsOnlyAllowedNamesMappedToShortNames() {
		WhitelistRegistry registry = new WhitelistRegistry(connector, this::sink);
		// allowedNames starts empty, so even a known name is held back until it is added.
		event("fiam", "first_open", null, 1L);
		assertTrue("nothing is allowed at first", types.isEmpty());

		registry.allowedNames.add("first_open");
		registry.allowedNames.add("level_up");
		event("fiam", "first_open", null, 1L);
		// Unlike the param registry, the whitelist registry accepts a null origin.
		event(null, "level_up", null, 1L);
		event("fiam", "session_start", null, 1L);

		assertEquals(List.of(2, 2), types);
		assertEquals("_f", payloads.get(0).getString("events"));
		assertEquals("level_up", payloads.get(1).getString("events"));
	}
}

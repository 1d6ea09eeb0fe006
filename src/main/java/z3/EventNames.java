/*
 * Lookup table from standard analytics event names to their short forms. It is filled once in a
 * static initializer and only read after that.
 */
package z3;

import java.util.HashMap;
import java.util.Map;

/**
 * Short names of the standard analytics events.
 */
public final class EventNames {

	private static final Map<String, String> SHORT_NAMES = new HashMap<>();

	static {
		// Each pair is a full name then its short name; a repeated full name would keep the later
		// pair.
		String[][] pairs = {
				{"ad_click", "_ac"}, {"ad_exposure", "_xa"}, {"ad_impression", "_ai"}, {"ad_query", "_aq"},
				{"adunit_exposure", "_xu"}, {"app_clear_data", "_cd"}, {"app_exception", "_ae"},
				{"app_remove", "_ui"}, {"app_update", "_au"}, {"error", "_err"}, {"first_open", "_f"},
				{"first_visit", "_v"}, {"in_app_purchase", "_iap"}, {"notification_dismiss", "_nd"},
				{"notification_foreground", "_nf"}, {"notification_open", "_no"},
				{"notification_receive", "_nr"}, {"os_update", "_ou"}, {"screen_view", "_vs"},
				{"session_start", "_s"}, {"user_engagement", "_e"}};
		for (String[] pair : pairs) {
			SHORT_NAMES.put(pair[0], pair[1]);
		}
	}

	/**
	 * Returns the short name of a standard event, or null for any other name.
	 */
	public static String mapName(String name) {
		// The key must match exactly, including case: "first_open" gives "_f", while "First_Open"
		// gives null.
		return SHORT_NAMES.get(name);
	}

	private EventNames() {
	}
}

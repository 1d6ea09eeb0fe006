/*
 * Holds a fixed set of names for other code to check with contains; the private constructor keeps
 * the class static-only.
 */
package app.analytics;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Internal event names that are never forwarded with their parameters.
 */
public final class EventBlocklist {

	public static final Set<String> blockedNames = new HashSet<>(Arrays.asList(
			"_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx",
			"_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));

	private EventBlocklist() {
	}
}

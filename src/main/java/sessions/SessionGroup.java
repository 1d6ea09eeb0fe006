/*
 * Mutable holder; items starts empty rather than null, so rows can be added at once.
 */
package sessions;

import java.util.ArrayList;

/**
 * The sessions of one team; items.get(0) is the header row.
 */
public final class SessionGroup {
    public String title;
    public ArrayList<SessionRow> items = new ArrayList<>();
}

/*
 * Immutable value of one session line. All five fields are final and set only in the constructor,
 * and none is checked for null.
 */
package sessions;

/**
 * One session line of a team: name, opening rate, minimum, maximum and the completed value.
 * An all-empty row stands for the header.
 */
public final class SessionRow {
    public final String name;
    public final String open;
    public final String min;
    public final String max;
    public final String complete;

    public SessionRow(String name, String open, String min, String max, String complete) {
        this.name = name;
        this.open = open;
        this.min = min;
        this.max = max;
        this.complete = complete;
    }
}

/*
 * Mutable holder of one innings card. The three lists start empty rather than null, so rows can be
 * appended at once, and index 0 is kept for the header row.
 */
package model;

import java.util.ArrayList;

/**
 * One innings card of the scorecard: the team name as title, the extras line as subtitle and the
 * three child lists, whose element 0 is the header row.
 */
public final class ScoreBoardState {
    public String title;
    public String subtitle;
    public ArrayList<BatterItem> batters = new ArrayList<>();
    public ArrayList<BowlerItem> bowlers = new ArrayList<>();
    public ArrayList<WicketItem> wickets = new ArrayList<>();
}

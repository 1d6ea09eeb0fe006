/*
 * Field-only holder; overs, runs and the other figures are String values kept as read, with no
 * parsing.
 */
package model;

/**
 * One bowler row of a scorecard innings, as read from the BowlerList1/BowlerList2 lists.
 */
public final class BowlerItem {
    public String name;
    public String economy;
    public String maidens;
    public String overs;
    public String runs;
    public String wickets;
}

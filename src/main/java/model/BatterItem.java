/*
 * Field-only holder; every figure, runs and balls included, is kept as a String exactly as read.
 */
package model;

/**
 * One batter row of a scorecard innings, as read from the ScoreTeam1/ScoreTeam2 lists.
 */
public final class BatterItem {
    public String name;
    public String otherInfo;
    public String balls;
    public String runs;
    public String fours;
    public String sixes;
    public String strikeRate;
}

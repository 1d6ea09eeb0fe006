/*
 * Plain holder of the live match header; its public fields are set directly, with no checks.
 */
package model;

/**
 * Header of the live match, read from the match document: team names, match detail and flags.
 */
public final class AdsLoader {
    public String team1;
    public String team2;
    public String matchDetail;
    public String matchOver;
    public boolean isShowFlag;
    public boolean isToss;
}

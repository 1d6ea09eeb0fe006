/*
 * One team's squad. setPlayers keeps the caller's list itself, so later changes to that list show
 * here.
 */
package model;

import java.util.ArrayList;

/**
 * One team of the squad list: its name and its players.
 */
public final class SquadModel {
    public String teamName;
    public ArrayList<String> players;

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setPlayers(ArrayList<String> players) {
        this.players = players;
    }
}

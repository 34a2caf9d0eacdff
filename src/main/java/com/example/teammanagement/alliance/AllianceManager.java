/*
 * Holds alliances and one-way secret hostility between team ids as ordered pairs in two static
 * sets shared by the whole process; nothing here ever removes a pair.
 */
package com.example.teammanagement.alliance;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Alliances between two teams, and a team's secret hostility toward an ally (one way).
 */
public final class AllianceManager {
    private static final Set<List<Integer>> ALLIED = new HashSet<>();
    private static final Set<List<Integer>> SECRET_HOSTILE = new HashSet<>();

    public static void ally(int teamA, int teamB) {
        // Both orders are stored, so isAllied(3, 1) is true after ally(1, 3); setSecretHostile
        // stores one order only.
        ALLIED.add(List.of(teamA, teamB));
        ALLIED.add(List.of(teamB, teamA));
    }

    public static void setSecretHostile(int team, int towardAlly) {
        SECRET_HOSTILE.add(List.of(team, towardAlly));
    }

    public static boolean isAllied(int teamA, int teamB) {
        return ALLIED.contains(List.of(teamA, teamB));
    }

    public static boolean isSecretHostile(int team, int towardAlly) {
        return SECRET_HOSTILE.contains(List.of(team, towardAlly));
    }
}

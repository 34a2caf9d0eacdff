package com.example.teammanagement.team;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;

/**
 * Each entity's team (0: none) and role, and each team's leader.
 */
public final class TeamManager {
    private static final Map<UUID, Integer> TEAMS = new HashMap<>();
    private static final Map<UUID, TeamRole> ROLES = new HashMap<>();
    private static final Map<Integer, LivingEntity> LEADERS = new HashMap<>();

    /** Puts the entity in the team with the role (null: none). */
    public static void join(UUID entity, int teamId, TeamRole role) {
        TEAMS.put(entity, teamId);
        ROLES.put(entity, role);
    }

    public static void setLeader(int teamId, LivingEntity leader) {
        LEADERS.put(teamId, leader);
    }

    public static int getTeamId(UUID entity) {
        return TEAMS.getOrDefault(entity, 0);
    }

    public static TeamRole getRole(UUID entity) {
        return ROLES.get(entity);
    }

    public static LivingEntity getLeaderEntity(int teamId) {
        return LEADERS.get(teamId);
    }
}

/*
 * Drives the mod through the stub level: tests spawn team members, mark solid blocks, tick the
 * world, and check targets, positions or the messages the leader received. Team, alliance and
 * config state is static and outlives each test, while helpers that reassign level start a fresh
 * world.
 */
package com.example.teammanagement;

import static org.junit.jupiter.api.Assertions.*;

import com.example.teammanagement.alliance.AllianceManager;
import com.example.teammanagement.config.TeamConfig;
import com.example.teammanagement.team.*;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class TeamManagementModTest {
    static {
        // Kept static so the bus gets one listener; a registration per test instance would give
        // each spawned mob its goals again for every extra listener.
        new TeamManagementMod(); // once, as Forge would
    }

    Level level = new Level();
    ServerPlayer leader;

    <E extends LivingEntity> E add(E entity, int team, TeamRole role, double x, double z) {
        // Spawning posts the join event, which adds the goals, before join() records the team;
        // reports show the name Team<n>, as in Team2 below.
        level.spawn(entity, "Team" + team, x, 64, z);
        TeamManager.join(entity.m_20148_(), team, role);
        return entity;
    }

    Mob mob(int team, double x, double z) {
        return add(new PathfinderMob(), team, null, x, z);
    }

    Mob leaderAndEdge(double edgeX) {
        level = new Level();
        leader = add(new ServerPlayer(), 1, null, 0, 0);
        TeamManager.setLeader(1, leader);
        return add(new PathfinderMob(), 1, TeamRole.EDGE, edgeX, 0);
    }

    void run(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    @Test
    void targetsNearestEnemyInSight() {
        Mob mob = mob(1, 0, 0);
        mob(2, 0, 3);
        // The block at z 2 lies on the line to the mob at z 3, so that closer enemy is out of
        // sight and the one at x 5 is the nearest visible.
        level.setSolid(0, 64, 2);
        Mob near = mob(2, 5, 0);
        mob(2, 8, 0);
        run(1);
        assertSame(near, mob.m_5448_());
    }

    boolean picks(int team, LivingEntity other, int otherTeam) {
        level = new Level();
        Mob mob = mob(team, 0, 0);
        add(other, otherTeam, null, 3, 0);
        run(1);
        return mob.m_5448_() == other;
    }

    @Test
    void targetsByTeamAndAlliance() {
        // Each call gets a fresh level, but alliances and hostility persist, so order matters; ids
        // 11 and 12 keep them away from teams 1 and 2 used elsewhere.
        assertFalse(picks(11, new PathfinderMob(), 11), "same team");
        AllianceManager.ally(11, 12);
        assertFalse(picks(11, new ServerPlayer(), 12), "allied player");
        AllianceManager.setSecretHostile(11, 12);
        assertTrue(picks(11, new PathfinderMob(), 12), "secretly hostile ally");
        assertFalse(picks(12, new PathfinderMob(), 11), "one way");
        assertFalse(picks(0, new PathfinderMob(), 12), "teamless mob");
        assertFalse(picks(11, new ServerPlayer(), 11), "player on the team");
        assertTrue(picks(11, new ServerPlayer(), 0), "teamless player");
    }

    @Test
    void fleesOnlyFromAnAttackerItCannotSee() {
        Mob attacker = mob(0, 0, 0);
        Mob hidden = mob(1, 0, 4);
        Mob seen = mob(1, 4, 0);
        level.setSolid(0, 64, 2);
        hidden.hurtBy(attacker);
        seen.hurtBy(attacker);
        run(40);
        // The hit from tick 0 stays within the stub's 100-tick window for all 40 ticks; the seen
        // mob must not move at all.
        assertTrue(hidden.m_20270_(attacker) > 10);
        assertEquals(4, seen.m_20270_(attacker));
    }

    @Test
    void edgeWalksToLeaderAndReportsThreat() {
        Mob edge = leaderAndEdge(12);
        TeamManager.join(level.spawn(new PathfinderMob(), "Raider", 20, 74, 5).m_20148_(), 2, null);
        run(140);
        assertEquals(List.of("Threat E (20m): Raider"), leader.shown);
        assertTrue(edge.m_20270_(leader) <= 3);
    }

    @Test
    void edgeReportsDueNorthOncePerCooldown() {
        leaderAndEdge(1);
        mob(2, 0, -10);
        // One report within 199 ticks and a second one on tick 200 match the default 100-tick
        // cooldown; -z is north, here 10 blocks from the leader.
        run(199);
        assertEquals(List.of("Threat N (10m): Team2"), leader.shown);
        run(1);
        assertEquals(2, leader.shown.size());
    }

    @Test
    void edgeReportsNothingWhileSwitchedOffOrAboutATeammate() {
        for (var on : List.of(TeamConfig.COMMON.realLeaderMode, TeamConfig.COMMON.edgeReportEnabled)) {
            on.set(false);
            leaderAndEdge(1);
            mob(2, 0, -10);
            run(150);
            // Restored before the assert, so a failure cannot leave the shared static flag off for
            // later tests.
            on.set(true);
            assertEquals(List.of(), leader.shown);
        }
        // The edge's target is set by hand to a team-1 mob, which must not be reported.
        leaderAndEdge(1).m_6710_(mob(1, 0, -10));
        run(150);
        assertEquals(List.of(), leader.shown);
    }
}

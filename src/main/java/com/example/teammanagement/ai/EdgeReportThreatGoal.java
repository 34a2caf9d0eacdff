/*
 * Makes a mob whose team role is EDGE walk to its team's leader player and, once within an arrival
 * radius, send that leader a text cue giving the compass direction, horizontal distance and name
 * of the mob's current target. m_8036_ checks two config switches, the role, the team, a live
 * non-teammate target and a report cooldown, then caches the leader, the target's position and the
 * target's name. m_8056_ and m_8037_ path toward the leader at speed 1.2 and, on arrival, call
 * sendCue and then m_8041_, which stops navigation and clears the cached state. The cooldown
 * timestamp lives in the mob's persistent data.
 */
package com.example.teammanagement.ai;

import com.example.teammanagement.config.TeamConfig;
import com.example.teammanagement.team.TeamManager;
import com.example.teammanagement.team.TeamRole;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * Edge mob: when it has a live enemy target,
 * it walks to its leader and sends a direction + distance cue.
 */
public class EdgeReportThreatGoal extends Goal {
    private final Mob mob;
    private ServerPlayer leader;
    /**
     * Snapshot of the target's position taken when m_8036_ passed; it is not refreshed while
     * walking, so the cue reports where the threat was.
     */
    private Vec3 threatPos;
    private String threatName;
    private long lastReportTick;
    /**
     * Set by m_8056_ and cleared by m_8041_; while false, m_8045_ returns false.
     */
    private boolean active;

    public EdgeReportThreatGoal(Mob mob) {
        this.mob = mob;
        m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        if (!TeamConfig.COMMON.realLeaderMode.get()) return false;
        if (!TeamConfig.COMMON.edgeReportEnabled.get()) return false;

        UUID self = mob.m_20148_();
        if (TeamManager.getRole(self) != TeamRole.EDGE) return false;

        final int teamId = TeamManager.getTeamId(self);
        // Ids of zero or below count as having no team.
        if (teamId <= 0) return false;

        LivingEntity le = TeamManager.getLeaderEntity(teamId);
        // Only a ServerPlayer leader can receive the cue; it is cached for the later calls.
        if (!(le instanceof ServerPlayer sp)) return false;
        this.leader = sp;

        // Only report if we have a live target
        LivingEntity t = mob.m_5448_();
        if (t == null || !t.m_6084_()) return false;

        // Don't report if it's a teammate
        int theirTeam = TeamManager.getTeamId(t.m_20148_());
        if (theirTeam == teamId) return false;

        // Enforce report cooldown
        final long now = mob.m_9236_().m_46467_();
        final long cd = TeamConfig.COMMON.edgeReportCooldownTicks.get();
        long last = mob.getPersistentData().m_128454_("tm_edge_last_report");
        // A cooldown of zero or less disables this check; with cd 100, last 1000 and now 1050, 50
        // < 100 blocks the report.
        if (cd > 0 && now - last < cd) return false;

        this.threatPos = t.m_20182_();
        this.threatName = t.m_5446_().getString();
        return true;
    }

    @Override
    public void m_8056_() {
        this.active = true;
        double r = TeamConfig.COMMON.edgeReportArrivalRadius.get();
        // If the mob is already in range at start, the cue goes out at once and the goal resets
        // without moving.
        if (mob.m_20270_(leader) <= r) {
            sendCue();
            m_8041_();
        } else {
            mob.m_21573_().m_5624_(leader, 1.2);
        }
    }

    @Override
    public boolean m_8045_() {
        if (!active) return false;
        if (leader == null || leader.m_213877_()) return false;
        double r = TeamConfig.COMMON.edgeReportArrivalRadius.get();
        // Keeps running only while farther than the radius; arrival itself is handled in m_8037_.
        return mob.m_20270_(leader) > r; // stop once close
    }

    @Override
    public void m_8037_() {
        if (leader == null) return;
        mob.m_21563_().m_148051_(leader);
        // The path is re-issued on every call so it follows a leader who keeps moving.
        mob.m_21573_().m_5624_(leader, 1.2);
        double r = TeamConfig.COMMON.edgeReportArrivalRadius.get();
        if (mob.m_20270_(leader) <= r) {
            sendCue();
            m_8041_();
        }
    }

    private void sendCue() {
        if (leader == null || leader.m_213877_() || threatPos == null) return;
        Vec3 here = leader.m_20182_();
        // Offsets are measured from the leader, so the direction is relative to the leader and
        // height is ignored.
        double dx = threatPos.f_82479_ - here.f_82479_;
        double dz = threatPos.f_82481_ - here.f_82481_;
        // Horizontal distance, truncated in the message: dx 3, dz -4 gives 5m.
        double dist = Math.sqrt(dx * dx + dz * dz);

        String dir = dirFrom(dx, dz);
        String msg = "Threat " + dir + " (" + (int) dist + "m)" +
                     (threatName != null && !threatName.isEmpty() ? ": " + threatName : "");
        leader.m_5661_(Component.m_237113_(msg), true);

        // Remember last report
        long now = mob.m_9236_().m_46467_();
        // Stored on the mob so that m_8036_ can enforce the cooldown on later attempts.
        mob.getPersistentData().m_128356_("tm_edge_last_report", now);
    }

    private static String dirFrom(double dx, double dz) {
        // Convert to 8-way compass (Minecraft: +Z south, +X east, -Z north, -X west)
        double ang = Math.toDegrees(Math.atan2(dx, -dz)); // 0 = north
        if (ang < 0) ang += 360;
        // Adding 22.5 centres each 45-degree sector; 350 gives 372.5/45 = 8.27, floor 8, & 7 = 0,
        // so N.
        int idx = (int) Math.floor((ang + 22.5) / 45.0) & 7;
        return switch (idx) {
            case 0 -> "N";
            case 1 -> "NE";
            case 2 -> "E";
            case 3 -> "SE";
            case 4 -> "S";
            case 5 -> "SW";
            case 6 -> "W";
            default -> "NW";
        };
    }

    @Override
    public void m_8041_() {
        active = false;
        // Stops the walk; clearing leader also makes m_8037_ return early.
        mob.m_21573_().m_26573_();
        leader = null;
        threatPos = null;
        threatName = null;
    }
}

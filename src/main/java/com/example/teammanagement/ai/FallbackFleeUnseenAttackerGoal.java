/*
 * Makes a pathfinding mob run from a live attacker it cannot currently see. m_8036_ picks a random
 * position away from the attacker (horizontal range 16, vertical 7) and stores it. m_8056_ starts
 * navigation there at the given speed modifier, and m_8045_ keeps the goal running until m_26571_
 * on the navigation returns true.
 */
package com.example.teammanagement.ai;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.util.DefaultRandomPos;
import net.minecraft.world.phys.Vec3;

/**
 * Flee from an attacker that this mob cannot see.
 */
public class FallbackFleeUnseenAttackerGoal extends Goal {
    protected final Mob mob;
    private final double speedModifier;
    private double wantedX, wantedY, wantedZ;

    private LivingEntity attacker;

    public FallbackFleeUnseenAttackerGoal(Mob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        m_7021_(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        // Mobs that are not PathfinderMob never flee, because the random-position helper needs
        // one.
        if (!(mob instanceof PathfinderMob pathfinderMob)) return false;
        this.attacker = mob.m_21188_();
        if (attacker == null || !attacker.m_6084_()) return false;
        // If it can see the attacker, don't run
        if (mob.m_142582_(attacker)) return false;

        Vec3 fleePos = DefaultRandomPos.m_148407_(pathfinderMob, 16, 7, attacker.m_20182_());
        // No reachable flee spot means the goal does not start.
        if (fleePos == null) return false;

        wantedX = fleePos.f_82479_;
        wantedY = fleePos.f_82480_;
        wantedZ = fleePos.f_82481_;
        return true;
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26519_(wantedX, wantedY, wantedZ, speedModifier);
    }

    @Override
    public boolean m_8045_() {
        return !mob.m_21573_().m_26571_();
    }

    @Override
    public void m_8041_() {
        // Only the attacker is cleared; the wanted coordinates stay until the next successful
        // m_8036_ overwrites them.
        attacker = null;
    }
}

package com.example.teammanagement.ai;

import com.example.teammanagement.alliance.AllianceManager;
import com.example.teammanagement.team.TeamManager;

import java.lang.reflect.Method;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;

/**
 * Drop-in replacement for NearestAttackableTargetGoal<LivingEntity>
 * that filters targets using Team/Alliance rules and, if present,
 * delegates to SoundAttract's sight/stealth logic.
 */
public class TeamEnemyTargetGoal extends NearestAttackableTargetGoal<LivingEntity> {

  // --- Reflection bridges to SoundAttract ---
  // Try to use StealthDetectionEvents.canMobDetectPlayer(Mob, Player)
  private static volatile boolean saResolved = false;
  private static Method mCanDetectPlayer = null;

  // Try to use FovEvents.isTargetInFov(Mob, Entity, boolean)
  private static Method mIsTargetInFov = null;

  /**
   * This is double-checked locking. saResolved is volatile and set last, so a reader that sees
   * true also sees both Method fields. A failed lookup leaves its field null and is never retried.
   */
  private static void resolveSA() {
    if (saResolved) return;
    synchronized (TeamEnemyTargetGoal.class) {
      if (saResolved) return;
      try {
        Class<?> cStealth = Class.forName("com.example.soundattract.StealthDetectionEvents");
        mCanDetectPlayer = cStealth.getMethod("canMobDetectPlayer", Mob.class, Player.class);
      } catch (Throwable ignored) {
      }
      try {
        Class<?> cFov = Class.forName("com.example.soundattract.FovEvents");
        mIsTargetInFov = cFov.getMethod("isTargetInFov", Mob.class, Entity.class, boolean.class);
      } catch (Throwable ignored) {
      }
      saResolved = true;
    }
  }

  private static Predicate<LivingEntity> makePredicate(final Mob owner) {
    return (LivingEntity target) -> {
      if (target == null || target == owner) return false;

      // 1) Players: Team and Alliance rules first, SoundAttract detection second
      if (target instanceof Player pl) {
        int myTeam = TeamManager.getTeamId(owner.m_20148_());
        int tTeam  = TeamManager.getTeamId(pl.m_20148_());

        // When both are teamed, allies pass only while secretly hostile, and non-allies pass
        // unless they share the team.
        if (myTeam != 0 && tTeam != 0) {
          if (AllianceManager.isAllied(myTeam, tTeam)) {
            // Allies only if "secret hostile" is enabled for that pair
            if (!AllianceManager.isSecretHostile(myTeam, tTeam)) return false;
          } else {
            // Same team guard
            if (tTeam == myTeam) return false;
          }
        } else if (myTeam != 0 && tTeam == myTeam) {
          return false;
        }

        // Optional SoundAttract sight or stealth
        resolveSA();
        if (mCanDetectPlayer != null) {
          try {
            Object ok = mCanDetectPlayer.invoke(null, owner, pl);
            // A non-Boolean result falls through and accepts the player.
            if (ok instanceof Boolean b) return b;
          } catch (Throwable ignored) {
            // If something goes wrong, do not block targeting
            return true;
          }
        }
        // If SoundAttract is not present, accept
        return true;
      }

      // 2) Mobs: enforce team rules, allies, and FOV if available
      if (target instanceof Mob other) {
        int myTeam = TeamManager.getTeamId(owner.m_20148_());
        // Mobs are targeted only when both sides have a team, so teamless mobs are never picked.
        if (myTeam == 0) return false;

        int oTeam = TeamManager.getTeamId(other.m_20148_());
        if (oTeam == 0) return false;

        // Never attack same team
        if (oTeam == myTeam) return false;

        // If allied, only while secretly hostile
        if (AllianceManager.isAllied(myTeam, oTeam) && !AllianceManager.isSecretHostile(myTeam, oTeam)) {
          return false;
        }

        // Optional FOV gate from SoundAttract
        resolveSA();
        if (mIsTargetInFov != null) {
          try {
            Object inside = mIsTargetInFov.invoke(null, owner, other, Boolean.TRUE);
            // A non-Boolean result falls through and accepts the mob.
            if (inside instanceof Boolean b) return b;
          } catch (Throwable ignored) {
            return true;
          }
        }
        return true;
      }

      // Living entities that are neither players nor mobs are never targeted.
      return false;
    };
  }

  /**
   * Ctor signature mirrors NearestAttackableTargetGoal<T>(Mob, Class<T>, int, boolean, boolean, Predicate<LivingEntity>).
   */
  public TeamEnemyTargetGoal(Mob mob) {
    // interval: 10 ticks; mustSee: true; mustReach: false
    super(mob, LivingEntity.class, 10, true, false, makePredicate(mob));
  }
}

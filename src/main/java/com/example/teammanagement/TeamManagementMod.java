/*
 * Registers the COMMON config and, for each Mob that enters a level, adds two goals to its
 * f_21345_ selector and a third goal to f_21346_. Entities that are not Mobs, such as players, get
 * no goals.
 */
package com.example.teammanagement;

import com.example.teammanagement.ai.EdgeReportThreatGoal;
import com.example.teammanagement.ai.FallbackFleeUnseenAttackerGoal;
import com.example.teammanagement.ai.TeamEnemyTargetGoal;
import com.example.teammanagement.config.TeamConfig;

import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

/**
 * The mod: registers its config and gives every mob that joins a level the team goals.
 */
@Mod("teammanagement")
public class TeamManagementMod {
    public TeamManagementMod() {
        // Reading TeamConfig.SPEC runs TeamConfig's static initializer, so the values are defined
        // before Forge loads the file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TeamConfig.SPEC);
        MinecraftForge.EVENT_BUS.addListener(this::onEntityJoinLevel);
    }

    private void onEntityJoinLevel(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof Mob mob) {
            // In Minecraft's goal selectors a lower number takes precedence, so priority 1 goes
            // ahead of 2.
            mob.f_21345_.m_25352_(1, new FallbackFleeUnseenAttackerGoal(mob, 1.0));
            mob.f_21345_.m_25352_(2, new EdgeReportThreatGoal(mob));
            mob.f_21346_.m_25352_(2, new TeamEnemyTargetGoal(mob));
        }
    }
}

// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);
    private final LookControl look = new LookControl();
    private LivingEntity target;

    public LivingEntity m_5448_() { return target; }

    /**
     * Just stores the target; Forge's Mob also posts a target-change event on each call.
     */
    public void m_6710_(LivingEntity target) { this.target = target; }

    public PathNavigation m_21573_() { return navigation; }

    public LookControl m_21563_() { return look; }
}

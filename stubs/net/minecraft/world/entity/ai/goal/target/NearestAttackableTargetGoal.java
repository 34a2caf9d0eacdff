// Stand-in for Minecraft's NearestAttackableTargetGoal, within 16 blocks.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> type;
    private final Predicate<LivingEntity> fits;
    private T found;

    /**
     * Unlike Minecraft, interval and mustReach are ignored here: the search runs every tick with
     * no reachability check.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach,
                                       Predicate<LivingEntity> test) {
        this.mob = mob;
        this.type = type;
        fits = e -> e != mob && e.m_6084_() && mob.m_20270_(e) <= 16 && (!mustSee || mob.m_142582_(e)) && test.test(e);
    }

    @Override
    public boolean m_8036_() {
        found = mob.m_9236_().entities.stream().filter(type::isInstance).map(type::cast).filter(fits)
                .min(Comparator.comparingDouble(mob::m_20270_)).orElse(null);
        return found != null;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_();
    }

    @Override
    public void m_8056_() { mob.m_6710_(found); }
}

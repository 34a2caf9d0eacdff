// Stand-in for Minecraft's LivingEntity: blocks cut sight; a hit is kept 100 ticks.
package net.minecraft.world.entity;

public class LivingEntity extends Entity {
    private LivingEntity attacker;
    private long hitTime;

    public boolean m_6084_() { return !removed; }

    public void hurtBy(LivingEntity attacker) {
        this.attacker = attacker;
        hitTime = m_9236_().m_46467_();
    }

    public LivingEntity m_21188_() { return m_9236_().m_46467_() - hitTime < 100 ? attacker : null; }

    /**
     * Samples feet positions at quarter-block steps; Minecraft ray-casts eye to eye and gives
     * false beyond 128 blocks.
     */
    public boolean m_142582_(Entity other) {
        int steps = (int) (m_20270_(other) * 4) + 1;
        for (int i = 0; i <= steps; i++)
            if (m_9236_().isSolid(pos.lerp((double) i / steps, other.pos))) return false;
        return true;
    }
}

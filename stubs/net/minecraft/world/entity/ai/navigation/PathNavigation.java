// Stand-in for Minecraft's PathNavigation: walks straight to a spot or a followed entity, speed / 4 a tick.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Vec3 spot;
    private Entity followed;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public boolean m_5624_(Entity entity, double speed) { return go(null, entity, speed); }

    public boolean m_26519_(double x, double y, double z, double speed) { return go(new Vec3(x, y, z), null, speed); }

    private boolean go(Vec3 spot, Entity followed, double speed) {
        this.spot = spot;
        this.followed = followed;
        this.speed = speed;
        return true;
    }

    public boolean m_26571_() { return spot == null && followed == null; }

    public void m_26573_() { go(null, null, 0); }

    public void tick() {
        if (m_26571_()) return;
        Vec3 to = followed != null ? followed.pos : spot;
        double dist = mob.pos.distanceTo(to), step = speed / 4;
        if (dist > step) mob.pos = mob.pos.lerp(step / dist, to);
        else {
            mob.pos = to;
            m_26573_();
        }
    }
}

// Stand-in for Minecraft's PathNavigation: walks straight, speed / 4 a tick.
package net.minecraft.world.entity.ai.navigation;

import java.util.function.Supplier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final Mob mob;
    private Supplier<Vec3> to;
    private double speed;

    public PathNavigation(Mob mob) { this.mob = mob; }

    public void m_5624_(Entity entity, double speed) {
        to = () -> entity.pos;
        this.speed = speed;
    }

    public void m_26519_(double x, double y, double z, double speed) {
        Vec3 spot = new Vec3(x, y, z);
        to = () -> spot;
        this.speed = speed;
    }

    public boolean m_26571_() { return to == null; }

    public void m_26573_() { to = null; }

    public void tick() {
        if (to == null) return;
        double dist = mob.pos.distanceTo(to.get()), step = speed / 4;
        // Moves straight through solid blocks; Minecraft's navigation finds paths around
        // obstacles.
        if (dist > step) mob.pos = mob.pos.lerp(step / dist, to.get());
        else {
            mob.pos = to.get();
            to = null;
        }
    }
}

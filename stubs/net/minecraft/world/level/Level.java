// Stand-in for Minecraft's Level: entities, solid blocks and a clock.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public final List<Entity> entities = new ArrayList<>();
    private final Set<List<Integer>> solid = new HashSet<>();
    private long time;

    public long m_46467_() { return time; }

    public void m_7967_(Entity entity) {
        entity.level = this;
        entities.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity));
    }

    public <E extends Entity> E spawn(E entity, String name, double x, double y, double z) {
        entity.name = name;
        entity.pos = new Vec3(x, y, z);
        m_7967_(entity);
        return entity;
    }

    public void setSolid(int x, int y, int z) { solid.add(List.of(x, y, z)); }

    public boolean isSolid(Vec3 p) {
        // Only positions marked by setSolid count as solid here; Minecraft decides by the block
        // state at that position.
        return solid.contains(List.of((int) Math.floor(p.f_82479_), (int) Math.floor(p.f_82480_), (int) Math.floor(p.f_82481_)));
    }

    public void tick() {
        time++;
        for (Entity e : entities)
            if (e instanceof Mob mob) {
                mob.f_21346_.tick();
                mob.f_21345_.tick();
                mob.m_21573_().tick();
            }
    }
}

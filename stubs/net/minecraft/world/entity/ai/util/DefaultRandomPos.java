// Stand-in for Minecraft's DefaultRandomPos: 8 to 16 blocks further away, through the mob.
package net.minecraft.world.entity.ai.util;

import java.util.concurrent.ThreadLocalRandom;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class DefaultRandomPos {
    public static Vec3 m_148407_(PathfinderMob mob, int horizontal, int vertical, Vec3 awayFrom) {
        double dist = awayFrom.distanceTo(mob.pos);
        if (dist == 0) return null;
        return awayFrom.lerp((dist + ThreadLocalRandom.current().nextDouble(8, 16)) / dist, mob.pos);
    }
}

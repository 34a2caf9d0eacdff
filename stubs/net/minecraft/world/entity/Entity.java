// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Gives the plain name field as text; Minecraft's Entity gives a custom name if set, else the
 * type's name.
 */
public class Entity {
    private final UUID uuid = UUID.randomUUID();
    private final CompoundTag data = new CompoundTag();
    public Level level;
    public String name;
    public Vec3 pos;
    public boolean removed;

    public UUID m_20148_() { return uuid; }

    public Vec3 m_20182_() { return pos; }

    public Component m_5446_() { return Component.m_237113_(name); }

    public boolean m_213877_() { return removed; }

    public float m_20270_(Entity other) { return (float) pos.distanceTo(other.pos); }

    public Level m_9236_() { return level; }

    public CompoundTag getPersistentData() { return data; }
}

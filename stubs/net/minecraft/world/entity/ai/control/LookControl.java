// Stand-in for Minecraft's LookControl; looks are not modelled.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    public void m_148051_(Entity entity) {}
}

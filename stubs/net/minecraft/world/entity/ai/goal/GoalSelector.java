// Stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    private final TreeMap<Integer, List<Goal>> goals = new TreeMap<>();
    private final Set<Goal> running = new LinkedHashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal);
    }

    public void tick() {
        running.removeIf(g -> {
            if (g.m_8045_()) return false;
            g.m_8041_();
            return true;
        });
        // Starts every usable goal; Minecraft also settles flag conflicts by priority.
        for (List<Goal> list : goals.values())
            for (Goal g : list)
                if (!running.contains(g) && g.m_8036_()) {
                    running.add(g);
                    g.m_8056_();
                }
        running.forEach(Goal::m_8037_);
    }
}

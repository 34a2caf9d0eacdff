// Example: does Forge's and the server's part in a small stand-in level and prints what came of it.
import com.example.teammanagement.TeamManagementMod;
import com.example.teammanagement.alliance.AllianceManager;
import com.example.teammanagement.team.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ExampleServer {
    public static void main(String[] args) {
        new TeamManagementMod();
        Level level = new Level();
        ServerPlayer leader = level.spawn(new ServerPlayer(), "Leader", 0, 64, 0);
        Mob scout = level.spawn(new PathfinderMob(), "Scout", 12, 64, 0);
        Mob guard = level.spawn(new PathfinderMob(), "Guard", 10, 64, -4);
        Mob raider = level.spawn(new PathfinderMob(), "Raider", 20, 64, 5);
        Mob ally = level.spawn(new PathfinderMob(), "Ally", 8, 64, 3);
        Mob sniper = level.spawn(new PathfinderMob(), "Sniper", 10, 64, -14);
        for (int x = 8; x <= 12; x++) level.setSolid(x, 64, -8);
        TeamManager.join(leader.m_20148_(), 1, null);
        TeamManager.setLeader(1, leader);
        TeamManager.join(scout.m_20148_(), 1, TeamRole.EDGE);
        TeamManager.join(guard.m_20148_(), 1, null);
        TeamManager.join(raider.m_20148_(), 2, null);
        TeamManager.join(ally.m_20148_(), 3, null);
        AllianceManager.ally(1, 3);
        guard.hurtBy(sniper);
        for (int i = 0; i < 300; i++) level.tick();

        leader.shown.forEach(s -> System.out.println("Leader was shown: " + s));
        for (Entity e : level.entities)
            if (e instanceof Mob mob)
                System.out.printf("%s at (%.1f, %.1f, %.1f) targets %s%n", mob.name, mob.pos.f_82479_, mob.pos.f_82480_,
                        mob.pos.f_82481_, mob.m_5448_() == null ? "nothing" : mob.m_5448_().name);
    }
}

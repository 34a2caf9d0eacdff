// Stand-in for Minecraft's ServerPlayer: keeps what it was shown, in order.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final List<String> shown = new ArrayList<>();

    public void m_5661_(Component message, boolean actionBar) { shown.add(message.getString()); }
}

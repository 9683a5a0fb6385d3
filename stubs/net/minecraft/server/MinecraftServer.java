// Stand-in for Minecraft 1.20.1's MinecraftServer: the integrated server with one world.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3324;

/**
 * Unlike Minecraft's server, this has one world, and tick fires no start event.
 */
public class MinecraftServer {
    private final class_3218 world = new class_3218();
    private final class_3324 playerManager = new class_3324();

    public class_3218 method_30002() {
        return world;
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public void tick() {
        world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}

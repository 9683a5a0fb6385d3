// Stand-in for Minecraft 1.20.1's ClientPlayNetworkHandler (class_634): in the one-process game a packet goes straight to the server player.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_634 {
    /**
     * Applied at once here, unlike Minecraft, which sends it over the connection.
     */
    @SuppressWarnings("unchecked")
    public void method_2883(class_2596<?> packet) {
        ((class_2596<class_3222>) packet).method_11054(serverPlayer());
    }

    static class_3222 serverPlayer() {
        return Main.server.method_3760().method_14571().get(0);
    }
}

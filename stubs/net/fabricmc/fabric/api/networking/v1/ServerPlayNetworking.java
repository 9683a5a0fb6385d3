// Stand-in for Fabric API's ServerPlayNetworking: in the one-process game a packet goes straight to
// the client's receiver, on the network side, which hands work to the client thread itself.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.client.main.Main;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_2960 channelName, class_2540 buf) {
        ClientPlayNetworking.PlayChannelHandler handler = ClientPlayNetworking.RECEIVERS.get(channelName);
        if (handler == null) {
            Main.print("Packet " + channelName + " has no receiver on the client");
            return;
        }
        class_310 client = class_310.method_1551();
        // The player argument is ignored here; Fabric API sends the packet to that player.
        handler.receive(client, client.field_1724.field_3944, buf, new PacketSender() {
        });
    }
}

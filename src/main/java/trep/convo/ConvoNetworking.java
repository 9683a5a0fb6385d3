/*
 * Server-to-client side of the conversation flow: three channel ids plus three senders, each
 * writing an entity's network id as a single int and sending it to one server player. ConvoClient
 * registers a receiver for each id, reads the int back and looks the entity up in its own world.
 */
package trep.convo;

import java.util.function.BooleanSupplier;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1604;
import net.minecraft.class_1646;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

import trep.convo.entity.companion.NPCEntity;

public class ConvoNetworking {
    /**
     * Shared with ConvoClient, which registers one receiver per id; the payload is only the entity
     * id.
     */
    public static final class_2960 OPEN_CONVERSATION_SCREEN = new class_2960("convo", "open_conversation_screen");
    public static final class_2960 OPEN_PILLAGER_CONVERSATION_SCREEN = new class_2960("convo", "open_pillager_conversation_screen");
    public static final class_2960 OPEN_COMPANION_CONVERSATION_SCREEN = new class_2960("convo", "open_companion_conversation_screen");

    /**
     * Whether the player has a villager or pillager conversation screen open. The client points
     * these at its screens' flags; a dedicated server, which has no screens, keeps false.
     */
    public static BooleanSupplier villagerScreenOpen = () -> false;
    public static BooleanSupplier pillagerScreenOpen = () -> false;

    public static void openConversationScreen(class_3222 player, class_1646 villager) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(villager.method_5628());
        ServerPlayNetworking.send(player, OPEN_CONVERSATION_SCREEN, buf);
    }

    public static void openPillagerConversationScreen(class_3222 player, class_1604 pillager) {
        class_2540 buf = PacketByteBufs.create();
        buf.writeInt(pillager.method_5628());
        ServerPlayNetworking.send(player, OPEN_PILLAGER_CONVERSATION_SCREEN, buf);
    }

    public static void openCompanionConversationScreen(class_3222 player, NPCEntity npc) {
        class_2540 buf = PacketByteBufs.create();
        // Sent from NPCEntity.method_5992 when the companion is used, not from the callbacks in
        // Convo.
        buf.writeInt(npc.method_5628());
        ServerPlayNetworking.send(player, OPEN_COMPANION_CONVERSATION_SCREEN, buf);
    }
}

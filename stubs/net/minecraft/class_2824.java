// Stand-in for Minecraft 1.20.1's PlayerInteractEntityC2SPacket (class_2824): the server fires UseEntityCallback and, when it passes, the entity interacts.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public class class_2824 implements class_2596<class_3222> {
    private final int entityId;
    private final class_1268 hand;

    private class_2824(int entityId, class_1268 hand) {
        this.entityId = entityId;
        this.hand = hand;
    }

    public static class_2824 method_34207(class_1297 entity, boolean playerSneaking, class_1268 hand) {
        return new class_2824(entity.method_5628(), hand);
    }

    @Override
    public void method_11054(class_3222 player) {
        // The packet runs the callback and the interaction itself, with no reach check and only
        // the interact action.
        class_3218 world = player.method_51469();
        class_1297 entity = world.method_8469(entityId);
        if (entity != null && UseEntityCallback.EVENT.invoker().interact(player, world, hand, entity, null) == class_1269.field_5811) {
            player.method_7287(entity, hand);
        }
    }
}

/*
 * Starts trading through the mixin accessor's invokeBeginTradeWith, but only when field_9236 of
 * the player's method_37908() is false; otherwise it does nothing.
 */
package trep.convo.entity.villager;

import net.minecraft.class_1646;
import net.minecraft.class_1657;

import trep.convo.mixin.VillagerEntityTradeAccessor;

public class CustomVillagerTradeHandler {

    public static void openCustomTradeScreen(class_1657 player, class_1646 villager) {
        if (!player.method_37908().field_9236) {
            ((VillagerEntityTradeAccessor)villager).invokeBeginTradeWith(player);
        }
    }
}

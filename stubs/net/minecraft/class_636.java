// Stand-in for Minecraft 1.20.1's ClientPlayerInteractionManager (class_636): the player's right-clicks and hits on entities.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public class class_636 {
    public class_1269 method_2905(class_1657 player, class_1297 entity, class_1268 hand) {
        // Unlike Minecraft, the player's own interact never runs, and the callback's result is
        // returned.
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(player, player.method_37908(), hand, entity, null);
        class_310.method_1551().field_1724.field_3944.method_2883(class_2824.method_34207(entity, false, hand));
        return result;
    }

    public void method_2918(class_1657 player, class_1297 target) {
        class_634.serverPlayer().method_7324(target);
    }
}

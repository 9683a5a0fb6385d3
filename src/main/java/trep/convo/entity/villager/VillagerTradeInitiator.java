/*
 * For a villager whose method_8264() is non-null and non-empty, sends the packet built by
 * class_2824.method_34207 with false and class_1268.field_5808 through
 * player.field_3944.method_2883; otherwise nothing is sent.
 */
package trep.convo.entity.villager;

import net.minecraft.class_1268;
import net.minecraft.class_1646;
import net.minecraft.class_2824;
import net.minecraft.class_746;

public class VillagerTradeInitiator {
    public static void openVillagerTradeScreen(class_746 player, class_1646 villager) {
        if (villager.method_8264() != null && !villager.method_8264().isEmpty()) {
            player.field_3944.method_2883(class_2824.method_34207(villager, false, class_1268.field_5808));
        }
    }
}

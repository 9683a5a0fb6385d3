/*
 * Names the companion model layer from "convo", "companion" and "main", and gives Fabric's
 * EntityModelLayerRegistry CompanionModel.getTexturedModelData as its source; CompanionRenderer
 * reads the same COMPANION constant when it builds its model.
 */
package trep.convo.entity.companion.model;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

public class ModModelLayer {
    public static final class_5601 COMPANION = new class_5601(new class_2960("convo", "companion"), "main");

    public static void registerModelLayers() {
        EntityModelLayerRegistry.registerModelLayer(COMPANION, CompanionModel::getTexturedModelData);
    }
}

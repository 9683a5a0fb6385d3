/*
 * Draws each NPCEntity through class_927 with a CompanionModel built from the part
 * context.method_32167 returns for ModModelLayer.COMPANION, the layer
 * ModModelLayer.registerModelLayers hands to Fabric.
 */
package trep.convo.entity.companion.model;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;

import trep.convo.entity.companion.NPCEntity;

public class CompanionRenderer extends class_927<NPCEntity, CompanionModel<NPCEntity>> {
    /**
     * One texture for every companion, whatever the entity's state.
     */
    private static final class_2960 TEXTURE = new class_2960("convo", "textures/entity/companion.png");

    public CompanionRenderer(class_5617.class_5618 context) {
        super(context, new CompanionModel<>(context.method_32167(ModModelLayer.COMPANION)), 0.6f);
    }

    @Override
    public class_2960 method_3931(NPCEntity entity) {
        return TEXTURE;
    }

    @Override
    public void method_4072(NPCEntity mobEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Passes each argument straight to class_927, so drawing is unchanged.
        super.method_4072(mobEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }
}

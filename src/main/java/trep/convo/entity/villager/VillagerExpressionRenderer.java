/*
 * Feature layer that draws the expression_happy texture over one target villager for 1000 ms after
 * startExpression. setTargetVillager picks the villager by UUID and startExpression records the
 * clock; method_4199 checks both on each call and otherwise draws nothing.
 */
package trep.convo.entity.villager;

import java.util.UUID;

import net.minecraft.class_1646;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_620;

public class VillagerExpressionRenderer extends class_3887<class_1646, class_620<class_1646>> {
    private static final class_2960 EXPRESSION_TEXTURE_HAPPY = new class_2960("convo", "textures/entity/villager/expression_happy.png");
    /**
     * Zero until startExpression runs, so the elapsed time is huge and nothing is drawn before the
     * first start.
     */
    private long expressionStartTime = 0;
    private static final long EXPRESSION_DURATION = 1000; // Duration in milliseconds

    private UUID targetVillagerUUID;

    public VillagerExpressionRenderer(class_3883<class_1646, class_620<class_1646>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_1646 villagerEntity, float limbAngle, float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // With no target set, the UUID comparison is false. Example: for a start at time t, a call
        // at t + 999 draws and a call at t + 1000 does not.
        if (villagerEntity.method_5667().equals(targetVillagerUUID)) {
            if (System.currentTimeMillis() - expressionStartTime < EXPRESSION_DURATION) {
                renderExpressionLayer(villagerEntity, matrixStack, vertexConsumerProvider, light, method_17165());
            }
        }
    }

    private void renderExpressionLayer(class_1646 villagerEntity, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, class_620<class_1646> model) {
        float alpha = calculateAlpha();
        method_23199(model, EXPRESSION_TEXTURE_HAPPY, matrixStack, vertexConsumerProvider, light, villagerEntity, 1.0F, 1.0F, 1.0F);
    }

    /**
     * Linear from 1 at the start to 0 at 1000 ms, so 250 ms gives 0.75; past the duration the
     * value goes negative.
     */
    private float calculateAlpha() {
        long elapsedTime = System.currentTimeMillis() - expressionStartTime;
        float progress = (float) elapsedTime / EXPRESSION_DURATION;
        return 1.0F - progress; // Fade out the expression
    }

    public void startExpression() {
        this.expressionStartTime = System.currentTimeMillis();
    }

    public void setTargetVillager(UUID uuid) {
        this.targetVillagerUUID = uuid;
    }

}

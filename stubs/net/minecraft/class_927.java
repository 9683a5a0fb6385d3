// Stand-in for Minecraft 1.20.1's MobEntityRenderer (class_927).
package net.minecraft;

/**
 * Unlike Minecraft's MobEntityRenderer, render draws no leash and only defers upward.
 */
public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_922<T, M> {
    public class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    protected boolean method_4071(class_1308 entity) {
        return super.method_4055(entity);
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4072(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4072(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}

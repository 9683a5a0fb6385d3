// Stand-in for Minecraft 1.20.1's LivingEntityRenderer (class_922): poses the model from the entity, draws it and its features.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.main.Main;

/**
 * Unlike Minecraft's LivingEntityRenderer, this stub ignores shadowRadius, and its render prints
 * the model, texture and pose instead of drawing them.
 */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.field_4737 = model;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        // Minecraft interpolates the limb, head and pitch values by tickDelta, but this stub reads
        // the raw fields.
        float limbAngle = entity.limbPos;
        float limbDistance = Math.min(entity.limbSpeed, 1.0f);
        float animationProgress = entity.field_6012 + tickDelta;
        float headYaw = class_3532.method_15393(entity.field_6241 - entity.field_6283);
        field_4737.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, entity.method_36455());
        class_2960 texture = method_3931(entity);
        class_1060.exists(texture);
        Main.print("    model " + field_4737.getClass().getSimpleName() + ", texture " + texture);
        if (field_4737 instanceof class_5597<?> model) {
            StringBuilder pose = new StringBuilder("    pose");
            printPose(model.method_32008(), pose);
            Main.print(pose.toString());
        }
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, entity.method_36455());
        }
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** Each part's rotation (pitch/yaw/roll) in degrees, where it is not zero. */
    private static void printPose(class_630 part, StringBuilder out) {
        for (Map.Entry<String, class_630> child : part.field_3661.entrySet()) {
            class_630 p = child.getValue();
            if (p.field_3654 != 0 || p.field_3675 != 0 || p.field_3674 != 0) {
                out.append(String.format(" %s %.1f/%.1f/%.1f", child.getKey(), Math.toDegrees(p.field_3654), Math.toDegrees(p.field_3675), Math.toDegrees(p.field_3674)));
            }
            printPose(p, out);
        }
    }

    protected boolean method_4055(class_1309 entity) {
        return false;
    }
}

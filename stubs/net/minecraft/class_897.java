// Stand-in for Minecraft 1.20.1's EntityRenderer (class_897).
package net.minecraft;

import net.minecraft.client.main.Main;

/**
 * Unlike Minecraft's EntityRenderer, method_3921 always returns false, so labels never print.
 */
public abstract class class_897<T extends class_1297> {
    protected class_897(class_5617.class_5618 context) {
    }

    public abstract class_2960 method_3931(T entity);

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (method_3921(entity)) {
            Main.print("    label " + entity.method_5477().getString());
        }
    }

    protected boolean method_3921(class_1297 entity) {
        return false;
    }
}

// Stand-in for Minecraft 1.20.1's EntityRenderDispatcher (class_898): one renderer per entity type, built from the registered factories.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

/**
 * Unlike Minecraft's dispatcher, reload builds only the villager renderer plus registered
 * factories, and method_3954 ignores x, y and z.
 */
public class class_898 {
    private final Map<class_1299<?>, class_897<?>> renderers = new HashMap<>();
    private final class_759 heldItemRenderer = new class_759();

    public class_759 method_43336() {
        return heldItemRenderer;
    }

    void reload(class_5617.class_5618 context) {
        renderers.put(class_1299.field_6077, new class_963(context));
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(context)));
    }

    @SuppressWarnings("unchecked")
    public <T extends class_1297> class_897<? super T> method_3953(T entity) {
        return (class_897<? super T>) renderers.get(entity.method_5864());
    }

    public <E extends class_1297> void method_3954(E entity, double x, double y, double z, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_897<? super E> renderer = method_3953(entity);
        if (renderer != null) {
            renderer.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
        }
    }
}

// Stand-in for Minecraft 1.20.1's VillagerEntityRenderer (class_963).
package net.minecraft;

/**
 * Unlike Minecraft's, this renderer adds no clothing or head features.
 */
public class class_963 extends class_927<class_1646, class_620<class_1646>> {
    static final class_5601 LAYER = new class_5601(new class_2960("villager"), "main");
    private static final class_2960 TEXTURE = new class_2960("textures/entity/villager/villager.png");

    public class_963(class_5617.class_5618 context) {
        super(context, new class_620<>(context.method_32167(LAYER)), 0.5f);
    }

    @Override
    public class_2960 method_3931(class_1646 entity) {
        return TEXTURE;
    }
}

// Stand-in for Minecraft 1.20.1's VillagerResemblingModel (class_620): a head on a body; the head follows the look.
package net.minecraft;

public class class_620<T extends class_1297> extends class_5597<T> {
    private final class_630 field_27526;
    private final class_630 field_27527;

    public class_620(class_630 root) {
        this.field_27526 = root;
        this.field_27527 = root.method_32086("head");
    }

    /**
     * Only a head and body are built, unlike Minecraft, whose villager model also has hat, nose,
     * arms and legs.
     */
    public static class_5609 method_32064() {
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        root.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32097(-4.0f, -10.0f, -4.0f, 8.0f, 10.0f, 8.0f), class_5603.field_27701);
        root.method_32117("body", class_5606.method_32108().method_32101(16, 20).method_32097(-4.0f, 0.0f, -3.0f, 8.0f, 12.0f, 6.0f), class_5603.field_27701);
        return data;
    }

    @Override
    public class_630 method_32008() {
        return field_27526;
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        field_27527.field_3675 = headYaw * 0.017453292f;
        field_27527.field_3654 = headPitch * 0.017453292f;
    }
}

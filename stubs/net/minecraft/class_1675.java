// Stand-in for Minecraft 1.20.1's ProjectileUtil (class_1675).
package net.minecraft;

public final class class_1675 {
    public static class_1268 method_18812(class_1309 entity, class_1792 item) {
        return entity.method_5998(class_1268.field_5808).method_31574(item) ? class_1268.field_5808 : class_1268.field_5810;
    }

    /** An arrow leaving the shooter's eyes, owned by it. */
    public static class_1665 method_18813(class_1309 entity, class_1799 stack, float damageModifier) {
        // Ignores stack and damageModifier, which the game applies to the arrow.
        class_1667 arrow = class_1299.field_6122.method_5883(entity.method_37908());
        arrow.method_5814(entity.method_23317(), entity.method_33571().field_1351 - 0.1, entity.method_23321());
        arrow.method_7432(entity);
        return arrow;
    }
}

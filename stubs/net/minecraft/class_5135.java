// Stand-in for Minecraft 1.20.1's DefaultAttributeRegistry (class_5135): the vanilla types' attributes, to which Fabric API adds.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5135 {
    /**
     * A public, changeable map with three entries, unlike Minecraft's private, fixed map covering
     * every vanilla living entity type.
     */
    public static final Map<class_1299<?>, class_5132> REGISTRY = new HashMap<>();

    static {
        REGISTRY.put(class_1299.field_6077, class_1308.method_26828().method_26868(class_5134.field_23719, 0.5).method_26868(class_5134.field_23717, 48.0).method_26866());
        REGISTRY.put(class_1299.field_6105, class_1308.method_26828().method_26868(class_5134.field_23719, 0.35).method_26868(class_5134.field_23716, 24.0)
                .method_26868(class_5134.field_23721, 5.0).method_26868(class_5134.field_23717, 32.0).method_26866());
        REGISTRY.put(class_1299.field_6097, class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26866());
    }

    public static class_5132 method_26873(class_1299<? extends class_1309> type) {
        return REGISTRY.get(type);
    }
}

// Stand-in for Minecraft 1.20.1's Registries (class_7923): ENTITY_TYPE.
package net.minecraft;

public class class_7923 {
    public static final class_7922<class_1299<?>> field_41177 = new class_7922<>();
}

// Stand-in for Minecraft 1.20.1's SoundEvents (class_3417): ENTITY_SKELETON_SHOOT.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14633 = new class_3414(new class_2960("entity.skeleton.shoot"));
}

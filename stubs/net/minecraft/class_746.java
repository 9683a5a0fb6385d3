// Stand-in for Minecraft 1.20.1's ClientPlayerEntity (class_746).
package net.minecraft;

import java.util.UUID;

public class class_746 extends class_1657 {
    public final class_634 field_3944 = new class_634();

    public class_746(class_638 world, UUID uuid) {
        super(world, uuid);
    }
}

// Stand-in for Minecraft 1.20.1's GameOptions (class_315): the field of view.
package net.minecraft;

public class class_315 {
    private final class_7172<Integer> fov = new class_7172<>(70);

    public class_7172<Integer> method_41808() {
        return fov;
    }
}

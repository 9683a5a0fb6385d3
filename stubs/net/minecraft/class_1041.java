// Stand-in for Minecraft 1.20.1's Window (class_1041): 1920 x 1080 at GUI scale 4.
package net.minecraft;

public final class class_1041 {
    /**
     * Fixed here; in Minecraft it follows the window size and GUI scale.
     */
    public int method_4486() {
        return 480;
    }

    public int method_4502() {
        return 270;
    }
}

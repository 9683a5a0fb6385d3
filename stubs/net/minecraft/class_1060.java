// Stand-in for Minecraft 1.20.1's TextureManager (class_1060): a texture id is a file under assets/ on the class path.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_1060 {
    /**
     * Binds nothing, unlike Minecraft; it only reports a missing file.
     */
    public void method_22813(class_2960 id) {
        exists(id);
    }

    /** Whether the texture's file is there; a missing one is reported. */
    public static boolean exists(class_2960 id) {
        boolean found = class_1060.class.getClassLoader().getResource("assets/" + id.method_12836() + "/" + id.method_12832()) != null;
        if (!found) {
            Main.print("Missing texture " + id);
        }
        return found;
    }
}

// Stand-in for Minecraft 1.20.1's PlayerEntity (class_1657): chat, attacking and interacting; a player who dies comes back with full health.
package net.minecraft;

import java.util.UUID;

import net.minecraft.client.main.Main;

public abstract class class_1657 extends class_1309 {
    protected class_1657(class_1937 world, UUID uuid) {
        super(class_1299.field_6097, world);
        method_5826(uuid);
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470("Player");
    }

    @Override
    public class_243 method_33571() {
        return method_19538().method_1019(new class_243(0, 1.62, 0));
    }

    public void method_7353(class_2561 message, boolean overlay) {
        Main.print("[Chat] " + message.getString());
    }

    public void method_7324(class_1297 target) {
        target.method_5643(new class_1282(this), (float) method_26825(class_5134.field_23721));
    }

    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        return entity.method_5688(this, hand);
    }

    /**
     * Unlike Minecraft, where discard removes the player, this stub sends a chat message and
     * restores full health.
     */
    @Override
    public void method_31472() {
        method_7353(class_2561.method_43470("You died! Back with full health."), false);
        method_6033(method_6063());
    }
}

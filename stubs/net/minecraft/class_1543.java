// Stand-in for Minecraft 1.20.1's IllagerEntity (class_1543).
package net.minecraft;

public abstract class class_1543 extends class_3732 {
    protected class_1543(class_1299<? extends class_1543> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public boolean method_18395(class_1309 target) {
        // Real illagers refuse baby merchants as targets; this stub does not.
        return super.method_18395(target);
    }
}

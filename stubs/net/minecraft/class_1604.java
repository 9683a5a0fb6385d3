// Stand-in for Minecraft 1.20.1's PillagerEntity (class_1604): targets the nearest player it may target.
package net.minecraft;

public class class_1604 extends class_1543 {
    public class_1604(class_1299<? extends class_1604> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5959() {
        // Only this target goal; Minecraft's pillager has many more goals.
        this.field_6185.method_6277(3, new class_1400<>(this, class_1657.class, true));
    }
}

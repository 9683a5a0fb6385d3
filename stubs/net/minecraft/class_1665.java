// Stand-in for Minecraft 1.20.1's PersistentProjectileEntity (class_1665): flies with gravity, damages the first living entity it reaches and sticks in the ground.
package net.minecraft;

/**
 * In this stub the ground is a flat plane at y 64 with no blocks. Hits are found by sampling nine
 * points along each step against entity boxes, not by Minecraft's ray cast.
 */
public abstract class class_1665 extends class_1676 {
    private static final double GROUND = 64.0;

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
        method_24830(false);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_24828()) {
            return;
        }
        class_243 velocity = method_18798();
        class_243 from = method_19538();
        class_243 to = from.method_1019(velocity);
        for (class_1297 e : ((class_3218) method_37908()).method_27909()) {
            if (e instanceof class_1309 && e != method_24921() && e.method_5805() && passesThrough(e, from, to)) {
                e.method_5643(new class_1282(method_24921()), (float) Math.ceil(velocity.method_1033() * 2.0));
                method_31472();
                return;
            }
        }
        method_5814(to.field_1352, Math.max(GROUND, to.field_1351), to.field_1350);
        method_24830(to.field_1351 <= GROUND);
        method_18799(method_24828() ? class_243.field_1353 : velocity.method_1021(0.99).method_1019(new class_243(0, -0.05, 0)));
    }

    private static boolean passesThrough(class_1297 e, class_243 from, class_243 to) {
        for (int i = 0; i <= 8; i++) {
            class_243 p = from.method_1019(to.method_1020(from).method_1021(i / 8.0));
            if (Math.abs(p.field_1352 - e.method_23317()) <= e.method_17681() / 2 && Math.abs(p.field_1350 - e.method_23321()) <= e.method_17681() / 2
                    && p.field_1351 >= e.method_23318() && p.field_1351 <= e.method_23318() + e.method_17682()) {
                return true;
            }
        }
        return false;
    }
}

// Stand-in for Minecraft 1.20.1's RevengeGoal (class_1399): targets the last attacker and, with group revenge, calls mobs of its class nearby.
package net.minecraft;

public class class_1399 extends class_1405 {
    private int lastAttackedTime;
    private boolean groupRevenge;

    /**
     * noRevengeTypes is ignored, so attackers of any type are avenged, unlike the real goal.
     */
    public class_1399(class_1314 mob, Class<?>... noRevengeTypes) {
        super(mob);
    }

    /**
     * noHelpTypes is ignored as well.
     */
    public class_1399 method_6318(Class<?>... noHelpTypes) {
        this.groupRevenge = true;
        return this;
    }

    @Override
    public boolean method_6264() {
        class_1309 attacker = mob.method_6065();
        return mob.method_6117() != lastAttackedTime && attacker != null && mob.method_18395(attacker);
    }

    @Override
    public void method_6269() {
        class_1309 attacker = mob.method_6065();
        mob.method_5980(attacker);
        lastAttackedTime = mob.method_6117();
        if (groupRevenge) {
            double range = mob.method_26825(class_5134.field_23717);
            for (class_1297 e : ((class_3218) mob.method_37908()).method_27909()) {
                if (e != mob && e.getClass() == mob.getClass() && ((class_1308) e).method_5968() == null
                        && e.method_5649(mob.method_23317(), mob.method_23318(), mob.method_23321()) <= range * range) {
                    ((class_1308) e).method_5980(attacker);
                }
            }
        }
    }
}

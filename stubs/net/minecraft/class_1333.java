// Stand-in for Minecraft 1.20.1's LookControl (class_1333): turns the head toward what it is told to look at.
package net.minecraft;

public class class_1333 {
    private final class_1308 mob;
    private class_1297 lookTarget;

    public class_1333(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        // Both limits are ignored; Minecraft turns the head by at most them per tick.
        this.lookTarget = entity;
    }

    public void method_6231() {
        if (lookTarget != null) {
            double dx = lookTarget.method_23317() - mob.method_23317();
            double dz = lookTarget.method_23321() - mob.method_23321();
            mob.method_5847((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f);
            lookTarget = null;
        }
    }
}

// Stand-in for Minecraft 1.20.1's MoveControl (class_1335): strafing, relative to the mob's facing.
package net.minecraft;

public class class_1335 {
    private final class_1308 mob;
    private float forward;
    private float sideways;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6243(float forward, float sideways) {
        this.forward = forward;
        this.sideways = sideways;
    }

    public void method_6240() {
        // Adds to velocity; the real control sets the mob's forward and sideways speed.
        if (forward != 0 || sideways != 0) {
            double speed = mob.method_26825(class_5134.field_23719);
            double yaw = Math.toRadians(mob.method_36454());
            double x = -Math.sin(yaw) * forward + Math.cos(yaw) * sideways;
            double z = Math.cos(yaw) * forward + Math.sin(yaw) * sideways;
            mob.method_18799(mob.method_18798().method_1019(new class_243(x * speed, 0, z * speed)));
            forward = 0;
            sideways = 0;
        }
    }
}

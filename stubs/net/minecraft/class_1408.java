// Stand-in for Minecraft 1.20.1's EntityNavigation (class_1408): walks straight to a point or an entity; the stand-in world is flat and open.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 targetEntity;
    private class_243 targetPos;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    public boolean method_6335(class_1297 entity, double speed) {
        this.targetEntity = entity;
        this.targetPos = null;
        this.speed = speed;
        // Always true here; real navigation returns false when it finds no path to the entity.
        return true;
    }

    public boolean method_6337(double x, double y, double z, double speed) {
        this.targetEntity = null;
        this.targetPos = new class_243(x, y, z);
        this.speed = speed;
        return true;
    }

    public void method_6340() {
        targetEntity = null;
        targetPos = null;
    }

    public boolean method_6357() {
        return targetEntity == null && targetPos == null;
    }

    public void method_6360() {
        class_243 goal = targetEntity != null ? targetEntity.method_19538() : targetPos;
        if (goal == null) {
            return;
        }
        class_243 delta = goal.method_1020(mob.method_19538()).method_18805(1, 0, 1);
        double distance = delta.method_1033();
        if (distance < (targetEntity != null ? 1.0 : 0.5)) {
            method_6340();
            return;
        }
        double step = Math.min(distance, speed * mob.method_26825(class_5134.field_23719));
        mob.method_18799(delta.method_1021(step / distance));
        mob.method_36456((float) Math.toDegrees(Math.atan2(delta.field_1350, delta.field_1352)) - 90.0f);
    }
}

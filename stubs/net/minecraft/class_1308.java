// Stand-in for Minecraft 1.20.1's MobEntity (class_1308): goals and targets, navigation, look and move controls, melee hits.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected final float[] field_6186 = new float[4];
    protected final class_1408 field_6189 = new class_1408(this);
    protected final class_1333 field_6206 = new class_1333(this);
    protected final class_1335 field_6207 = new class_1335(this);
    private final class_1413 field_6190 = new class_1413(this);
    private class_1309 target;
    private boolean attacking;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23721);
    }

    protected void method_5959() {
    }

    @Nullable
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        return entityData;
    }

    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
    }

    public boolean method_5947() {
        return false;
    }

    public boolean method_25938(class_1811 weapon) {
        return false;
    }

    @Nullable
    public class_1309 method_5968() {
        return target;
    }

    public void method_5980(@Nullable class_1309 target) {
        this.target = target;
    }

    public boolean method_6510() {
        return attacking;
    }

    public void method_19540(boolean attacking) {
        this.attacking = attacking;
    }

    public class_1408 method_5942() {
        return field_6189;
    }

    public class_1333 method_5988() {
        return field_6206;
    }

    public class_1335 method_5962() {
        return field_6207;
    }

    public class_1413 method_5985() {
        return field_6190;
    }

    /** Turns the whole body to face the entity. */
    public void method_5951(class_1297 entity, float maxYawChange, float maxPitchChange) {
        // Snaps yaw at once and ignores both limits and pitch; the real lookAtEntity turns yaw and
        // pitch by at most the given steps.
        double dx = entity.method_23317() - method_23317();
        double dz = entity.method_23321() - method_23321();
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0f;
        method_36456(yaw);
        field_6283 = yaw;
    }

    public boolean method_6121(class_1297 target) {
        // Only deals damage; the real tryAttack also adds knockback and enchantment effects.
        return target.method_5643(new class_1282(this), (float) method_26825(class_5134.field_23721));
    }

    @Override
    public final class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    @Override
    protected void method_6023() {
        // Velocity is cleared every tick, so motion is only what this tick's controls add, unlike
        // real mobs.
        method_18799(class_243.field_1353);
        if (method_37908().field_9236) {
            return;
        }
        field_6185.method_6275();
        field_6201.method_6275();
        field_6189.method_6360();
        field_6207.method_6240();
        field_6206.method_6231();
    }
}

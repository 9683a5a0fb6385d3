// Stand-in for Minecraft 1.20.1's Entity (class_1297): id, position, rotation, velocity, tracked data and ticking.
package net.minecraft;

import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;
    private final int id = nextId++;
    private UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    public int field_6012;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.field_1353;
    /**
     * Starts true here, whereas a real entity starts off the ground.
     */
    private boolean onGround = true;
    private boolean removed;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_6011 = new class_2945(this);
        this.method_5693();
    }

    protected abstract void method_5693();

    protected void method_5749(class_2487 nbt) {
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_5826(UUID uuid) {
        this.uuid = uuid;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_2561 method_5477() {
        return type.method_5897();
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    /**
     * Only stores the coordinates; the real setPosition also moves the bounding box and block
     * position.
     */
    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float method_17681() {
        return type.field_18070.field_18067;
    }

    public float method_17682() {
        return type.field_18070.field_18068;
    }

    public double method_23323(double heightScale) {
        return y + method_17682() * heightScale;
    }

    public class_243 method_33571() {
        return new class_243(x, y + method_17682() * 0.85, z);
    }

    public double method_5649(double x, double y, double z) {
        return method_19538().method_1020(new class_243(x, y, z)).method_1027();
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public void method_5847(float headYaw) {
    }

    /** The unit vector the entity looks along, from its pitch and yaw. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_24830(boolean onGround) {
        this.onGround = onGround;
    }

    /**
     * Only counts ticks; the real tick also runs base ticking such as fire and portal handling.
     */
    public void method_5773() {
        field_6012++;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_31472() {
        removed = true;
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5673(class_1304 slot, class_1799 stack) {
    }

    /**
     * Plays nothing here; the real method plays the sound unless the entity is silent.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }
}

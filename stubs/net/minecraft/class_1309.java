// Stand-in for Minecraft 1.20.1's LivingEntity (class_1309): attributes, health and damage, hands and item use, movement and limbs.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5132 attributes;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_5819 random = class_5819.method_43047();
    private float health;
    private class_1309 attacker;
    private int lastAttackedTime;
    private class_1268 activeHand = class_1268.field_5808;
    private class_1799 activeItemStack = class_1799.field_8037;
    private int itemUseTimeLeft;
    public float field_6283;
    public float field_6241;
    /** Limb swing position and speed, driven by the distance moved each tick. */
    public float limbPos;
    public float limbSpeed;

    @SuppressWarnings("unchecked")
    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        attributes = class_5135.method_26873(type);
        if (attributes == null) {
            throw new IllegalStateException("No default attributes for " + type.method_5882());
        }
        health = method_6063();
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719);
    }

    @Override
    protected void method_5693() {
    }

    public double method_26825(class_1320 attribute) {
        return attributes.method_26862(attribute);
    }

    public float method_6032() {
        return health;
    }

    /**
     * Stores any value; the real setHealth clamps it to between zero and max health.
     */
    public void method_6033(float health) {
        this.health = health;
    }

    public float method_6063() {
        return (float) method_26825(class_5134.field_23716);
    }

    public class_5819 method_6051() {
        return random;
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = field_6012;
    }

    public int method_6117() {
        return lastAttackedTime;
    }

    /** No player is a target on peaceful. */
    public boolean method_18395(class_1309 target) {
        return target.method_5805() && !(target instanceof class_1657 && method_37908().method_8407() == class_1267.field_5801);
    }

    /** Line of sight: the same world and at most 128 blocks; the stand-in world has no blocks. */
    public boolean method_6057(class_1297 entity) {
        return entity.method_37908() == method_37908() && entity.method_33571().method_1020(method_33571()).method_1033() <= 128.0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (!method_5805()) {
            return false;
        }
        if (source.method_5529() instanceof class_1309 living) {
            method_6015(living);
        }
        method_6074(source, amount);
        if (health <= 0) {
            // Removes at once at zero health; the real entity stays dying for 20 ticks, and real
            // damage also applies armor and a hurt cooldown.
            method_31472();
        }
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1799 method_18808(class_1799 stack) {
        return class_1799.field_8037;
    }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        // Items with no use time are refused here; the real setCurrentHand starts using them
        // anyway.
        if (!stack.method_7960() && !method_6115() && stack.method_7909().method_7881(stack) > 0) {
            activeHand = hand;
            activeItemStack = stack;
            itemUseTimeLeft = stack.method_7909().method_7881(stack);
        }
    }

    public boolean method_6115() {
        return !activeItemStack.method_7960();
    }

    public class_1268 method_6058() {
        return activeHand;
    }

    public int method_6048() {
        return method_6115() ? activeItemStack.method_7909().method_7881(activeItemStack) - itemUseTimeLeft : 0;
    }

    public void method_6021() {
        activeItemStack = class_1799.field_8037;
        itemUseTimeLeft = 0;
    }

    @Override
    public void method_5847(float headYaw) {
        field_6241 = headYaw;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_6115() && --itemUseTimeLeft <= 0) {
            // Only clears the item; the real tick consumes it through consumeItem when use time
            // runs out.
            method_6021();
        }
        method_6007();
    }

    /** Runs the AI, then moves by the velocity and swings the limbs by the distance moved. */
    public void method_6007() {
        method_6023();
        class_243 velocity = method_18798();
        // Adds velocity straight to position, with no gravity, friction or collision.
        method_5814(method_23317() + velocity.field_1352, method_23318() + velocity.field_1351, method_23321() + velocity.field_1350);
        float moved = (float) Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
        if (moved > 0) {
            field_6283 = method_36454();
        }
        limbSpeed += (Math.min(moved * 4.0f, 1.0f) - limbSpeed) * 0.4f;
        limbPos += limbSpeed;
    }

    protected void method_6023() {
    }
}

/*
 * Companion mob that fights with either a bow goal or a melee goal, chosen by whether a hand holds
 * the item stored in bow. The choice is redone on the server after construction, spawn
 * initialization, equipment changes and NBT loading. The attacking state lives in a tracked flag,
 * so clients see it, and setupAnimationStates, run each tick, starts or stops the idle and attack
 * animation states from it. Using the mob on the server sends the companion conversation packet,
 * and method_7105 fires arrows for the bow goal.
 */
package trep.convo.entity.companion;

import java.util.Arrays;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1603;
import net.minecraft.class_1657;
import net.minecraft.class_1665;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1811;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7094;
import net.minecraft.class_7184;

import org.jetbrains.annotations.Nullable;

import trep.convo.ConvoNetworking;

public class NPCEntity extends class_1314 implements class_1603 {
    private class_7184 currentAnimation = CompanionAnimation.IDLE;

    /**
     * Tracked boolean that method_19540 writes and method_6510 reads; method_5693 registers it
     * with a default of false.
     */
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(NPCEntity.class, class_2943.field_13323);

    public final class_7094 idleAnimationState = new class_7094();
    public final class_7094 walkAnimationState = new class_7094();
    public final class_7094 attackAnimationState = new class_7094();

    private class_1792 bow;

    /**
     * The interval of 16 here is replaced by 20 whenever updateAttackType picks the bow.
     */
    private final CustomBowAttackGoal<NPCEntity> bowAttackGoal = new CustomBowAttackGoal<>(this, 1.0, 16, 30.0f);
    private final class_1366 meleeAttackGoal = new class_1366(this, 1.5, false);

    public NPCEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        // Runs after the superclass constructor so that the goal fields, which are initialized
        // only once it returns, exist.
        this.updateAttackType();
        // Clears every hand drop chance so held items are not dropped.
        Arrays.fill(this.field_6186, 0.0f);
    }

    public void setAnimation(class_7184 animation) {
        this.currentAnimation = animation;
    }

    public class_7184 getCurrentAnimation() {
        return currentAnimation;
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        entityData = super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
        this.updateAttackType();
        return entityData;
    }

    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1394(this, 1.0));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(4, new class_1376(this));
        // The attack goal is added at priority 2 by updateAttackType rather than here.
        this.field_6185.method_6277(1, new class_1399(this, this.getClass()).method_6318());
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(ATTACKING, false);
    }

    public void updateAttackType() {
        if (method_37908() == null || method_37908().field_9236) {
            return;
        }

        // Both goals are removed first, so repeated calls leave just one attack goal registered.
        this.field_6201.method_6280(this.meleeAttackGoal);
        this.field_6201.method_6280(this.bowAttackGoal);

        // The stack in the hand that class_1675.method_18812 picks for the bow item decides which
        // goal is added.
        class_1799 itemStack = this.method_5998(class_1675.method_18812(this, this.bow));
        if (itemStack.method_31574(this.bow)) {
            this.bowAttackGoal.setAttackInterval(20);
            this.field_6201.method_6277(2, this.bowAttackGoal);
        } else {
            this.field_6201.method_6277(2, this.meleeAttackGoal);
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Sends only on the server, where the player is a class_3222; both sides return
        // field_5812.
        if (!player.method_37908().field_9236) {
            ConvoNetworking.openCompanionConversationScreen((class_3222) player, this);
        }
        return class_1269.field_5812;
    }

    public class_1792 getBow() {
        return bow;
    }

    public void setBow(class_1792 bow) {
        this.bow = bow;
    }

    public enum State {
        NEUTRAL,
        ATTACKING
    }

    /**
     * Derived from the tracked flag, so it also answers on the client.
     */
    public State getState() {
        if (this.method_6510()) {
            return State.ATTACKING;
        }
        return State.NEUTRAL;
    }

    @Override
    protected void method_5964(class_5819 random, class_1266 localDifficulty) {
        // this mob shouldn't spawn with equipment
    }

    @Override
    public boolean method_5947() {
        return super.method_5947();
    }

    @Override
    public void method_5673(class_1304 slot, class_1799 stack) {
        super.method_5673(slot, stack);
        // Any slot change, armor included, reruns the goal choice on the server.
        if (!this.method_37908().field_9236) {
            this.updateAttackType();
        }
    }

    @Override
    public boolean method_25938(class_1811 weapon) {
        // Only the stored bow item counts as a usable ranged weapon.
        return weapon == this.getBow();
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        class_1799 itemStack = this.method_18808(this.method_5998(class_1675.method_18812(this, this.getBow())));
        class_1665 persistentProjectileEntity = this.createArrowProjectile(itemStack, pullProgress);
        double dX = target.method_23317() - this.method_23317();
        // Aims at a third of the target's height, measured from the arrow's own spawn height.
        double dY = target.method_23323(0.3333333333333333) - persistentProjectileEntity.method_23318();
        double dZ = target.method_23321() - this.method_23321();
        double horizontalDistance = Math.sqrt(dX * dX + dZ * dZ);
        // The upward term offsets drop: a target 12 blocks away horizontally gets 2.4 added.
        // Spread is 14 minus 4 times the world's difficulty id, so id 2 gives 6.
        persistentProjectileEntity.method_7485(dX, dY + horizontalDistance * 0.2f, dZ, 1.6f, 14 - this.method_37908().method_8407().method_5461() * 4);
        // Pitch is 1 / (r * 0.4 + 0.8) for a random r in [0, 1), so between about 0.83 and 1.25.
        this.method_5783(class_3417.field_14633, 1.0f, 1.0f / (this.method_6051().method_43057() * 0.4f + 0.8f));
        this.method_37908().method_8649(persistentProjectileEntity);
    }

    protected class_1665 createArrowProjectile(class_1799 arrow, float damageModifier) {
        return class_1675.method_18813(this, arrow, damageModifier);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reruns the goal choice against the equipment just loaded.
        this.updateAttackType();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.setupAnimationStates();
    }

    public static class_5132.class_5133 createNPCAttributes() {
        // Registered for Convo.COMPANION in Convo.onInitialize; starts from the base mob
        // attributes and sets four values.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.3f)
                .method_26868(class_5134.field_23717, 20.0)
                .method_26868(class_5134.field_23721, 2.0);
    }

    @Override
    public void method_19540(boolean attacking) {
        super.method_19540(attacking);
        // The attack goals report the fight here; the tracked flag is what method_6510 reads.
        this.field_6011.method_12778(ATTACKING, attacking);
    }

    public boolean method_6510() {
        return this.field_6011.method_12789(ATTACKING);
    }

    public boolean isIdle() {
        // Squared velocity under 0.01 means under 0.1 blocks per tick; for example 0.05 horizontal
        // gives 0.0025 and counts as idle.
        return !method_6510() && this.method_24828() && this.method_18798().method_1027() < 0.01;
    }

    private void setupAnimationStates() {
        if (this.isIdle()) {
            // Starting uses the entity's age (field_6012) and does nothing if already running, so
            // repeated idle ticks keep one animation going.
            this.idleAnimationState.method_41324(this.field_6012);
            this.walkAnimationState.method_41325();
        } else {
            this.idleAnimationState.method_41325();
        }

        if (this.method_6510()) {
            this.attackAnimationState.method_41324(this.field_6012);
        } else {
            this.attackAnimationState.method_41325();
        }
    }

    @Override
    protected void method_6074(class_1282 source, float amount) {
        super.method_6074(source, amount);
    }
}

/*
 * Ranged combat goal: while the actor has a target and holds a bow in the main hand, it walks
 * toward the target until within range and seeing it for 20 ticks, then strafes, draws the bow and
 * fires through method_7105. Although typed for class_1309, the actor must also be a class_1308
 * and a class_1603, since the goal casts to both. method_6269 and method_6270 raise and lower the
 * actor's attacking flag around a run, and method_38846 returning true makes the tick thresholds
 * count game ticks.
 */
package trep.convo.entity.companion;

import java.util.EnumSet;

import net.minecraft.class_1268;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1603;
import net.minecraft.class_1753;
import net.minecraft.class_1799;

public class CustomBowAttackGoal<T extends class_1309> extends class_1352 {
    private final T actor;
    private final double speed;
    private int attackInterval;
    /**
     * Squared so distances compare without a root: a range of 30 gives 900.
     */
    private final float squaredRange;
    /**
     * Starts at -1 so the first tick without the bow in use brings it to -2 and drawing begins at
     * once.
     */
    private int cooldown = -1;
    /**
     * Positive while the target has been seen for that many ticks in a row, negative for ticks
     * unseen; flipping between the two resets it to 0.
     */
    private int targetSeeingTicker;
    private boolean movingToLeft;
    private boolean backward;
    /**
     * -1 while closing in; from 0 it counts ticks spent in range, and every 20 it rerolls the
     * strafe directions.
     */
    private int combatTicks = -1;

    public CustomBowAttackGoal(T actor, double speed, int attackInterval, float range) {
        this.actor = actor;
        this.speed = speed;
        this.attackInterval = attackInterval;
        this.squaredRange = range * range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    public void setAttackInterval(int attackInterval) {
        this.attackInterval = attackInterval;
    }

    public boolean method_6264() {
        if (((class_1308) this.actor).method_5968() == null) {
            return false;
        } else {
            return this.isHoldingBow();
        }
    }

    protected boolean isHoldingBow() {
        class_1799 itemStack = this.actor.method_5998(class_1268.field_5808);
        return itemStack.method_7909() instanceof class_1753;
    }

    public boolean method_6266() {
        return (this.method_6264() || !((class_1308) this.actor).method_5942().method_6357()) && this.isHoldingBow();
    }

    public void method_6269() {
        super.method_6269();
        ((class_1308) this.actor).method_19540(true);
    }

    public void method_6270() {
        super.method_6270();
        ((class_1308) this.actor).method_19540(false);
        this.targetSeeingTicker = 0;
        this.cooldown = -1;
        this.actor.method_6021();
    }

    public boolean method_38846() {
        return true;
    }

    public void method_6268() {
        class_1309 livingEntity = ((class_1308) this.actor).method_5968();
        if (livingEntity == null) {
            return;
        }

        double squaredDistance = this.actor.method_5649(livingEntity.method_23317(), livingEntity.method_23318(), livingEntity.method_23321());
        boolean canSee = ((class_1308) this.actor).method_5985().method_6369(livingEntity);
        boolean wasSeeing = this.targetSeeingTicker > 0;
        if (canSee != wasSeeing) {
            this.targetSeeingTicker = 0;
        }

        if (canSee) {
            ++this.targetSeeingTicker;
        } else {
            --this.targetSeeingTicker;
        }

        if (squaredDistance > this.squaredRange || this.targetSeeingTicker < 20) {
            ((class_1308) this.actor).method_5942().method_6335(livingEntity, this.speed);
            this.combatTicks = -1;
        } else {
            ((class_1308) this.actor).method_5942().method_6340();
            ++this.combatTicks;
        }

        if (!livingEntity.method_5805()) {
            ((class_1308) this.actor).method_5942().method_6340();
            return;
        }

        if (this.combatTicks >= 20) {
            if (this.actor.method_6051().method_43057() < 0.3) {
                this.movingToLeft = !this.movingToLeft;
            }

            if (this.actor.method_6051().method_43057() < 0.3) {
                this.backward = !this.backward;
            }

            this.combatTicks = 0;
        }

        if (this.combatTicks > -1) {
            // With a range of 30, beyond about 26 blocks (675 squared) it strafes forward and
            // closer than 15 blocks (225 squared) backward; in between it keeps the last
            // direction.
            if (squaredDistance > this.squaredRange * 0.75F) {
                this.backward = false;
            } else if (squaredDistance < this.squaredRange * 0.25F) {
                this.backward = true;
            }

            ((class_1308) this.actor).method_5962().method_6243(this.backward ? -0.5F : 0.5F, this.movingToLeft ? 0.5F : -0.5F);
            ((class_1308) this.actor).method_5951(livingEntity, 30.0F, 30.0F);
        } else {
            ((class_1308) this.actor).method_5988().method_6226(livingEntity, 30.0F, 30.0F);
        }

        if (this.actor.method_6115()) {
            if (!canSee && this.targetSeeingTicker < -60) {
                this.actor.method_6021();
            } else if (canSee) {
                int useTime = this.actor.method_6048();
                // Releases after at least 20 ticks of drawing, where method_7722 gives full pull;
                // the cooldown then counts down only while the bow is not in use.
                if (useTime >= 20) {
                    this.actor.method_6021();
                    ((class_1603) this.actor).method_7105(livingEntity, class_1753.method_7722(useTime));
                    this.cooldown = this.attackInterval;
                }
            }
        } else if (--this.cooldown <= 0 && this.targetSeeingTicker >= -60) {
            // Example: an interval of 20 takes 20 ticks of counting down, then 20 of drawing, so
            // about one shot per 40 ticks while the target stays in view.
            this.actor.method_6019(class_1268.field_5808);
        }
    }
}

/*
 * Drives the companion in the running game: its attributes, melee retaliation, bow goal,
 * conversation screen and animated model. Companions are summoned from the console and read back
 * through the client by id. Time moves only through console ticks, so each assertion follows a
 * fixed count of ticks. The pose tests build a second model from the same layer data and sample
 * one clip on it directly, giving an expected angle that does not come from the renderer.
 */
package trep.convo.companion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.convo.InGame.player;
import static trep.convo.InGame.run;
import static trep.convo.InGame.summon;
import static trep.convo.InGame.talkTo;
import static trep.convo.InGame.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1646;
import net.minecraft.class_1667;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_5134;
import net.minecraft.class_630;
import net.minecraft.class_7184;
import net.minecraft.class_7187;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import trep.convo.Convo;
import trep.convo.InGame;
import trep.convo.entity.companion.CompanionAnimation;
import trep.convo.entity.companion.NPCEntity;
import trep.convo.entity.companion.model.CompanionModel;
import trep.convo.entity.companion.model.CompanionRenderer;
import trep.convo.villager.VillagerConversationTest;

@ExtendWith(InGame.class)
class CompanionTest {
    private static NPCEntity companion(String position) {
        return (NPCEntity) class_310.method_1551().field_1687.method_8469(summon("convo:companion " + position));
    }

    /**
     * The bow the companion was given is set apart from the item placed in its slot, so tests can
     * make the two differ.
     */
    private static void arm(NPCEntity npc, class_1792 held, class_1792 bow) {
        npc.setBow(bow);
        npc.method_5673(class_1304.field_6173, new class_1799(held));
    }

    /**
     * Walks named children from the root, so a path begins with body, and converts that part's
     * angle from radians to degrees.
     */
    private static float pitch(CompanionModel<?> model, String... path) {
        class_630 part = model.method_32008();
        for (String name : path) {
            part = part.method_32086(name);
        }
        return (float) Math.toDegrees(part.field_3654);
    }

    @Test
    void summonedWithItsRegisteredAttributes() {
        NPCEntity npc = companion("2 64 0");
        assertEquals(20.0f, npc.method_6032());
        assertEquals(0.3, npc.method_26825(class_5134.field_23719), 1.0E-6);
        assertEquals(20.0, npc.method_26825(class_5134.field_23717));
        assertEquals(2.0, npc.method_26825(class_5134.field_23721));
    }

    @Test
    void hitByThePlayerItTargetsWalksUpAndHitsBackWhileItsStateSaysAttacking() {
        NPCEntity npc = companion("4 64 0");
        // The revenge goal tells a new hit by the age it came at, and a mob hit at age 0 looks unhit.
        npc.field_6012 = 1;
        // One attack and one tick set the target, the ATTACKING state and the attack animation.
        // Thirty more ticks bring it from x 4 to below x 2 and land a hit.
        run("attack " + npc.method_5628(), "tick 1");
        assertEquals(player(), npc.method_5968());
        assertEquals(NPCEntity.State.ATTACKING, npc.getState());
        assertTrue(npc.attackAnimationState.method_41327());
        run("tick 30");
        assertTrue(npc.method_23317() < 2.0, "walked to the player");
        assertTrue(player().method_6032() < 20.0f, "hit the player");

        // Clearing the target returns it to NEUTRAL on the next tick and stops the attack
        // animation.
        npc.method_5980(null);
        run("tick 1");
        assertEquals(NPCEntity.State.NEUTRAL, npc.getState());
        assertFalse(npc.attackAnimationState.method_41327());
    }

    @Test
    void theBowGoalRunsOnlyWhileItHoldsTheBowItWasGiven() {
        // Each of the three companions differs in one condition: bow given and held, bow held but
        // none given, or bow given but another item held. Only the first may draw.
        NPCEntity withBow = companion("6 64 0");
        arm(withBow, class_1802.field_8102, class_1802.field_8102);
        NPCEntity noBowGiven = companion("6 64 2");
        arm(noBowGiven, class_1802.field_8102, null);
        NPCEntity holdingOther = companion("6 64 4");
        arm(holdingOther, class_1802.field_8687, class_1802.field_8102);
        for (NPCEntity npc : List.of(withBow, noBowGiven, holdingOther)) {
            npc.method_5980(player());
        }
        run("tick 2");
        assertTrue(withBow.method_6115(), "draws the bow");
        assertFalse(noBowGiven.method_6115());
        assertFalse(holdingOther.method_6115());

        // Emptying its hand ends the draw within five ticks, and it starts closing in from x 6.
        withBow.method_5673(class_1304.field_6173, class_1799.field_8037);
        run("tick 5");
        assertFalse(withBow.method_6115());
        assertTrue(withBow.method_6510() && withBow.method_23317() < 6.0, "back to melee");
    }

    @Test
    void theBowGoalShootsOnlyAtATargetItSeesAfterTwentyTicksOfDraw() {
        // A target 200 blocks off stays unseen, so after seventy ticks the draw is given up and no
        // arrow exists.
        NPCEntity npc = companion("0 64 10");
        class_1646 target = (class_1646) class_310.method_1551().field_1687.method_8469(summon("minecraft:villager 200 64 10"));
        arm(npc, class_1802.field_8102, class_1802.field_8102);
        npc.method_5980(target);
        run("tick 70");
        assertFalse(npc.method_6115(), "gives up the draw after 60 unseen ticks");
        assertEquals(List.of(), shotTicks(1));

        target.method_5814(npc.method_23317() + 6, 64, npc.method_23321());
        // Drawing starts at once; shots come after 20 ticks of draw and a 20-tick cooldown.
        assertEquals(List.of(21, 61), shotTicks(61));
    }

    /** The ticks at which a new arrow appeared. */
    private static List<Integer> shotTicks(int ticks) {
        // Scans the server world after every tick and records the tick each time an arrow not yet
        // in seen appears. Since seen starts empty on each call, an arrow left from an earlier
        // call counts as new at tick 1.
        List<Integer> at = new ArrayList<>();
        Set<class_1297> seen = new HashSet<>();
        for (int tick = 1; tick <= ticks; tick++) {
            run("tick 1");
            for (class_1297 e : world().method_27909()) {
                if (e instanceof class_1667 arrow && seen.add(arrow)) {
                    at.add(tick);
                }
            }
        }
        return at;
    }

    @Test
    void talkOpensItsScreenAndChatAnswersInChat() throws InterruptedException {
        NPCEntity npc = companion("2 64 0");
        // talkTo waits out the zoom, and the look prints the screen so its buttons can be parsed.
        String out = talkTo(npc.method_5628()) + run("look");
        assertTrue(out.contains("Screen: Companion's Conversation") && out.contains("texture convo:textures/gui/speech.png"), out);
        List<String> first = List.of("Chat 110,195 1.00", "Follow 84,150 1.00", "Stay 84,100 1.00", "Dismiss 110,55 1.00");
        assertEquals(first, VillagerConversationTest.buttons(out));
        VillagerConversationTest.assertDrawnOnce(first, VillagerConversationTest.resizeAndLook());
        // The sleeps let each fade finish in real time before the tick and look. Chat followed at
        // once by Back must still bring back the first four.
        run("click Chat");
        Thread.sleep(1050);
        assertEquals(List.of("How are you? 110,195 1.00", "What's new? 80,125 1.00", "Back 110,55 1.00"), VillagerConversationTest.buttons(run("tick 1", "look")));
        run("click Back");
        Thread.sleep(1050);
        assertEquals(first, VillagerConversationTest.buttons(run("tick 1", "look")));
        run("click Chat", "click Back");
        Thread.sleep(1050);
        assertEquals(first, VillagerConversationTest.buttons(run("tick 1", "look")));
        run("click Chat");
        out = run("click What's new?");
        assertTrue(out.contains("[Chat] Companion: Nothing much, just enjoying our adventure!") && out.contains("Screen: none"), out);

        // Each remaining option gets its own talk, since each closes the screen.
        for (String option : List.of("Follow", "Stay", "Dismiss")) {
            talkTo(npc.method_5628());
            assertTrue(run("click " + option).contains("Screen: none"), option);
        }
    }

    @Test
    void itsPoseFollowsIdlingWalkingAndAttacking() {
        NPCEntity npc = companion("2 64 0");
        CompanionModel<NPCEntity> model = ((CompanionRenderer) class_310.method_1551().method_1561().method_3953(npc)).method_4038();
        // A second model from the same layer data gives the expected pose: the clip sampled at the
        // entity's own animation time must match what the renderer's model drew.
        CompanionModel<NPCEntity> sampled = new CompanionModel<>(CompanionModel.getTexturedModelData().method_32109());
        // Wandering, which starts at random, ends once its walk is stopped.
        for (int i = 0; i < 5 && !npc.idleAnimationState.method_41327(); i++) {
            npc.method_5942().method_6340();
            run("tick 1");
        }
        run("look");
        assertEquals(sample(sampled, CompanionAnimation.IDLE, npc.idleAnimationState.method_43687(), "body", "torso"), pitch(model, "body", "torso"), 1.0E-3f);
        assertNotEquals(0.0f, pitch(model, "body", "torso"), "idle sway");

        // Ten ticks toward x 20 must end idling and swing the right leg.
        npc.method_5942().method_6337(20, 64, 0, 1.0);
        run("tick 10", "look");
        assertFalse(npc.idleAnimationState.method_41327());
        assertNotEquals(0.0f, pitch(model, "body", "rightLeg"), "walk swing");

        // With navigation stopped and the attacking flag set, the torso pitch must equal the
        // attack clip alone, sampled at the attack state's time.
        npc.method_5942().method_6340();
        npc.method_19540(true);
        run("tick 10", "look");
        assertFalse(npc.idleAnimationState.method_41327());
        long attackTime = npc.attackAnimationState.method_43687();
        assertTrue(attackTime > 0);
        assertEquals(sample(sampled, CompanionAnimation.ATTACK, attackTime, "body", "torso"), pitch(model, "body", "torso"), 1.0E-3f);
    }

    @Test
    void idleMeansOnTheGroundSlowerThanATenthAndNotAttacking() {
        // Built directly, not summoned, so no tick alters the velocity and ground flags set here.
        // A velocity of (0.07, 0, 0.07) has a length of about 0.099, under a tenth. A velocity of
        // (0.08, 0, 0.08) has a length of about 0.113, over it.
        NPCEntity npc = new NPCEntity(Convo.COMPANION, world());
        assertTrue(npc.isIdle());
        npc.method_18799(new class_243(0.07, 0, 0.07));
        assertTrue(npc.isIdle());
        npc.method_18799(new class_243(0.08, 0, 0.08));
        assertFalse(npc.isIdle());
        npc.method_18799(class_243.field_1353);
        npc.method_24830(false);
        assertFalse(npc.isIdle());
        npc.method_24830(true);
        npc.method_19540(true);
        assertFalse(npc.isIdle());
    }

    @Test
    void aClipIsSampledAtItsTimeAndLoops() {
        CompanionModel<NPCEntity> model = new CompanionModel<>(CompanionModel.getTexturedModelData().method_32109());
        // The right arm reads 45 degrees both at 400 ms and at 2000 ms, which shows the clip
        // loops.
        assertEquals(45.0f, sample(model, CompanionAnimation.WALK, 400, "body", "torso", "rightArm"), 1.0E-3f);
        // Between keys the Catmull-Rom curve through -45, -45, 45, -45 gives 5.625 halfway.
        assertEquals(5.625f, sample(model, CompanionAnimation.WALK, 200, "body", "torso", "rightArm"), 1.0E-3f);
        assertEquals(45.0f, sample(model, CompanionAnimation.WALK, 2000, "body", "torso", "rightArm"), 1.0E-3f);
        // A translation channel moves the pivot; its y is flipped, so -0.25 lowers the body by 0.25.
        model.method_32008().method_32088().forEach(class_630::method_41923);
        class_7187.method_41827(model, CompanionAnimation.IDLE1, 1833, 1.0f, new Vector3f());
        assertEquals(24.25f, model.method_32008().method_32086("body").field_3656, 1.0E-3f);
    }

    private static float sample(CompanionModel<NPCEntity> model, class_7184 clip, long millis, String... path) {
        // Every part is reset before sampling, as the model does each frame, so the pitch read
        // back comes from this clip alone.
        model.method_32008().method_32088().forEach(class_630::method_41923);
        class_7187.method_41827(model, clip, millis, 1.0f, new Vector3f());
        return pitch(model, path);
    }
}

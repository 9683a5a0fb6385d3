/*
 * Checks the pillager conversation in the running game. It covers the screen a right-click opens,
 * what its options do to the zoom and the event flag, the patrol that arrives by itself, and the
 * mixin rule deciding whom a pillager may target. Tests move the game with console commands and
 * read buttons through the villager tests' parser.
 */
package trep.convo.pillager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.convo.InGame.fov;
import static trep.convo.InGame.player;
import static trep.convo.InGame.run;
import static trep.convo.InGame.summon;
import static trep.convo.InGame.talkTo;
import static trep.convo.InGame.world;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1604;
import net.minecraft.class_1646;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import trep.convo.InGame;
import trep.convo.entity.pillager.PillagerAIController;
import trep.convo.entity.screen.PillagerConversationScreen;
import trep.convo.villager.VillagerConversationTest;

@ExtendWith(InGame.class)
class PillagerTest {
    /**
     * The four first options as a look prints them: label, x,y position and alpha, all at full
     * opacity.
     */
    private static final List<String> OPTIONS = List.of("Hire 110,195 1.00", "Pillager Scum 84,150 1.00", "RUN 84,100 1.00", "Raid (WIP) 110,55 1.00");
    private final class_310 client = class_310.method_1551();

    private static List<String> buttons(String look) {
        return VillagerConversationTest.buttons(look);
    }

    private List<class_1604> pillagers() {
        List<class_1604> pillagers = new ArrayList<>();
        for (class_1297 e : world().method_27909()) {
            if (e instanceof class_1604 pillager) {
                pillagers.add(pillager);
            }
        }
        return pillagers;
    }

    @Test
    void rightClickOpensThePillagerScreenAndItsOptionsWork() throws InterruptedException {
        // After the zoom the field of view is 52 while the screen is open. Hire empties the
        // options but keeps the screen, and the field of view returns to 70.
        String out = talkTo(summon("minecraft:pillager 0 64 4")) + run("look");
        assertTrue(out.contains("Screen: Pillager's Conversation") && out.contains("text \"Pillager\" at 216,20"), out);
        assertTrue(out.contains("texture convo:textures/gui/speech.png"), out);
        assertEquals(OPTIONS, buttons(out));
        assertEquals(52, fov());
        VillagerConversationTest.assertDrawnOnce(OPTIONS, VillagerConversationTest.resizeAndLook());

        // Each round trip sleeps past the fade before looking, so only settled buttons are
        // compared.
        run("click Raid (WIP)");
        Thread.sleep(1050);
        assertEquals(List.of("Start Raid 110,195 1.00", "Cancel 80,125 1.00", "Back 110,55 1.00"), buttons(run("tick 1", "look")));
        run("click Start Raid", "click Cancel");
        Thread.sleep(1050);
        assertEquals(OPTIONS, buttons(run("tick 1", "look")));
        run("click Raid (WIP)", "click Back");
        Thread.sleep(1050);
        assertEquals(OPTIONS, buttons(run("tick 1", "look")));

        out = run("click Hire", "tick 1", "look");
        assertEquals(List.of(), buttons(out));
        assertTrue(out.contains("Screen: Pillager's Conversation"), out);
        assertEquals(70, fov());
    }

    @Test
    void pillagerScumAndRunCloseTheScreenAndClearTheEventFlag() {
        for (String option : List.of("Pillager Scum", "RUN")) {
            int id = summon("minecraft:pillager 0 64 4");
            // The entity is cast to the mixin interface to set the event flag that both options
            // must clear.
            PillagerAIController pillager = (PillagerAIController) client.field_1687.method_8469(id);
            pillager.setEventPillager(true);
            talkTo(id);
            assertTrue(run("click " + option).contains("Screen: none"));
            assertFalse(pillager.isEventPillager());
            assertEquals(70, fov());
        }
    }

    @Test
    void aPatrolComesOnARollAndSparesItsPlayerOnlyWhileTheScreenIsOpen() {
        // With zero tick delay, up to twenty runs of 12000 ticks wait for a patrol. The property
        // goes back to 50 even on failure.
        System.setProperty("game.tickMillis", "0");
        try {
            for (int i = 0; i < 20 && pillagers().isEmpty(); i++) {
                run("tick 12000");
            }
            run("tick 31");
        } finally {
            System.setProperty("game.tickMillis", "50");
        }
        List<class_1604> patrol = pillagers();
        // The patrol is four pillagers, all flagged as event pillagers. The first one is the
        // captain, at z near -4.5. Its arrival has opened the conversation screen.
        assertEquals(4, patrol.size());
        class_1604 captain = patrol.get(0);
        assertTrue(captain.method_16219());
        assertEquals(-4.5, captain.method_23321(), 0.01);
        for (class_1604 pillager : patrol) {
            assertTrue(((PillagerAIController) pillager).isEventPillager());
        }
        assertInstanceOf(PillagerConversationScreen.class, client.field_1755);

        // A pillager summoned by hand has no event flag, so it targets the player while the patrol
        // holds back. After esc the patrol targets too.
        class_1604 stranger = (class_1604) client.field_1687.method_8469(summon("minecraft:pillager 3 64 3"));
        run("tick 2");
        patrol.forEach(pillager -> assertNull(pillager.method_5968()));
        assertEquals(player(), stranger.method_5968());
        run("esc", "tick 2");
        patrol.forEach(pillager -> assertEquals(player(), pillager.method_5968()));
    }

    @Test
    void theMixinSparesAPlayerOnlyWhenTheyTriggeredItTheEventIsOnAndTheScreenIsOpen() {
        // The pillager is built directly and never added to the world. Each case flips one
        // condition: the trigger player, the event flag or the screen flag.
        class_1604 pillager = new class_1604(class_1299.field_6105, world());
        PillagerAIController controller = (PillagerAIController) pillager;
        class_3222 stranger = new class_3222(world(), UUID.randomUUID());
        controller.setEventTriggerPlayer(player().method_5667());
        controller.setEventPillager(true);
        try {
            // inScreen is static, so the finally block resets it whatever the outcome.
            PillagerConversationScreen.inScreen = true;
            assertFalse(pillager.method_18395(player()));
            assertTrue(pillager.method_18395(stranger));
            controller.setEventPillager(false);
            assertTrue(pillager.method_18395(player()));
            controller.setEventPillager(true);
            PillagerConversationScreen.inScreen = false;
            assertTrue(pillager.method_18395(player()));
        } finally {
            PillagerConversationScreen.inScreen = false;
        }
        // Any other player or entity goes to the game's own check, which refuses a removed one and
        // a player on peaceful.
        class_1646 villager = new class_1646(class_1299.field_6077, world());
        villager.method_31472();
        assertFalse(pillager.method_18395(villager));
        // Difficulty is set directly and restored in finally, so a failing check leaves the world
        // as it was.
        world().difficulty = class_1267.field_5801;
        try {
            assertFalse(pillager.method_18395(stranger));
        } finally {
            world().difficulty = class_1267.field_5802;
        }
    }
}

/*
 * Covers the villager conversation from the right-click on. It checks the zoom and camera turn,
 * the screen's layout, the Hello, Goodbye and Trade options, the quest options with their fades,
 * and the quest minigame. It also holds helpers the other conversation tests share. buttons parses
 * a look into label, position and alpha. assertDrawnOnce checks that a resized screen neither
 * repeats its options nor draws the bubble twice. Fades follow the clock rather than ticks, so
 * tests sleep past them and tick once before a look.
 */
package trep.convo.villager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.convo.InGame.fov;
import static trep.convo.InGame.run;
import static trep.convo.InGame.summon;
import static trep.convo.InGame.talkTo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.class_1646;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_492;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import trep.convo.ConvoClient;
import trep.convo.InGame;
import trep.convo.entity.villager.quest.MinigameScreen;
import trep.convo.entity.villager.quest.QuestSystem;

@ExtendWith(InGame.class)
public class VillagerConversationTest {
    private final class_310 client = class_310.method_1551();

    /** The buttons a look prints, as "label x,y alpha". */
    public static List<String> buttons(String look) {
        List<String> buttons = new ArrayList<>();
        // Each match keeps the quoted label, the x,y pair and the alpha as printed, so alphas
        // compare as text such as 0.00 or 1.00.
        Matcher m = Pattern.compile("button \"(.*)\" at (\\d+,\\d+) alpha (\\S+)").matcher(look);
        while (m.find()) {
            buttons.add(m.group(1) + " " + m.group(2) + " " + m.group(3));
        }
        return buttons;
    }

    /** Resizes the open screen to the window's size, as the game does when the window changes, and looks. */
    public static String resizeAndLook() {
        class_310 client = class_310.method_1551();
        // Resizes the screen to the window's current width and height. A screen that added its
        // options again without clearing would then list them twice.
        client.field_1755.method_25410(client, client.method_22683().method_4486(), client.method_22683().method_4502());
        return run("look");
    }

    /** The options are laid out once and the speech bubble drawn once. */
    public static void assertDrawnOnce(List<String> options, String look) {
        assertEquals(options, buttons(look));
        // Splitting on the texture name yields one piece more than its occurrences, so a single
        // draw gives two pieces.
        assertEquals(1, look.split("speech.png").length - 1, look);
    }

    @Test
    void rightClickZoomsTurnsToTheVillagerAndOpensItsScreen() {
        int id = summon("minecraft:villager 0 64 3");
        // The player starts turned 90 degrees away, and after the zoom its yaw must be within a
        // degree of 0, toward the villager at z 3.
        client.field_1724.method_36456(90.0f);
        // The zoom eases in and out over 30 ticks: 70 -> 68 -> 61 -> 54 -> 52, truncated each tick.
        List<Integer> fovs = new ArrayList<>();
        run("use " + id);
        // Reading at 8, 16, 24 and 30 ticks samples the eased zoom. No screen is open at 30 ticks;
        // two more ticks open it.
        for (int ticks : new int[] {8, 8, 8, 6}) {
            run("tick " + ticks);
            fovs.add(fov());
        }
        assertEquals(List.of(68, 61, 54, 52), fovs);
        assertNull(client.field_1755);
        assertEquals(0.0f, client.field_1724.method_36454(), 1.0f);

        String out = run("tick 1", "tick 1", "look");
        assertTrue(out.contains("Screen: Villager's Conversation") && out.contains("text \"Villager\" at 216,20"), out);
        assertEquals(List.of("Trade 110,195 1.00", "Hello 84,150 1.00", "Goodbye 84,100 1.00", "Quest (WIP) 110,55 1.00"), buttons(out));
        assertTrue(out.contains("texture convo:textures/gui/speech.png at 304,103 size 128x64"), out);
        // The villager turns to face the player, at a yaw of -180.
        assertEquals(-180.0f, client.field_1687.method_8469(id).method_36454(), 0.01f);
        assertDrawnOnce(buttons(out), resizeAndLook());
    }

    @Test
    void aClickDuringTheZoomKeepsTheFovToRestoreAndTheZoomLooksUpAtAHigherVillager() {
        int id = summon("minecraft:villager 0 67 3");
        // A second use at tick 10 must leave 70 as the value esc restores. The villager three
        // blocks up makes the pitch end below -40, looking up.
        run("use " + id, "tick 10", "use " + id, "tick 31");
        assertTrue(client.field_1724.method_36455() < -40.0f, "pitch " + client.field_1724.method_36455());
        run("esc");
        assertEquals(70, fov());
    }

    @Test
    void helloAnswersClosesAndSmilesOnThatVillagerForOneSecond() throws InterruptedException {
        int other = summon("minecraft:villager 4 64 3");
        talkTo(summon("minecraft:villager 0 64 3"));
        String out = run("click Hello", "look");
        assertTrue(out.contains("[Chat] Villager: Hello! How can I help you today?") && out.contains("Screen: none"), out);
        assertEquals(70, fov());
        // One smile appears in the whole look, and the other villager's block of output, cut where
        // the next entry starts, has none.
        assertEquals(1, out.split("expression_happy").length - 1, out);
        assertFalse(out.substring(out.indexOf("Villager #" + other)).split("\n  \\w")[0].contains("expression_happy"), out);
        // One real second later the smile is gone everywhere.
        Thread.sleep(1000);
        assertFalse(run("look").contains("expression_happy"));

        talkTo(other);
        assertTrue(run("click Goodbye").contains("[Chat] Villager: Farewell! Have a great day!"));
    }

    @Test
    void tradeBeginsTheVillagersOwnTradeAndEndsTheZoom() {
        talkTo(summon("minecraft:villager 0 64 3"));
        String out = run("click Trade", "tick 1");
        assertTrue(out.contains("Screen: Villager"), out);
        assertInstanceOf(class_492.class, client.field_1755);
        assertFalse(ConvoClient.isZoomed());
        assertEquals(70, fov());
    }

    @Test
    void questOptionsFadeInAndBackRestoresTheFirstFour() throws InterruptedException {
        int id = summon("minecraft:villager 0 64 3");
        talkTo(id);
        QuestSystem.Quest quest = QuestSystem.getOrCreateQuest(client.field_1724, (class_1646) client.field_1687.method_8469(id));
        // Right after the click the old options are still drawn and the new ones not yet.
        List<String> first = buttons(run("click Quest (WIP)", "look"));
        assertEquals(List.of("Trade 110,195 1.00", "Hello 84,150 1.00", "Goodbye 84,100 1.00", "Quest (WIP) 110,55 1.00",
                "Accept Quest: " + quest + " 110,195 0.00", "Decline Quest 80,125 0.00", "Back 110,55 0.00"), first);
        // The old ones leave after their 100 ms fade; the new ones take 900 ms.
        Thread.sleep(300);
        // At 300 ms the old four are gone and the first new one is still fading in, so its alpha
        // is not yet 1.00.
        List<String> fading = buttons(run("tick 1", "look"));
        assertEquals(3, fading.size(), fading.toString());
        assertTrue(fading.get(0).startsWith("Accept Quest: ") && !fading.get(0).endsWith("1.00"), fading.toString());
        Thread.sleep(700);
        assertEquals(List.of("Accept Quest: " + quest + " 110,195 1.00", "Decline Quest 80,125 1.00", "Back 110,55 1.00"), buttons(run("tick 1", "look")));

        // The sleep covers the whole fade before the first four are compared at full alpha.
        run("click Back", "tick 1");
        Thread.sleep(1000);
        assertEquals(List.of("Trade 110,195 1.00", "Hello 84,150 1.00", "Goodbye 84,100 1.00", "Quest (WIP) 110,55 1.00"), buttons(run("tick 1", "look")));
        // The options that Back rebuilt lead to the quest and back again.
        run("click Quest (WIP)", "click Back", "tick 1");
        Thread.sleep(1000);
        assertEquals(List.of("Trade 110,195 1.00", "Hello 84,150 1.00", "Goodbye 84,100 1.00", "Quest (WIP) 110,55 1.00"), buttons(run("tick 1", "look")));
    }

    @Test
    void theMinigameCompletesAQuestWithRightPicksAndFailsOnAWrongOne() {
        int id = summon("minecraft:villager 0 64 3");
        talkTo(id);
        QuestSystem.Quest quest = QuestSystem.getOrCreateQuest(client.field_1724, (class_1646) client.field_1687.method_8469(id));
        assertTrue(run("click Quest (WIP)", "click Accept Quest: " + quest).contains("Screen: Quest Minigame"));
        // Picking the quest item as many times as the quest's amount completes it. The
        // conversation then returns with a single Quest Completed button, and the next lookup
        // gives a new quest.
        for (int i = 0; i < quest.amount; i++) {
            run("click " + quest.item);
        }
        String out = run("tick 1", "look");
        assertTrue(out.contains("Screen: Villager's Conversation"), out);
        assertEquals(List.of("Quest Completed! 180,125 1.00"), buttons(out));
        QuestSystem.Quest next = QuestSystem.getOrCreateQuest(client.field_1724, (class_1646) client.field_1687.method_8469(id));
        assertNotSame(quest, next);

        // One wrong pick on the next quest fails it at once, offering a retry and Back.
        run("click Quest Completed!", "click Quest (WIP)", "click Accept Quest: " + next, "click wrong_item0", "tick 1");
        assertEquals(List.of("Quest Failed. Try again? 110,195 1.00", "Back 110,55 1.00"), buttons(run("look")));
    }

    @Test
    void aQuestStaysUntilCompletedAndItsProgressCountsRightPicksOnly() {
        class_1646 villager = (class_1646) client.field_1687.method_8469(summon("minecraft:villager 0 64 3"));
        QuestSystem.Quest quest = QuestSystem.getOrCreateQuest(client.field_1724, villager);
        // The same quest comes back for a second request and for a new player object with the same
        // UUID.
        assertSame(quest, QuestSystem.getOrCreateQuest(client.field_1724, villager));
        // A respawned player is a new entity with the same UUID.
        assertSame(quest, QuestSystem.getOrCreateQuest(new class_3222(InGame.world(), client.field_1724.method_5667()), villager));
        List<Boolean> results = new ArrayList<>();
        // The callback receives true once the right picks reach the amount. It receives false on
        // the first wrong pick, which also closes the screen.
        client.method_1507(new MinigameScreen(new QuestSystem.Quest("Collect", 2, "item1", villager), results::add));
        assertTrue(run("click item1", "look").contains("Progress: 1/2"));
        assertEquals(List.of(), results);
        run("click item1");
        assertEquals(List.of(true), results);

        client.method_1507(new MinigameScreen(new QuestSystem.Quest("Craft", 3, "item2", villager), results::add));
        run("click item2", "click wrong_item1");
        assertEquals(List.of(true, false), results);
        assertNull(client.field_1755);
        // After completeQuest the next lookup creates a different quest.
        QuestSystem.completeQuest(client.field_1724);
        assertNotSame(quest, QuestSystem.getOrCreateQuest(client.field_1724, villager));
    }
}

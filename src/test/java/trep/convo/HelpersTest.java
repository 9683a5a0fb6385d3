/*
 * Calls the mod's helper classes directly inside the running game: the greeting chooser, the
 * dialogue countdown, the two trade openers and the companion model layer registration. Each test
 * feeds a villager summoned from the console to a static helper, then moves time with console
 * ticks and checks the state or screen that results.
 */
package trep.convo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static trep.convo.InGame.player;
import static trep.convo.InGame.run;
import static trep.convo.InGame.summon;
import static trep.convo.InGame.world;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1646;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_492;
import net.minecraft.class_5599;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import trep.convo.entity.companion.model.ModModelLayer;
import trep.convo.entity.villager.CustomVillagerTradeHandler;
import trep.convo.entity.villager.VillagerConversation;
import trep.convo.entity.villager.VillagerDialogueManager;
import trep.convo.entity.villager.VillagerTradeInitiator;

@ExtendWith(InGame.class)
class HelpersTest {
    /**
     * Summons a villager through the console and looks up the returned network id on the client,
     * so each call gives a new entity.
     */
    private static class_1646 villager() {
        return (class_1646) class_310.method_1551().field_1687.method_8469(summon("minecraft:villager 0 64 3"));
    }

    @Test
    void theGreetingFollowsRainThenTheTimeOfDay() {
        class_1646 villager = villager();
        List<String> rainy = List.of("Staying dry? ", "Perfect weather for indoor activities! ", "Rain, rain, go away... ");
        List<String> morning = List.of("Good morning! ", "Rise and shine! ", "Beautiful day ahead! ");
        List<String> evening = List.of("Good evening! ", "Lovely night, isn't it? ", "Winding down for the day? ");
        // The checks run in the order the test name gives, with rain last. The finally block
        // restores the world even when an assertion fails.
        try {
            world().method_29199(24000 + 11999);
            assertTrue(morning.contains(VillagerConversation.getGreeting(world(), player(), villager)));
            world().method_29199(12000);
            assertTrue(evening.contains(VillagerConversation.getGreeting(world(), player(), villager)));
            world().method_27910(0, 6000, true, false);
            assertTrue(rainy.contains(VillagerConversation.getGreeting(world(), player(), villager)));
        } finally {
            world().method_27910(6000, 0, false, false);
        }
    }

    @Test
    void dialoguesCountDownAndLeaveAtZero() {
        class_1646 villager = villager();
        class_1646 other = villager();
        // The first villager gets a count of 2 and the other 0. One tick leaves "Hi" showing and
        // the zero-count one already gone, and a second tick removes "Hi".
        VillagerDialogueManager.setDialogue(villager, class_2561.method_43470("Hi"), 2);
        VillagerDialogueManager.setDialogue(other, class_2561.method_43470("Hm"), 0);
        VillagerDialogueManager.tick(world());
        assertEquals("Hi", VillagerDialogueManager.getActiveDialogue(villager).getString());
        assertNull(VillagerDialogueManager.getActiveDialogue(other));
        VillagerDialogueManager.tick(world());
        assertNull(VillagerDialogueManager.getActiveDialogue(villager));
    }

    @Test
    void theTradeHandlerBeginsATradeOnTheServerOnly() {
        class_310 client = class_310.method_1551();
        class_1646 villager = villager();
        // With the client's player nothing opens after a tick; only the server-side player from
        // player() gets the villager's trade screen.
        CustomVillagerTradeHandler.openCustomTradeScreen(client.field_1724, villager);
        run("tick 1");
        assertNull(client.field_1755);
        CustomVillagerTradeHandler.openCustomTradeScreen(player(), villager);
        assertTrue(run("tick 1").contains("Screen: Villager"));
        assertInstanceOf(class_492.class, client.field_1755);
    }

    @Test
    void theTradeInitiatorSendsARightClickOnlyForAVillagerWithOffers() {
        class_310 client = class_310.method_1551();
        class_1646 villager = villager();
        // With its offers cleared this villager gets no right-click, so no zoom begins. The second
        // call summons a new villager instead of reusing this one.
        villager.method_8264().clear();
        VillagerTradeInitiator.openVillagerTradeScreen(client.field_1724, villager);
        run("tick 1");
        assertFalse(ConvoClient.isZoomed());
        // With offers the server handles the packet like a right-click, so the conversation zoom begins.
        VillagerTradeInitiator.openVillagerTradeScreen(client.field_1724, villager());
        run("tick 1");
        assertTrue(ConvoClient.isZoomed());
    }

    @Test
    void registerModelLayersServesTheCompanionModel() {
        // Removing the layer first means the check passes only if registerModelLayers adds it
        // back. The new loader must then give a body part with a torso under it.
        EntityModelLayerRegistry.PROVIDERS.remove(ModModelLayer.COMPANION);
        ModModelLayer.registerModelLayers();
        assertTrue(new class_5599().method_32072(ModModelLayer.COMPANION).method_32086("body").method_41919("torso"));
    }
}

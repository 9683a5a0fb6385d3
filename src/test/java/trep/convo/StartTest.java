/*
 * Checks start-up in two ways. Two tests launch the game as a separate process on the tests' own
 * class path and read its console, one for a normal start and one for data generation. A third
 * checks registration and the mixin inside the running game.
 */
package trep.convo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_1299;
import net.minecraft.class_1604;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import trep.convo.entity.pillager.PillagerAIController;

@ExtendWith(InGame.class)
class StartTest {
    /** Starts the game as the README does, with the given input, and returns all it printed. */
    static String startGame(String input, String... properties) throws IOException, InterruptedException {
        // The child runs on the same Java and class path as the tests. Extra properties go before
        // the main class, so they reach the JVM rather than the program's arguments.
        var command = new java.util.ArrayList<>(java.util.List.of(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path")));
        command.addAll(java.util.List.of(properties));
        command.add("net.fabricmc.loader.impl.Knot");
        Process game = new ProcessBuilder(command).redirectErrorStream(true).redirectInput(ProcessBuilder.Redirect.PIPE).start();
        // Closing the input after writing gives the game end of input after the last command.
        // Reading all output before waiting keeps a full pipe from stalling the child.
        game.getOutputStream().write(input.getBytes(StandardCharsets.UTF_8));
        game.getOutputStream().close();
        String out = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), out);
        return out;
    }

    @Test
    void startedFromTheConsoleTheModLoadsAndItsCompanionIsDrawn() throws Exception {
        // The unknown type checks that a bad command prints an error and the run still reaches
        // look and quit.
        String out = startGame("summon convo:companion 2 64 0\nsummon minecraft:nothing\nlook\nquit\n");
        assertTrue(out.contains("Convo mod initialized!"), out);
        assertTrue(out.contains("Summoned Companion #"), out);
        assertTrue(out.contains("Error: Unknown entity type minecraft:nothing"), out);
        assertTrue(out.contains("drawn by CompanionRenderer") && out.contains("model CompanionModel, texture convo:textures/entity/companion.png"), out);
        assertFalse(out.contains("Missing texture"), out);
    }

    @Test
    void theCompanionTypeIsRegisteredAndThePillagerMixinApplied() {
        assertEquals(Convo.COMPANION, class_7923.field_41177.method_10223(new class_2960("convo", "companion")));
        assertTrue(new class_1604(class_1299.field_6105, Main.server.method_30002()) instanceof PillagerAIController);
    }

    @Test
    void dataGenerationCallsTheGeneratorAndEnds() throws Exception {
        // With no input and the data generation property set, the generator's lines must appear
        // and the normal initialization message must not.
        String out = startGame("", "-Dfabric-api.datagen=true");
        assertTrue(out.contains("Running data generator trep.convo.ConvoDataGenerator") && out.contains("Data generation done"), out);
        assertFalse(out.contains("Convo mod initialized!"), out);
    }
}

// Stand-in for Minecraft 1.20.1's game: one process plays an integrated server and its client, and
// the player acts through console commands read from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_3730;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike Minecraft, nothing is drawn: look prints each entity, the HUD and any open screen as
 * text, and time advances only when a console command asks for ticks, with no running game loop.
 */
public class Main {
    public static MinecraftServer server;

    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        if (Boolean.getBoolean(Knot.DATAGEN_PROPERTY)) {
            for (Object entrypoint : Knot.entrypoints("fabric-datagen")) {
                print("Running data generator " + entrypoint.getClass().getName());
                ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
            }
            print("Data generation done");
            return;
        }
        start();
        print("Commands: summon <type> [x y z], use <id>, attack <id>, tick [n], click <label>, esc, look, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            print("> " + line.trim());
            if (!command(line.trim())) {
                break;
            }
        }
    }

    /** Starts the server with the mods' main entrypoints, then the client with their client ones. */
    public static synchronized void start() throws ReflectiveOperationException {
        if (server != null) {
            return;
        }
        server = new MinecraftServer();
        for (Object entrypoint : Knot.entrypoints("main")) {
            ((ModInitializer) entrypoint).onInitialize();
        }
        class_310 client = new class_310();
        class_3218 world = server.method_30002();
        UUID uuid = UUID.randomUUID();
        class_3222 serverPlayer = new class_3222(world, uuid);
        // Both players start at a fixed 0 64 0, not at the world's spawn point as in Minecraft.
        serverPlayer.method_5814(0, 64, 0);
        world.method_8649(serverPlayer);
        server.method_3760().method_14571().add(serverPlayer);
        // The client world is built directly from the server's world object, not from network
        // packets as in Minecraft.
        client.field_1687 = new class_638(world);
        client.field_1724 = new class_746(client.field_1687, uuid);
        client.field_1724.method_5814(0, 64, 0);
        for (Object entrypoint : Knot.entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
        client.reload();
    }

    public static void print(String line) {
        System.out.println(line);
    }

    /** Runs one console command; false once the player quits. */
    public static boolean command(String line) {
        String[] words = line.split("\\s+");
        class_310 client = class_310.method_1551();
        try {
            switch (words[0]) {
                case "summon" -> summon(words);
                case "use" -> client.field_1761.method_2905(client.field_1724, entity(words), class_1268.field_5808);
                case "attack" -> client.field_1761.method_2918(client.field_1724, entity(words));
                case "tick" -> tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                case "click" -> click(line.substring(5).trim());
                case "esc" -> {
                    if (client.field_1755 != null) {
                        client.field_1755.method_25419();
                    }
                }
                case "look" -> look(client);
                case "quit" -> {
                    return false;
                }
                case "" -> {
                }
                default -> print("Unknown command " + words[0]);
            }
        } catch (RuntimeException e) {
            print("Error: " + e.getMessage());
        }
        return true;
    }

    private static class_1297 entity(String[] words) {
        class_1297 entity = words.length > 1 ? class_310.method_1551().field_1687.method_8469(Integer.parseInt(words[1])) : null;
        if (entity == null) {
            throw new IllegalArgumentException("No entity with that id");
        }
        return entity;
    }

    private static void summon(String[] words) {
        class_1299<?> type = words.length > 1 ? class_7923.field_41177.method_10223(new class_2960(words[1])) : null;
        if (type == null || type == class_1299.field_6097) {
            throw new IllegalArgumentException("Unknown entity type " + (words.length > 1 ? words[1] : ""));
        }
        class_1657 player = server.method_3760().method_14571().get(0);
        double x = words.length > 4 ? Double.parseDouble(words[2]) : player.method_23317();
        double y = words.length > 4 ? Double.parseDouble(words[3]) : player.method_23318();
        double z = words.length > 4 ? Double.parseDouble(words[4]) : player.method_23321();
        class_1297 entity = type.spawn(server.method_30002(), x, y, z, class_3730.field_16462);
        print("Summoned " + entity.method_5477().getString() + " #" + entity.method_5628());
    }

    /** Runs game ticks at 20 a second; the system property game.tickMillis sets another pace. */
    public static void tick(int count) {
        long pace = Long.getLong("game.tickMillis", 50L);
        for (int i = 0; i < count; i++) {
            long next = System.currentTimeMillis() + pace;
            // In Minecraft the integrated server ticks on its own thread, but here the server and
            // then the client tick one after the other on this thread.
            server.tick();
            class_310.method_1551().method_1574();
            long wait = next - System.currentTimeMillis();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private static void click(String label) {
        class_437 screen = class_310.method_1551().field_1755;
        if (screen != null) {
            for (class_364 child : screen.method_25396()) {
                if (child instanceof class_339 button && button.method_25369().getString().equals(label)) {
                    // A left click is simulated at the button's centre, with no real mouse
                    // involved.
                    screen.method_25402(button.method_46426() + button.method_25368() / 2.0, button.method_46427() + button.method_25364() / 2.0, 0);
                    return;
                }
            }
        }
        print("No button \"" + label + "\" to click");
    }

    /** Draws one frame: the entities through their renderers, the HUD, then the open screen. */
    private static void look(class_310 client) {
        class_332 context = new class_332();
        class_4587 matrices = new class_4587();
        class_4597 vertexConsumers = new class_4597() {
        };
        print("World:");
        for (class_1297 e : client.field_1687.method_18112()) {
            if (e instanceof class_1657) {
                continue;
            }
            class_897<?> renderer = client.method_1561().method_3953(e);
            String target = e instanceof class_1308 mob && mob.method_5968() != null ? ", targeting " + mob.method_5968().method_5477().getString() : "";
            print(String.format("  %s #%d at %.1f %.1f %.1f facing %.0f%s, %s", e.method_5477().getString(), e.method_5628(), e.method_23317(), e.method_23318(),
                    e.method_23321(), e.method_36454(), target, renderer == null ? "no renderer" : "drawn by " + renderer.getClass().getSimpleName()));
            client.method_1561().method_3954(e, e.method_23317(), e.method_23318(), e.method_23321(), e.method_36454(), 0.0f, matrices, vertexConsumers, 15728880);
        }
        print("HUD:");
        HudRenderCallback.EVENT.invoker().onHudRender(context, 0.0f);
        if (client.field_1755 != null) {
            print("Screen: " + client.field_1755.method_25440().getString());
            client.field_1755.method_25394(context, -1, -1, 1.0f);
        }
        class_746 player = client.field_1724;
        print(String.format("Player facing %.1f/%.1f, health %.0f, FOV %d", player.method_36454(), player.method_36455(),
                server.method_3760().method_14571().get(0).method_6032(), client.field_1690.method_41808().method_41753()));
    }
}

/*
 * Runs a timed server-side event: a tick listener counts server ticks, and every EVENT_INTERVAL
 * ticks a coin flip decides whether each online player gets a pillager group. A group is a captain
 * plus up to three pillagers around a point offset from the player, all tagged through
 * PillagerAIController with that player's UUID, and the first one spawned goes to ConvoNetworking
 * to open the conversation screen. Each init call adds another listener on the same static
 * counter.
 */
package trep.convo.entity.pillager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1604;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import trep.convo.ConvoNetworking;

public class RandomPillagerEvent {
    private static final int EVENT_INTERVAL = 12000; // 10 minutes * 60 seconds * 20 ticks
    /**
     * Held only in memory, so a restart begins the count at 0 again.
     */
    private static int tickCounter = 0;
    private static final Random random = new Random();

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            tickCounter++;
            // The counter resets on both outcomes, so a failed flip waits a full 12000 ticks
            // before the next try.
            if (tickCounter >= EVENT_INTERVAL) {
                tickCounter = 0;
                // 50% chance to trigger the event
                if (random.nextBoolean()) {
                    // Every online player gets a separate group, so three players can bring up to
                    // twelve pillagers.
                    for (class_3222 player : server.method_3760().method_14571()) {
                        spawnPillagerGroup(player);
                    }
                }
            }
        });
    }

    private static void spawnPillagerGroup(class_3222 player) {
        class_3218 world = player.method_51469();
        class_243 playerPos = player.method_19538();

        // Calculate a position behind the player
        class_243 spawnPos = playerPos.method_1019(player.method_5720().method_18805(-5, 0, -5));
        // (int) truncates toward zero: x = 3.7 gives 3, but -3.7 gives -3.
        class_2338 basePos = new class_2338((int)spawnPos.field_1352, (int)spawnPos.field_1351, (int)spawnPos.field_1350);

        List<class_1604> pillagers = new ArrayList<>();

        // Spawn captain
        class_1604 captain = class_1299.field_6105.method_47821(world, basePos, class_3730.field_16467);
        if (captain != null) {
            captain.method_16217(true); // 设置为巡逻队长
            pillagers.add(captain);
        }

        // Spawn 3 pillagers in a cross formation
        int[][] offsets = {
                {2, 0}, {-2, 0}, {0, 2}, {0, -2}
        };
        // Uses offsets (2,0), (-2,0) and (0,2) around basePos at the same y.
        for (int i = 0; i < 3 && i < offsets.length; i++) {
            class_2338 pillagerPos = basePos.method_10069(offsets[i][0], 0, offsets[i][1]);
            // A null result is skipped, so a group can come out smaller.
            class_1604 pillager = class_1299.field_6105.method_47821(world, pillagerPos, class_3730.field_16467);
            if (pillager != null) {
                pillagers.add(pillager);
            }
        }

        // Mark all pillagers as event pillagers tied to this player
        for (class_1604 pillager : pillagers) {
            ((PillagerAIController) pillager).setEventPillager(true);
            ((PillagerAIController) pillager).setEventTriggerPlayer(player.method_5667());
        }

        // Open the conversation screen for the player
        if (!pillagers.isEmpty()) {
            // Only the first pillager is sent: the captain if it spawned, otherwise the first
            // pillager that did; with none spawned no screen opens.
            ConvoNetworking.openPillagerConversationScreen(player, pillagers.get(0));
        }
    }
}

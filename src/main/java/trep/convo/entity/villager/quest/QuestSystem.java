/*
 * Hands out one randomly generated quest per player and keeps it in a static map until
 * completeQuest clears it. getOrCreateQuest returns the stored quest on later calls, so a new
 * quest is only rolled after completion.
 */
package trep.convo.entity.villager.quest;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.class_1646;
import net.minecraft.class_1657;

public class QuestSystem {
    /**
     * One quest per player at a time, kept by UUID so it outlasts a respawn or rejoin; the entry
     * stays until completeQuest removes it.
     */
    private static final Map<UUID, Quest> activeQuests = new HashMap<>();
    private static final Random random = new Random();
    
    public static class Quest {
        public final String type;
        public final int amount;
        public final String item;
        public final class_1646 questGiver;
        
        public Quest(String type, int amount, String item, class_1646 questGiver) {
            this.type = type;
            this.amount = amount;
            this.item = item;
            this.questGiver = questGiver;
        }
        
        @Override
        public String toString() {
            // Example output: "Craft 3 item2".
            return type + " " + amount + " " + item;
        }
    }
    
    public static Quest getOrCreateQuest(class_1657 player, class_1646 villager) {
        // A player who already has a quest gets it back unchanged, even from another villager, so
        // questGiver stays the first villager.
        return activeQuests.computeIfAbsent(player.method_5667(), k -> generateQuest(villager));
    }
    
    
    private static Quest generateQuest(class_1646 villager) {
        String[] questTypes = {"Collect", "Craft", "Deliver"};
        String questType = questTypes[random.nextInt(questTypes.length)];
        // nextInt(5) yields 0 to 4 before the +1, so a roll of 2 gives amount 3 and likewise
        // item3.
        int amount = random.nextInt(5) + 1; // 1-5 items
        String item = "item" + (random.nextInt(5) + 1); // item1-item5
        return new Quest(questType, amount, item, villager);
    }
    
    public static void completeQuest(class_1657 player) {
        activeQuests.remove(player.method_5667());
    }
}

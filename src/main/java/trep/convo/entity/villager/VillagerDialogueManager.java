/*
 * Keeps one timed text per villager UUID in a static map: setDialogue replaces any earlier entry,
 * tick counts every entry down and drops it at zero, and getActiveDialogue returns the text or
 * null.
 */
package trep.convo.entity.villager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1646;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class VillagerDialogueManager {
    private static final Map<UUID, DialogueData> activeDialogues = new HashMap<>();

    public static void setDialogue(class_1646 villager, class_2561 text, int duration) {
        activeDialogues.put(villager.method_5667(), new DialogueData(text, duration));
    }

    /**
     * Example: a duration of 3 becomes 2, then 1, then is removed on the third call; a duration of
     * 0 or less is removed on the next call but can be read until then.
     */
    public static void tick(class_1937 world) {
        activeDialogues.entrySet().removeIf(entry -> {
            DialogueData data = entry.getValue();
            data.remainingTicks--;
            return data.remainingTicks <= 0;
        });
    }

    public static class_2561 getActiveDialogue(class_1646 villager) {
        DialogueData data = activeDialogues.get(villager.method_5667());
        return data != null ? data.text : null;
    }

    private static class DialogueData {
        class_2561 text;
        int remainingTicks;

        DialogueData(class_2561 text, int duration) {
            this.text = text;
            this.remainingTicks = duration;
        }
    }
}

/*
 * Marks a pillager as an event pillager tied to one player; RandomPillagerEvent casts spawned
 * class_1604 objects to it.
 */
package trep.convo.entity.pillager;

import java.util.UUID;

import net.minecraft.class_1657;

public interface PillagerAIController {
    void setEventPillager(boolean isEventPillager);
    boolean isEventPillager();
    void setEventTriggerPlayer(UUID playerUuid);
    boolean shouldAttackPlayer(class_1657 player);
}

/*
 * Adds per-pillager event state to the pillager entity class and makes its target check refuse one
 * stored player. That player is refused only while this pillager is an event pillager and the
 * pillager screen is open. The PillagerAIController setters must run before anyone can be spared.
 */
package trep.convo.mixin;

import java.util.UUID;

import net.minecraft.class_1309;
import net.minecraft.class_1543;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import trep.convo.ConvoNetworking;
import trep.convo.entity.pillager.PillagerAIController;

@Mixin(class_1543.class)
public class PillagerEntityMixin implements PillagerAIController {

    /**
     * Starts null, and equals(null) is false for any UUID, so nobody is spared until
     * setEventTriggerPlayer runs.
     */
    private UUID eventTriggerPlayerUUID;

    /**
     * Only the spared player is decided here; for any other player or entity the original check
     * runs.
     */
    @Inject(method = "method_18395", at = @At(value = "HEAD"), cancellable = true)
    private void onIsTarget(class_1309 entity, CallbackInfoReturnable<Boolean> cir) {

        if( entity instanceof class_1657 player) {
            if(player.method_5667().equals(eventTriggerPlayerUUID) && isEventPillager && ConvoNetworking.pillagerScreenOpen.getAsBoolean()) {
                // Setting a return value at HEAD of a cancellable inject skips the rest of the
                // target check for this call.
                cir.setReturnValue(false);
            }

        }
    }

    @Override
    public void setEventTriggerPlayer(UUID playerUUID) {
        this.eventTriggerPlayerUUID = playerUUID;
    }

    @Override
    public boolean shouldAttackPlayer(class_1657 player) {
        // Does not look at the event flag or screen state; with no stored UUID it returns true for
        // every player.
        return !player.method_5667().equals(eventTriggerPlayerUUID);
    }
    @Override
    public void setEventPillager(boolean isEventPillager) {
        this.isEventPillager = isEventPillager;
    }

    @Override
    public boolean isEventPillager() {
        return isEventPillager;
    }

    private boolean isEventPillager = false;
}

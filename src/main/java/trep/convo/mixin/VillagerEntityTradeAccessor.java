/*
 * Lets callers cast a villager to this interface and invoke its private trade-start method with a
 * player.
 */
package trep.convo.mixin;

import net.minecraft.class_1646;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1646.class)
public interface VillagerEntityTradeAccessor {
    @Invoker("method_19191")
    void invokeBeginTradeWith(class_1657 customer);
}

/*
 * Declares an empty class with no fields or methods.
 */
package trep.convo.entity.villager;

public class VillagerDialogueRenderer {
}

/*
 * Builds a greeting from a randomly chosen base line and a reputation-dependent suffix, joined by
 * a space. Rain overrides the time of day; otherwise the day clock picks between morning and
 * evening lines, and each pick uses the world's field_9229 random source.
 */
package trep.convo.entity.villager;

import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_3218;

public class VillagerConversation {
    private static final String[] MORNING_GREETINGS = {
            "Good morning!",
            "Rise and shine!",
            "Beautiful day ahead!"
    };
    private static final String[] EVENING_GREETINGS = {
            "Good evening!",
            "Lovely night, isn't it?",
            "Winding down for the day?"
    };
    private static final String[] RAINY_GREETINGS = {
            "Staying dry?",
            "Perfect weather for indoor activities!",
            "Rain, rain, go away..."
    };

    public static String getGreeting(class_3218 world, class_1657 player, class_1646 villager) {
        // Reduced modulo 24000, so 30000 becomes 6000 and picks a morning line, while 18000 picks
        // an evening one; a negative value stays negative under % and falls to the evening branch.
        long timeOfDay = world.method_8532() % 24000L;
        boolean isRaining = world.method_8419();

        // Get village reputation directly from the player and villager
        int reputation = getVillagerReputation(player, villager);

        String baseGreeting;
        if (isRaining) {
            baseGreeting = RAINY_GREETINGS[world.field_9229.method_43048(RAINY_GREETINGS.length)];
        } else if (timeOfDay >= 0 && timeOfDay < 12000) {
            baseGreeting = MORNING_GREETINGS[world.field_9229.method_43048(MORNING_GREETINGS.length)];
        } else {
            baseGreeting = EVENING_GREETINGS[world.field_9229.method_43048(EVENING_GREETINGS.length)];
        }

        // Modify greeting based on reputation
        String reputationModifier = getReputationModifier(reputation);

        return baseGreeting + " " + reputationModifier;
    }

    /**
     * Above 50 gives the warm line, 1 to 50 the friendly one, below -50 the cold one, and -50 to 0
     * an empty suffix; for example, 51, 50, -51 and -50 give those four results in turn.
     */
    private static String getReputationModifier(int reputation) {
        if (reputation > 50) {
            return "It's always a pleasure to see you!";
        } else if (reputation > 0) {
            return "Nice to see you again.";
        } else if (reputation < -50) {
            return "Oh, it's you...";
        } else {
            return "";
        }
    }

    private static int getVillagerReputation(class_1657 player, class_1646 villager) {
        return 0;
    }

}

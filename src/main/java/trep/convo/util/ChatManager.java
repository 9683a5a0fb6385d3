package trep.convo.util;

import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class ChatManager {
    /**
     * The false flag sends the text to chat rather than to the action bar.
     */
    public static void displayConversationMessage(class_1657 player, String conversation) {
        // Display a message in the player's chat
        player.method_7353(class_2561.method_43470(conversation), false);
    }
}

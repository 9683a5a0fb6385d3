/*
 * Runs a pick-the-right-item round for a quest. The constructor builds a shuffled list of the
 * quest item plus decoys, and init turns each entry into a button. Each click either advances
 * progress, ends the round, or rebuilds the buttons with a fresh shuffle. The result is reported
 * once through onComplete: true after quest.amount correct picks, false on the first wrong one.
 */
package trep.convo.entity.villager.quest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class MinigameScreen extends class_437 {
    private final QuestSystem.Quest quest;
    private final Consumer<Boolean> onComplete;
    /**
     * Refilled in place after each correct pick, because every button handler looks its label up
     * by index when clicked.
     */
    private final List<String> items;
    private int progress = 0;

    public MinigameScreen(QuestSystem.Quest quest, Consumer<Boolean> onComplete) {
        super(class_2561.method_43470("Quest Minigame"));
        this.quest = quest;
        this.onComplete = onComplete;
        this.items = generateItems();
    }

    private List<String> generateItems() {
        List<String> allItems = new ArrayList<>();
        allItems.add(quest.item);
        // Three decoys plus the quest item gives four entries, so four buttons.
        for (int i = 0; i < 3; i++) {
            allItems.add("wrong_item" + i);
        }
        Collections.shuffle(allItems);
        return allItems;
    }

    @Override
    protected void method_25426() {
        // Buttons are centred, 200 wide and 30 apart, starting at height/2-50, so with four
        // entries the last one starts at height/2+40.
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            method_37063(class_4185.method_46430(
                class_2561.method_43470(items.get(i)), 
                button -> {
                    if (items.get(index).equals(quest.item)) {
                        progress++;
                        // Example: with amount 3, three correct clicks are needed, and progress
                        // carries across reshuffles.
                        if (progress >= quest.amount) {
                            method_25419();
                            onComplete.accept(true);
                        } else {
                            // The list is refilled before the rebuild so the new labels and
                            // handlers match the reshuffled order.
                            items.clear();
                            items.addAll(generateItems());
                            method_41843();
                        }
                    } else {
                        method_25419();
                        onComplete.accept(false);
                    }
                })
                .method_46434(field_22789 / 2 - 100, field_22790 / 2 - 50 + i * 30, 200, 20)
                .method_46431());
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        context.method_27534(field_22793,
            class_2561.method_43470("Select the correct item: " + quest.item),
            field_22789 / 2, 20, 0xFFFFFF);
        context.method_27534(field_22793,
            class_2561.method_43470("Progress: " + progress + "/" + quest.amount),
            field_22789 / 2, 40, 0xFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}

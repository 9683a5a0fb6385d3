/*
 * Builds a menu of fading buttons laid out on an arc around the centre of the screen, keeps the
 * villager turned toward the player while it is open, and on close restores the villager's yaw and
 * starts its expression on the custom renderer. Option actions swap the contents of
 * dialogueOptions: handleQuestOption snapshots the top-level buttons into initialButtons,
 * handleBackButton re-creates them from their stored actions, and startQuestMinigame hands over to
 * MinigameScreen, whose callback brings this same screen back. Outgoing and incoming buttons share
 * one fadeStartTime, which method_25393 reads to step their alpha. The static inScreen flag and
 * the single HUD listener are shared by every instance.
 */
package trep.convo.entity.screen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1646;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_897;

import trep.convo.Convo;
import trep.convo.ConvoClient;
import trep.convo.entity.villager.CustomVillagerRenderer;
import trep.convo.entity.villager.VillagerExpressionRenderer;
import trep.convo.entity.villager.quest.MinigameScreen;
import trep.convo.entity.villager.quest.QuestSystem;
import trep.convo.util.ChatManager;
import trep.convo.util.FadingButton;
import trep.convo.util.VilSpeechRenderer;

public class VillagerConversationScreen extends class_437 {
    private final class_1646 villager;
    private final VilSpeechRenderer vilSpeechRenderer = new VilSpeechRenderer();
    /**
     * Buttons of the menu now shown, in the order updateButtonPositions spreads them along the
     * arc; cleared and refilled on each menu change.
     */
    private final List<FadingButton> dialogueOptions = new ArrayList<>();
    private VillagerExpressionRenderer expressionRenderer;

    private static final int CIRCLE_RADIUS = 100;
    private static final int BUTTON_WIDTH = 120;
    private static final int BUTTON_HEIGHT = 20;
    /**
     * Set true in method_25426, and set false on close or 50 ms after any option click, through a
     * task queued on class_310.method_1551().
     */
    public static volatile boolean inScreen = false;
    /**
     * The one HUD listener draws through the renderer of the screen set up last, since a listener
     * cannot be taken off the event again.
     */
    private static VilSpeechRenderer hudRenderer;

    // Fade animation variables
    private float fadeProgress = 0f;

    /**
     * Buttons leaving the screen; method_25393 lowers their alpha and passes each one to
     * method_37066 once its fade completes.
     */
    private List<FadingButton> fadingOutButtons = new ArrayList<>();
    /**
     * Buttons appearing; they stay in the menu and leave this list only once they are fully faded
     * in.
     */
    private List<FadingButton> fadingInButtons = new ArrayList<>();
    /**
     * Snapshot of the top-level menu taken when the quest option opens, from which
     * handleBackButton rebuilds it.
     */
    private List<FadingButton> initialButtons = new ArrayList<>();
    private long fadeStartTime;
    private static final float FADE_OUT_DURATION = 500;
    private static final float FADE_IN_DURATION = 500;

    private boolean isFading = false;

    public VillagerConversationScreen(class_1646 villager) {
        // The title is the villager's name followed by "'s Conversation".
        super(class_2561.method_43470(villager.method_5477().getString() + "'s Conversation"));
        this.villager = villager;
    }

    @Override
    public void method_25393() {
        super.method_25393();
        updateVillagerHeadRotation();

        long currentTime = System.currentTimeMillis();
        // Both fade lists time from the one fadeStartTime, so starting a new transition restarts
        // any fade still running.
        float fadeOutDuration = 100f; // Shorter fade-out duration
        float fadeInDuration = 900f; // Longer fade-in duration

        // Fade out old buttons
        fadingOutButtons.removeIf(button -> {
            // Example: 50 ms after fadeStartTime the progress is 0.5, easeOutCubic gives 0.875 and
            // the alpha is 0.125; at 100 ms or later the button is removed.
            float progress = Math.min(1f, (currentTime - fadeStartTime) / fadeOutDuration);
            button.method_25350(1f - easeOutCubic(progress));
            if (progress >= 1f) {
                this.method_37066(button);
                return true;
            }
            return false;
        });

        // Fade in new buttons
        fadingInButtons.removeIf(button -> {
            // Example: 450 ms in, the progress is 0.5 and the alpha only 0.125, so the button
            // stays faint for most of the 900 ms and rises steeply near the end.
            float progress = Math.min(1f, (currentTime - fadeStartTime) / fadeInDuration);
            button.method_25350(easeInCubic(progress));
            return progress >= 1f;
        });
    }

    /**
     * Cubic curve that starts slowly: 0 at 0, 0.125 at 0.5, 1 at 1.
     */
    private float easeInCubic(float x) {
        return x * x * x;
    }

    /**
     * Mirror of easeInCubic that starts fast: 0.5 gives 0.875.
     */
    private float easeOutCubic(float x) {
        return 1f - (1f - x) * (1f - x) * (1f - x);
    }

    /**
     * Also called again by resetDialogueOptions to rebuild the top-level menu, and on a resize; the
     * widgets are gone each time, so the option list starts over too.
     */
    @Override
    protected void method_25426() {
        // The static hudRenderer doubles as the marker that the listener is already registered, so
        // only the first screen to run this method registers it.
        if (hudRenderer == null) {
            HudRenderCallback.EVENT.register((context, tickDelta) -> hudRenderer.onHudRender(context, tickDelta));
        }
        hudRenderer = vilSpeechRenderer;
        dialogueOptions.clear();
        vilSpeechRenderer.setInitialScreen(true);
        inScreen = true;
        // Trade empties the menu, calls method_2905 on field_22787.field_1761 with the player and
        // this villager, then zooms out; this action does not close the screen itself.
        addDialogueOption("Trade", () -> {
            clearDialogueOptions();
            field_22787.field_1761.method_2905(field_22787.field_1724, villager, field_22787.field_1724.method_6058());
            ConvoClient.zoomOut(class_310.method_1551());
            updateButtonPositions();
            vilSpeechRenderer.setInitialScreen(false);
        });

        // Hello and Goodbye differ only in the line sent to chat; both close the screen.
        addDialogueOption("Hello", () -> handleGreeting("Hello! How can I help you today?"));
        addDialogueOption("Goodbye", () -> handleGreeting("Farewell! Have a great day!"));
        addDialogueOption("Quest (WIP)", this::handleQuestOption);
        updateButtonPositions();
    }

    /**
     * Order matters: the current buttons are copied into initialButtons and fadingOutButtons
     * before clearDialogueOptions empties dialogueOptions; otherwise Back would have nothing to
     * rebuild and the old buttons would never fade.
     */
    private void handleQuestOption() {
        vilSpeechRenderer.setInitialScreen(false);
        fadeStartTime = System.currentTimeMillis();
        initialButtons.clear();
        initialButtons.addAll(dialogueOptions);
        fadingOutButtons.addAll(dialogueOptions);
        clearDialogueOptions();

        // The quest comes from QuestSystem for this player and villager, and its toString forms
        // the accept label.
        QuestSystem.Quest quest = QuestSystem.getOrCreateQuest(field_22787.field_1724, villager);
        addFadingInDialogueOption("Accept Quest: " + quest.toString(), () -> startQuestMinigame(quest));
        // Decline and Back both return to the top-level menu.
        addFadingInDialogueOption("Decline Quest", this::handleBackButton);
        addFadingInDialogueOption("Back", this::handleBackButton);
        updateButtonPositions();
    }

    /**
     * The greeting goes to chat prefixed with the villager's name, as in "<name>: Farewell! Have a
     * great day!", and then the screen closes.
     */
    private void handleGreeting(String greeting) {
        vilSpeechRenderer.setInitialScreen(false);
        ChatManager.displayConversationMessage(field_22787.field_1724, villager.method_5477().getString() + ": " + greeting);
        method_25419();
    }

    /**
     * Rebuilds the initialButtons snapshot as fading-in buttons with the same labels and actions;
     * if a snapshot button has no stored action, the screen closes and the rebuild stops there.
     */
    private void handleBackButton() {
        vilSpeechRenderer.setInitialScreen(true);
        fadeStartTime = System.currentTimeMillis();
        fadingOutButtons.addAll(dialogueOptions);
        clearDialogueOptions();

        for (FadingButton button : initialButtons) {
            Runnable action = button.getAction();
            if (action != null) {
                addFadingInDialogueOption(button.method_25369().getString(), action);
            } else {
                inScreen = false;
                method_25419();
                return;
            }
        }
        updateButtonPositions();
    }

    /**
     * A null action is logged and skipped, so no button appears for it.
     */
    private void addFadingInDialogueOption(String text, Runnable action) {
        if (action == null) {
            Convo.LOGGER.warn("Attempted to add a dialogue option with null action: " + text);
            return;
        }

        // After the action runs, a task queued on class_310.method_1551() waits 50 ms and then
        // clears inScreen.
        FadingButton button = new FadingButton(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT,
                class_2561.method_43470(text), (buttonWidget) -> {
            action.run();
            class_310.method_1551().execute(() -> {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                inScreen = false;
            });
        });

        // Starts invisible with a target of 1, so both method_25393 and method_25394 move it
        // toward full alpha.
        button.method_25350(0f);
        button.setTargetAlpha(1f);
        // Stored as addDialogueOption does, so a menu rebuilt by Back can be rebuilt again.
        button.action = action;
        fadingInButtons.add(button);
        dialogueOptions.add(button);
        this.method_37063(button);
    }

    /**
     * Empties the menu list and removes every class_4185 element from method_25396(), whether or
     * not it came from the menu.
     */
    private void clearDialogueOptions() {
        dialogueOptions.clear();
        method_25396().removeIf(element -> element instanceof class_4185);
    }

    /**
     * Used by the post-quest options: emptying both fade lists keeps stale fades off the new
     * buttons, and method_41843 then brings back the top-level menu.
     */
    private void resetDialogueOptions() {
        fadingOutButtons.clear();
        fadingInButtons.clear();
        clearDialogueOptions();
        // Clears the drawn buttons too, since the fade lists that would remove them were just
        // emptied.
        method_41843();
    }

    /**
     * The minigame gets onMinigameComplete as its callback, and the menu is emptied before the
     * screen is switched.
     */
    private void startQuestMinigame(QuestSystem.Quest quest) {
        MinigameScreen minigameScreen = new MinigameScreen(quest, this::onMinigameComplete);
        clearDialogueOptions();

        field_22787.method_1507(minigameScreen);
        ConvoClient.zoomOut(class_310.method_1551());
        updateButtonPositions();
    }

    private void onMinigameComplete(boolean success) {
        field_22787.method_1507(this);
        // Setting the screen again ran init, so its options leave as old buttons do.
        fadingOutButtons.addAll(dialogueOptions);
        clearDialogueOptions();
        vilSpeechRenderer.setInitialScreen(false);

        // Success marks the quest complete and offers one option back to the top menu; failure
        // offers a retry through handleQuestOption or a return.
        if (success) {
            QuestSystem.completeQuest(field_22787.field_1724);
            addDialogueOption("Quest Completed!", this::resetDialogueOptions);
        } else {
            addDialogueOption("Quest Failed. Try again?", this::handleQuestOption);
            addDialogueOption("Back", this::resetDialogueOptions);
        }
        updateButtonPositions();
    }

    /**
     * Unlike addFadingInDialogueOption, this sets no alpha or target, skips fadingInButtons and
     * does not check the action; a null action fails only when the button is clicked.
     */
    private void addDialogueOption(String text, Runnable action) {
        FadingButton button = new FadingButton(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT,
                class_2561.method_43470(text), (buttonWidget) -> {
            action.run();
            class_310.method_1551().execute(() -> {
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                inScreen = false;
            });
        });
        // Stored here so handleBackButton can re-create this option.
        button.action = action;
        dialogueOptions.add(button);
        this.method_37063(button);
    }

    private void updateVillagerHeadRotation() {
        if (field_22787.field_1724 == null) return; // Ensure the player is not null

        // Calculate the angle between the villager and the player
        double dx = field_22787.field_1724.method_23317() - villager.method_23317();
        // Example: a player at dx 0 and dz 1 gives atan2 of 90°, so the yaw is 0; a player at dx 1
        // and dz 0 gives a yaw of -90.
        double dz = field_22787.field_1724.method_23321() - villager.method_23321();

        // Calculate yaw in degrees (-180 to 180) using atan2 for direction
        // Subtract 90 to align with Minecraft's coordinate system and villager model
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90;

        // Apply the calculated yaw to the villager's rotation
        villager.method_36456(yaw);  // Body yaw (overall direction)
        villager.method_5847(yaw); // Head yaw (tracks player)
    }


    /**
     * Spreads the options evenly over a quarter circle of radius 100, from 135° to 225°, to the
     * left of the centre. Example with four options: steps of 30° give 135°, 165°, 195° and 225°;
     * at 135° the offset is about (-70, +70), so x is centreX - 130 and y is centreY + 60 after
     * half the button size is taken off.
     */
    private void updateButtonPositions() {
        int centerX = this.field_22789 / 2;
        int centerY = this.field_22790 / 2;
        int optionCount = dialogueOptions.size();

        double startAngle = 3 * Math.PI / 4;
        double angleRange = Math.PI / 2;

        for (int i = 0; i < optionCount; i++) {
            double angle = startAngle + (i * angleRange / (optionCount - 1));
            int x = centerX + (int) (CIRCLE_RADIUS * Math.cos(angle)) - BUTTON_WIDTH / 2;
            int y = centerY + (int) (CIRCLE_RADIUS * Math.sin(angle)) - BUTTON_HEIGHT / 2;

            dialogueOptions.get(i).method_48229(x, y);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        // Update fading for all dialogue options
        for (class_4185 button : this.dialogueOptions) {
            // Each frame the alpha moves toward getTargetAlpha through class_3532.method_16439,
            // with a factor of delta * 0.1.
            if (button instanceof FadingButton fadingButton) {
                float currentAlpha = fadingButton.getAlpha();
                float targetAlpha = fadingButton.getTargetAlpha();
                float newAlpha = class_3532.method_16439(delta * 0.1f, currentAlpha, targetAlpha);
                fadingButton.method_25350(newAlpha);
            }
        }

        class_2561 nameText = class_2561.method_43470(villager.method_5477().getString());
        int nameWidth = this.field_22793.method_27525(nameText);
        // White; the villager's name is centered 20 pixels from the top with a shadow.
        context.method_51439(this.field_22793, nameText,
                (this.field_22789 - nameWidth) / 2, 20, 0xFFFFFF, true);
    }

    /**
     * Fills a one-pixel rectangle at each integer point with x² + y² ≤ radius²; for example, a
     * radius of 1 fills 5 pixels, the centre and its four neighbours.
     */
    private void drawCircle(class_332 context, int centerX, int centerY, int radius, int color) {
        for (int y = -radius; y <= radius; y++) {
            for (int x = -radius; x <= radius; x++) {
                if (x*x + y*y <= radius*radius) {
                    context.method_25294(centerX + x, centerY + y,
                            centerX + x + 1, centerY + y + 1, color);
                }
            }
        }
    }

    /**
     * Keeps the arc layout in step with the new width and height.
     */
    @Override
    public void method_25410(class_310 client, int width, int height) {
        super.method_25410(client, width, height);
        updateButtonPositions();
    }

    /**
     * Acts only when the renderer returned by method_1561().method_3953 for this villager is a
     * CustomVillagerRenderer; its layer is pointed at this villager's UUID before the timer
     * starts, so only this villager shows the expression.
     */
    private void triggerVillagerExpression() {
        if (villager != null && this.field_22787 != null) {
            class_897<?> renderer = this.field_22787.method_1561().method_3953(villager);
            if (renderer instanceof CustomVillagerRenderer) {
                CustomVillagerRenderer customRenderer = (CustomVillagerRenderer) renderer;
                customRenderer.setTargetVillager(villager.method_5667());
                customRenderer.triggerExpression();
            }
        }
    }

    /**
     * Restores body and head yaw from field_6283, undoing the turn toward the player, and clears
     * inScreen before the expression starts and super.method_25419 runs.
     */
    @Override
    public void method_25419() {
        ConvoClient.zoomOut(class_310.method_1551());
        villager.method_36456(villager.field_6283);
        villager.method_5847(villager.field_6283);
        fadeProgress = 0f;
        inScreen = false;
        triggerVillagerExpression();
        super.method_25419();
        vilSpeechRenderer.setInitialScreen(false);
    }
}

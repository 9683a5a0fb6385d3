/*
 * Runs a conversation menu for one NPCEntity: options sit on an arc left of the centre, the NPC's
 * name is drawn at the top, and each tick turns the NPC toward the player. Chat swaps the top menu
 * for a submenu; outgoing buttons go to fadingOutButtons and the initialButtons snapshot, new ones
 * to fadingInButtons, and the tick fades both from fadeStartTime. Back rebuilds the top menu from
 * the actions stored on the snapshot. Closing clears the public static inScreen, zooms out through
 * ConvoClient and hides the speech renderer.
 */
package trep.convo.entity.screen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import trep.convo.Convo;
import trep.convo.ConvoClient;
import trep.convo.entity.companion.NPCEntity;
import trep.convo.util.ChatManager;
import trep.convo.util.CompanionSpeechRenderer;
import trep.convo.util.FadingButton;

public class CompanionConversationScreen extends class_437 {
    /**
     * Owned by this screen; init makes it the renderer the shared HUD listener draws through.
     */
    private final CompanionSpeechRenderer companionSpeechRenderer = new CompanionSpeechRenderer();
    private final NPCEntity npc;
    private final List<FadingButton> dialogueOptions = new ArrayList<>();

    private static final int CIRCLE_RADIUS = 100;
    private static final int BUTTON_WIDTH = 120;
    private static final int BUTTON_HEIGHT = 20;

    /**
     * Shared by every instance: set in init, cleared on close or by the delayed check after a
     * click.
     */
    public static boolean inScreen = false;
    /**
     * The one HUD listener draws through the renderer of the screen set up last, since a listener
     * cannot be taken off the event again.
     */
    private static CompanionSpeechRenderer hudRenderer;
    private float fadeProgress = 0.0f;
    /**
     * Buttons no longer in dialogueOptions, faded by the tick and dropped after 500 ms.
     */
    private List<FadingButton> fadingOutButtons = new ArrayList<>();
    private List<FadingButton> fadingInButtons = new ArrayList<>();
    /**
     * Menu shown when a submenu opened; Back reads it but never refills it.
     */
    private List<FadingButton> initialButtons = new ArrayList<>();
    private long fadeStartTime;
    private static final float FADE_OUT_DURATION = 500.0f;
    private static final float FADE_IN_DURATION = 500.0f;
    private boolean isFading = false;

    public CompanionConversationScreen(NPCEntity npc) {
        super(class_2561.method_43470(npc.method_5477().getString() + "'s Conversation"));
        this.npc = npc;
    }

    /**
     * Fades run on wall-clock time, elapsed over the duration and clamped to 1. At 250 ms a
     * fading-out button has progress 0.5 and alpha 1 - 0.875 = 0.125, and a fading-in one has
     * progress 0.25 and alpha 0.015625. At progress 1 a fading-out button goes to method_37066; a
     * fading-in one just leaves its list.
     */
    @Override
    public void method_25393() {
        super.method_25393();
        updateNPCHeadRotation();

        long currentTime = System.currentTimeMillis();
        // Fade-in takes 1000 ms, twice the fade-out.
        float fadeInDuration = 1000.0f;

        fadingOutButtons.removeIf(button -> {
            float progress = Math.min(1.0f, (currentTime - fadeStartTime) / FADE_OUT_DURATION);
            button.method_25350(1.0f - easeOutCubic(progress));
            if (progress >= 1.0f) {
                method_37066(button);
                return true;
            }
            return false;
        });

        fadingInButtons.removeIf(button -> {
            float progress = Math.min(1.0f, (currentTime - fadeStartTime) / fadeInDuration);
            button.method_25350(easeInCubic(progress));
            return progress >= 1.0f;
        });
    }

    private float easeInCubic(float x) {
        return x * x * x;
    }

    private float easeOutCubic(float x) {
        return 1 - (1 - x) * (1 - x) * (1 - x);
    }

    /**
     * The listener is registered only while hudRenderer is null, which holds just on the first
     * init of any companion screen; the assignment must follow at once, since the listener reads
     * the static field each time it draws. Later inits only repoint it.
     */
    @Override
    protected void method_25426() {
        if (hudRenderer == null) {
            HudRenderCallback.EVENT.register((context, tickDelta) -> hudRenderer.onHudRender(context, tickDelta));
        }
        hudRenderer = companionSpeechRenderer;
        // Init runs again on a resize, which has emptied the widgets, so the option list starts
        // over.
        dialogueOptions.clear();
        companionSpeechRenderer.setInitialScreen(true);
        companionSpeechRenderer.setVisible(true);

        inScreen = true;

        addDialogueOption("Chat", this::handleChatOption);
        addDialogueOption("Follow", this::handleFollowOption);
        addDialogueOption("Stay", this::handleStayOption);
        addDialogueOption("Dismiss", this::handleDismissOption);

        // Four options sit 30 degrees apart, at 135, 165, 195 and 225 degrees.
        updateButtonPositions();
    }

    /**
     * fadeStartTime is set first so outgoing and incoming buttons share one clock, and the
     * snapshot is taken before clearDialogueOptions empties the list it copies.
     */
    private void handleChatOption() {
        companionSpeechRenderer.setInitialScreen(false);
        fadeStartTime = System.currentTimeMillis();
        initialButtons.clear();
        initialButtons.addAll(dialogueOptions);
        fadingOutButtons.addAll(dialogueOptions);
        clearDialogueOptions();

        addFadingInDialogueOption("How are you?", () -> handleGreeting("I'm doing great! Thanks for asking."));
        addFadingInDialogueOption("What's new?", () -> handleGreeting("Nothing much, just enjoying our adventure!"));
        addFadingInDialogueOption("Back", this::handleBackButton);

        updateButtonPositions();
    }

    /**
     * Follow, Stay and Dismiss each only close the screen.
     */
    private void handleFollowOption() {
        method_25419();
    }

    private void handleStayOption() {
        method_25419();
    }

    private void handleDismissOption() {
        method_25419();
    }

    /**
     * The chat line is the NPC's name, a colon and the reply, shown to field_22787.field_1724
     * through ChatManager before the screen closes.
     */
    private void handleGreeting(String response) {
        companionSpeechRenderer.setInitialScreen(false);
        ChatManager.displayConversationMessage(field_22787.field_1724, this.npc.method_5477().getString() + ": " + response);
        method_25419();
    }

    private void handleRaidOption() {
        companionSpeechRenderer.setInitialScreen(false);
        fadeStartTime = System.currentTimeMillis();
        initialButtons.clear();
        initialButtons.addAll(dialogueOptions);
        fadingOutButtons.addAll(dialogueOptions);
        clearDialogueOptions();

        addFadingInDialogueOption("Start Raid", this::startRaid);
        addFadingInDialogueOption("Cancel", this::handleBackButton);
        addFadingInDialogueOption("Back", this::handleBackButton);

        updateButtonPositions();
    }

    private void startRaid() {
        // Not implemented yet
    }

    /**
     * Each snapshot action returns as a fade-in button with its old label, so Chat then Back
     * re-adds Chat, Follow, Stay and Dismiss. A null action clears inScreen and closes the screen,
     * keeping any buttons re-added before it.
     */
    private void handleBackButton() {
        companionSpeechRenderer.setInitialScreen(true);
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
     * A null action is logged and adds nothing; the fade is timed from the fadeStartTime the
     * caller set.
     */
    private void addFadingInDialogueOption(String text, Runnable action) {
        if (action == null) {
            Convo.LOGGER.warn("Attempted to add a dialogue option with null action: " + text);
            return;
        }

        // Every click runs its action, then queues clearing inScreen on the client thread after a
        // 50 ms sleep, unless this screen is still the one shown.
        FadingButton button = new FadingButton(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT, class_2561.method_43470(text), buttonWidget -> {
            action.run();
            class_310.method_1551().execute(() -> {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (class_310.method_1551().field_1755 != this) {
                    inScreen = false;
                }
            });
        });

        // Starts invisible; render steps it toward the target of 1 while the tick writes eased
        // values until the fade ends.
        button.method_25350(0.0f);
        button.setTargetAlpha(1.0f);
        // Stored as addDialogueOption does, so a menu rebuilt by Back can be rebuilt again.
        button.action = action;

        fadingInButtons.add(button);
        dialogueOptions.add(button);
        method_37063(button);
    }

    /**
     * Removes every class_4185 child, not only tracked options; outgoing buttons stay in
     * fadingOutButtons for the tick.
     */
    private void clearDialogueOptions() {
        dialogueOptions.clear();
        method_25396().removeIf(element -> element instanceof class_4185);
    }

    private void resetDialogueOptions() {
        fadingOutButtons.clear();
        fadingInButtons.clear();
        clearDialogueOptions();
        method_25426();
    }

    /**
     * Shown at once with no fade; clicks behave as in addFadingInDialogueOption, and the stored
     * action lets Back rebuild it.
     */
    private void addDialogueOption(String text, Runnable action) {
        FadingButton button = new FadingButton(0, 0, BUTTON_WIDTH, BUTTON_HEIGHT, class_2561.method_43470(text), buttonWidget -> {
            action.run();
            class_310.method_1551().execute(() -> {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (class_310.method_1551().field_1755 != this) {
                    inScreen = false;
                }
            });
        });

        button.action = action;
        dialogueOptions.add(button);
        method_37063(button);
    }

    /**
     * Option i sits at angle 3π/4 + i·(π/2)/(count-1) on a radius-100 circle about the centre,
     * offset by half the button size; y grows downward, so the first option is lower left.
     * Example: cos 135° = -0.707 gives -70, so x = centerX - 130. A single option makes the step
     * 0.0/0, which is NaN, and (int) of NaN is 0, so that button is centred; with none the loop
     * does nothing.
     */
    private void updateButtonPositions() {
        int centerX = field_22789 / 2;
        int centerY = field_22790 / 2;
        int optionCount = dialogueOptions.size();
        double startAngle = 3 * Math.PI / 4;
        double angleRange = Math.PI / 2;

        for (int i = 0; i < optionCount; i++) {
            double angle = startAngle + i * angleRange / (optionCount - 1);
            int x = centerX + (int)(CIRCLE_RADIUS * Math.cos(angle)) - BUTTON_WIDTH / 2;
            int y = centerY + (int)(CIRCLE_RADIUS * Math.sin(angle)) - BUTTON_HEIGHT / 2;
            dialogueOptions.get(i).method_48229(x, y);
        }
    }

    /**
     * Each tracked button's alpha is replaced by class_3532.method_16439 of delta * 0.1, its
     * current alpha and its target. The name is centred at y = 20: width 320 and name width 40
     * give x = 140.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);

        for (class_4185 button : dialogueOptions) {
            if (button instanceof FadingButton) {
                FadingButton fadingButton = (FadingButton) button;
                float currentAlpha = fadingButton.getAlpha();
                float targetAlpha = fadingButton.getTargetAlpha();
                float newAlpha = class_3532.method_16439(delta * 0.1f, currentAlpha, targetAlpha);
                fadingButton.method_25350(newAlpha);
            }
        }

        class_2561 nameText = class_2561.method_43470(this.npc.method_5477().getString());
        int nameWidth = this.field_22793.method_27525(nameText);
        context.method_51439(this.field_22793, nameText, (this.field_22789 - nameWidth) / 2, 20, 0xFFFFFF, true);
    }

    /**
     * atan2(dz, dx) gives the direction to the player in degrees. Example: a player 5 blocks along
     * +z gives 90, so yaw 0; along +x it gives yaw -90. Skipped when there is no client player.
     */
    private void updateNPCHeadRotation() {
        if (field_22787.field_1724 != null) {
            double dx = field_22787.field_1724.method_23317() - npc.method_23317();
            double dz = field_22787.field_1724.method_23321() - npc.method_23321();
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx));
            // 将偏航角减去90度，使头部朝向玩家
            yaw = yaw - 90;
            npc.method_36456(yaw); // 设置身体朝向
            npc.method_5847(yaw); // 设置头部朝向
        }
    }

    /**
     * The re-run init restores the four top options even if a submenu was showing; they are then
     * laid out for the new size.
     */
    @Override
    public void method_25410(class_310 client, int width, int height) {
        super.method_25410(client, width, height);
        updateButtonPositions();
    }

    /**
     * This renderer stays hudRenderer until another screen's init replaces it, so it is left
     * hidden.
     */
    @Override
    public void method_25419() {
        super.method_25419();
        inScreen = false;  // 设置 inScreen 为 false
        ConvoClient.zoomOut(class_310.method_1551());
        companionSpeechRenderer.setInitialScreen(false);
        companionSpeechRenderer.setVisible(false);
    }
}

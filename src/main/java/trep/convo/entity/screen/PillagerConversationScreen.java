/*
 * Uses the same menu mechanics for a class_1604: Hire, Pillager Scum, RUN and Raid (WIP) sit on an
 * arc left of the centre, the pillager is turned toward the player each tick, and menu swaps fade
 * through fadingOutButtons, fadingInButtons and the initialButtons snapshot, timed from
 * fadeStartTime. Raid opens a submenu whose Cancel and Back both restore the top menu. Closing
 * clears the pillager's event flag, inScreen and the zoom.
 */
package trep.convo.entity.screen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1604;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import trep.convo.Convo;
import trep.convo.ConvoClient;
import trep.convo.entity.pillager.PillagerAIController;
import trep.convo.util.FadingButton;
import trep.convo.util.PilSpeechRenderer;

public class PillagerConversationScreen extends class_437 {
    /**
     * Owned by this screen and made the HUD listener's renderer in init; only its initial-screen
     * state is switched here.
     */
    private final PilSpeechRenderer pilSpeechRenderer = new PilSpeechRenderer();
    private final class_1604 pillager;
    private final List<FadingButton> dialogueOptions = new ArrayList<>();

    private static final int CIRCLE_RADIUS = 100;
    private static final int BUTTON_WIDTH = 120;
    private static final int BUTTON_HEIGHT = 20;

    /**
     * volatile makes a write from a click callback visible to any thread that reads the flag next.
     */
    public static volatile boolean inScreen = false;
    /**
     * The one HUD listener draws through the renderer of the screen set up last, since a listener
     * cannot be taken off the event again.
     */
    private static PilSpeechRenderer hudRenderer;
    private float fadeProgress = 0.0f;
    /**
     * Outgoing buttons, already off dialogueOptions, that the tick fades and drops after 500 ms.
     */
    private List<FadingButton> fadingOutButtons = new ArrayList<>();
    private List<FadingButton> fadingInButtons = new ArrayList<>();
    /**
     * Top menu saved when Raid opened; Back rebuilds from it.
     */
    private List<FadingButton> initialButtons = new ArrayList<>();
    private long fadeStartTime;
    private static final float FADE_OUT_DURATION = 500.0f;
    private static final float FADE_IN_DURATION = 500.0f;
    private boolean isFading = false;

    public PillagerConversationScreen(class_1604 pillager) {
        super(class_2561.method_43470(pillager.method_5477().getString() + "'s Conversation"));
        this.pillager = pillager;
    }

    /**
     * Fade-out runs 500 ms and fade-in 1000 ms from fadeStartTime. At 750 ms a fade-in button has
     * progress 0.75 and alpha 0.421875, while fade-outs have finished and left the screen.
     */
    @Override
    public void method_25393() {
        super.method_25393();
        updatePillagerHeadRotation();

        long currentTime = System.currentTimeMillis();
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
     * The HUD listener is registered only on the first pillager screen's init, then repointed each
     * time; this screen never sets the renderer's visibility.
     */
    @Override
    protected void method_25426() {
        if (hudRenderer == null) {
            HudRenderCallback.EVENT.register((context, tickDelta) -> hudRenderer.onHudRender(context, tickDelta));
        }
        hudRenderer = pilSpeechRenderer;
        // Init runs again on a resize, which has emptied the widgets, so the option list starts
        // over.
        dialogueOptions.clear();
        pilSpeechRenderer.setInitialScreen(true);

        inScreen = true;

        // Fades the top options out and zooms out, but leaves the screen open with no options.
        // fadeStartTime is not set here, so the fade is timed from the last swap; if none has run
        // it is still 0, progress clamps to 1, and the buttons go on the next tick.
        addDialogueOption("Hire", () -> {
            fadingOutButtons.addAll(dialogueOptions);
            clearDialogueOptions();
            ConvoClient.zoomOut(class_310.method_1551());
            updateButtonPositions();
        });
        // Both close the screen, which also clears the pillager's event flag.
        addDialogueOption("Pillager Scum", this::method_25419);
        addDialogueOption("RUN", this::method_25419);
        addDialogueOption("Raid (WIP)", this::handleRaidOption);

        updateButtonPositions();
    }

    /**
     * The snapshot is taken before clearDialogueOptions empties the list being copied. Start Raid
     * runs startRaid; Cancel and Back both return to the top menu.
     */
    private void handleRaidOption() {
        pilSpeechRenderer.setInitialScreen(false);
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
     * Rebuilds from the snapshot left untouched, so Raid then Back brings the four top labels back
     * with their actions, Hire's lambda included; a null action closes the screen instead.
     */
    private void handleBackButton() {
        pilSpeechRenderer.setInitialScreen(true);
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
     * Nothing is added for a null action; otherwise the button starts at alpha 0 with a target of
     * 1 and joins both fadingInButtons and dialogueOptions.
     */
    private void addFadingInDialogueOption(String text, Runnable action) {
        if (action == null) {
            Convo.LOGGER.warn("Attempted to add a dialogue option with null action: " + text);
            return;
        }

        // Each click runs the action, then clears inScreen on the client thread after a 50 ms
        // sleep, unless this screen is still the one shown.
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

        button.method_25350(0.0f);
        button.setTargetAlpha(1.0f);
        // Stored as addDialogueOption does, so a menu rebuilt by Back can be rebuilt again.
        button.action = action;

        fadingInButtons.add(button);
        dialogueOptions.add(button);
        method_37063(button);
    }

    /**
     * Drops every class_4185 child, fading ones included; those stay in fadingOutButtons until the
     * tick finishes them.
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
     * Shown at once without a fade; the stored action is what Back re-adds.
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
     * Example: a player 5 blocks along -x gives atan2(0, -5) = 180 degrees, so yaw 90.
     */
    private void updatePillagerHeadRotation() {
        if (field_22787.field_1724 != null) {
            double dx = field_22787.field_1724.method_23317() - pillager.method_23317();
            double dz = field_22787.field_1724.method_23321() - pillager.method_23321();
            float yaw = (float) Math.toDegrees(Math.atan2(dz, dx));
            yaw = yaw - 90;
            pillager.method_36456(yaw); // Set body rotation
            pillager.method_5847(yaw); // Set head rotation
        }
    }

    /**
     * With the three Raid options the step is 45 degrees, giving 135, 180 and 225. The middle one
     * gets cos 180° = -1, so x = centerX - 160 and y = centerY - 10.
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
     * The alpha step runs every frame for tracked buttons, while the tick also writes alpha to
     * those still fading in; the name sits centred at y = 20.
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

        class_2561 nameText = class_2561.method_43470(this.pillager.method_5477().getString());
        int nameWidth = this.field_22793.method_27525(nameText);
        context.method_51439(this.field_22793, nameText, (this.field_22789 - nameWidth) / 2, 20, 0xFFFFFF, true);
    }

    /**
     * Layout is redone for the new size after the superclass has handled the resize.
     */
    @Override
    public void method_25410(class_310 client, int width, int height) {
        super.method_25410(client, width, height);
        updateButtonPositions();
    }

    /**
     * The event flag is cleared only when the pillager implements PillagerAIController; inScreen,
     * the zoom and the renderer's initial state are reset after the superclass close.
     */
    @Override
    public void method_25419() {
        super.method_25419();

        if (pillager instanceof PillagerAIController) {
            ((PillagerAIController)pillager).setEventPillager(false);
        }

        inScreen = false;  // 设置 inScreen 为 false
        ConvoClient.zoomOut(class_310.method_1551());
        pilSpeechRenderer.setInitialScreen(false);
    }
}

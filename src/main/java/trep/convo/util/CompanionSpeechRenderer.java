package trep.convo.util;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * HUD overlay that draws a speech bubble with one greeting at the right side of the screen.
 */
public class CompanionSpeechRenderer implements HudRenderCallback {

    private static final class_2960 SPEECH_TEXTURE = new class_2960("convo", "textures/gui/speech.png");
    private boolean isInitialScreen = false; // Flag to track if it's the initial screen
    private static final Random random = new Random();

    public void setInitialScreen(boolean isInitialScreen) {
        this.isInitialScreen = isInitialScreen;
    }

    private boolean isVisible = false;

    public void setVisible(boolean visible) {
        this.isVisible = visible;
    }

    @Override
    public void onHudRender(class_332 context, float tickDelta) {
        // Render the speech texture and text only if it's the initial companion screen
        if (!isVisible) {
            return; // Don't render anything if set to invisible
        }
        // Both the visible flag and the initial-screen flag must be set before anything is drawn.
        if (isInitialScreen) {
            class_310 client = class_310.method_1551();
            int screenWidth = client.method_22683().method_4486();
            drawTexture(context, tickDelta, screenWidth);
            drawCompanionText(context, screenWidth);

            }
        }

    // Custom render method
    private void drawTexture(class_332 context, float tickDelta, int screenWidth) {
        class_310 client = class_310.method_1551();
        client.method_1531().method_22813(SPEECH_TEXTURE);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();

        // Right-side placement with adjustments
        int textureWidth = 128;
        int textureHeight = 64;
        int renderWidth = 128;
        int renderHeight = 64;
        // On a 1920-wide screen the bubble sits 192 pixels in from the right edge.
        int rightOffset = screenWidth * 10 / 100; // 10% distance from the right edge

        // Calculate vertical position (centered)
        int screenHeight = client.method_22683().method_4502();
        // Centres the 64-pixel-tall bubble vertically, so on a 1080-tall screen it starts at y =
        // 508.
        int verticalCenter = (screenHeight / 2) - (renderHeight / 2);

        // Draw texture with adjusted position
        context.method_25290(SPEECH_TEXTURE, screenWidth - renderWidth - rightOffset, verticalCenter, 0.0F, 0.0F,
                renderWidth, renderHeight, textureWidth, textureHeight);

        // Blending is turned off again so later HUD drawing is not affected.
        RenderSystem.disableBlend();
    }

    private static final String[] GREETINGS = {
            "I've come to destroy you!",
            "Time to meet your maker! Lads, ATTACK!",
            "This is your end, pretender!",
            "We will ALWAYS collect our debt!",
            "Lookie here boys! We get to kill a Player today!",
    };

    private String chosenGreeting;

    /**
     * The greeting is picked only once per renderer instance, so it does not change from frame to
     * frame.
     */
    private void initializeGreeting() {

        if (chosenGreeting == null) {
            chosenGreeting = GREETINGS[random.nextInt(GREETINGS.length)];
        }
    }

    // Custom method to handle text rendering with wrapping
    private void drawCompanionText(class_332 context, int screenWidth) {

        initializeGreeting();

        // Retrieve the Minecraft client and text renderer
        class_310 client = class_310.method_1551();
        class_327 textRenderer = client.field_1772;

        int textureWidth = 128;
        int renderWidth = 128;
        int rightOffset = screenWidth * 10 / 100;

        int screenHeight = client.method_22683().method_4502();
        int verticalCenter = screenHeight / 2;

        // X-coordinate for the text (adjust as needed)
        int textX = screenWidth - renderWidth - rightOffset + 10;
        // Starts 20 pixels above the screen centre, which is 12 pixels below the bubble's top
        // edge.
        int textY = (verticalCenter) - 20;

        // Wrap the text if it's too long


        List<String> lines = wrapText(chosenGreeting, textRenderer, renderWidth - 20);

        // Render each line of the text with wrapping
        for (int i = 0; i < lines.size(); i++) {
            // Lines are spaced 12 pixels apart.
            context.method_25303(textRenderer, lines.get(i), textX, textY + (i * 12), 0xFFF0FF);
        }
    }

    // Helper method to wrap text based on the text width
    private List<String> wrapText(String text, class_327 textRenderer, int maxWidth) {
        List<String> lines = new ArrayList<>();
        String[] words = text.split(" ");
        StringBuilder currentLine = new StringBuilder();
    
        for (String word : words) {
            // The width test includes a leading space even for the first word, so it measures
            // slightly wider than the text that is actually drawn.
            if (textRenderer.method_1727(currentLine + " " + word) <= maxWidth) {
                if (currentLine.length() > 0) {
                    currentLine.append(" ");
                }
                currentLine.append(word);
            } else {
                // A word that is wider than the limit on its own still gets its own line, and when
                // it is the first word an empty line is added ahead of it.
                lines.add(currentLine.toString());
                currentLine = new StringBuilder(word);
            }
        }
    
        if (currentLine.length() > 0) {
            lines.add(currentLine.toString());
        }
    
        return lines;
    }
}

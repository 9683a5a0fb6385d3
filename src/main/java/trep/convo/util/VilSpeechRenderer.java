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
 * Villager version of the bubble overlay; it uses friendly greetings and shares the same texture
 * and layout.
 */
public class VilSpeechRenderer implements HudRenderCallback {

    private static final class_2960 SPEECH_TEXTURE = new class_2960("convo", "textures/gui/speech.png");
    private boolean isInitialScreen = false; // Flag to track if it's the initial screen
    private static final Random random = new Random();

    public void setInitialScreen(boolean isInitialScreen) {

        this.isInitialScreen = isInitialScreen;
    }

    @Override
    public void onHudRender(class_332 context, float tickDelta) {
        // Render the speech texture and text only if it's the initial villager screen
        if (isInitialScreen) {

            class_310 client = class_310.method_1551();
            int screenWidth = client.method_22683().method_4486();
            drawTexture(context, tickDelta, screenWidth);
            drawVillagerText(context, screenWidth);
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
        // Centres the 64-pixel bubble vertically; on a 1080-tall screen it starts at y = 508.
        int verticalCenter = (screenHeight / 2) - (renderHeight / 2);

        // Draw texture with adjusted position
        context.method_25290(SPEECH_TEXTURE, screenWidth - renderWidth - rightOffset, verticalCenter, 0.0F, 0.0F,
                renderWidth, renderHeight, textureWidth, textureHeight);

        // Blending is turned off again so later HUD drawing is not affected.
        RenderSystem.disableBlend();
    }

    private static final String[] GREETINGS = {
            "Welcome, traveler! How may I assist you?",
            "Greetings! What brings you to our village?",
            "Hello there! Looking for anything special today?",
            "Well met, friend! What can I do for you?",
            "Ah, a visitor! How can I be of service?"
    };

    private String chosenGreeting;

    /**
     * The greeting is chosen once and then kept for every later frame.
     */
    private void initializeGreeting() {

        if (chosenGreeting == null) {
            chosenGreeting = GREETINGS[random.nextInt(GREETINGS.length)];
        }
    }

    // Custom method to handle text rendering with wrapping
    private void drawVillagerText(class_332 context, int screenWidth) {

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
        // The text starts 20 pixels above the screen centre, which is 12 pixels inside the
        // bubble's top edge.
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
            // The measured width includes a leading space even for the first word.
            if (textRenderer.method_1727(currentLine + " " + word) <= maxWidth) {
                if (currentLine.length() > 0) {
                    currentLine.append(" ");
                }
                currentLine.append(word);
            } else {
                // A word too wide to fit alone still gets its own line, and an empty line is added
                // before it when it is the first word.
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

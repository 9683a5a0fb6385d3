// Stand-in for Minecraft 1.20.1's DrawContext (class_332): prints what is drawn, for the console's look; fills are drawn unseen.
package net.minecraft;

import net.minecraft.client.main.Main;

public class class_332 {
    /** While a widget draws, its text is summed up in the widget's own line instead of printed. */
    boolean inWidget;
    int widgetTextAlpha;

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        text(text.getString(), x, y, color);
        return x + textRenderer.method_27525(text);
    }

    public int method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        text(text, x, y, color);
        return x + textRenderer.method_1727(text);
    }

    public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        text(text.getString(), centerX - textRenderer.method_27525(text) / 2, y, color);
    }

    /**
     * Draws nothing, whereas the game fills the rectangle.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
    }

    public void method_25296(int startX, int startY, int endX, int endY, int colorStart, int colorEnd) {
    }

    public void method_25290(class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        if (class_1060.exists(texture)) {
            Main.print("  texture " + texture + " at " + x + "," + y + " size " + width + "x" + height);
        }
    }

    private void text(String text, int x, int y, int color) {
        // As in the game, a colour without alpha bits is drawn opaque.
        int alpha = (color & 0xFC000000) == 0 ? 255 : color >>> 24;
        if (inWidget) {
            widgetTextAlpha = Math.max(widgetTextAlpha, alpha);
        } else {
            Main.print("  text \"" + text + "\" at " + x + "," + y);
        }
    }
}

/*
 * Button whose background and label fade together by one alpha value that its owner steps by
 * calling update(). startFadeIn or startFadeOut set the target and a direction flag. Each update
 * moves alpha 0.05 toward the target, and nothing is drawn once alpha reaches zero.
 */
package trep.convo.util;

import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class FadingButton extends class_4185 {
    
    public Runnable action;
    
    private static final class_2960 TEXTURE = new class_2960("convo", "textures/gui/speech_bubble.png");

    
    private float alpha = 1.0f;
    private float targetAlpha = 1.0f;
    private float fadeSpeed = 0.05f; 
    private boolean isFadingIn = false;
    private boolean isFadingOut = false;
    
    public FadingButton(int x, int y, int width, int height, class_2561 message,
                       class_4185.class_4241 onPress) {
        super(x, y, width, height, message, onPress, field_40754);
    }
    
    /**
     * Sets alpha directly without touching the fade flags, so a running fade continues from this
     * value on the next update.
     */
    public void method_25350(float alpha) {
        this.alpha = alpha;

    }

    public Runnable getAction() {
        return action;
    }
    
    @Override
    public void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.isVisible()) {

            // Lighter grey while hovered, darker otherwise.
            int backColor = method_49606() ? 0x7F7F7F : 0x404040;
            
            
            int backAlpha = (int)(alpha * 255 * 0.7f); // Reduced opacity for background
            // Replaces the top byte with 70% of alpha: alpha 1.0 gives 178 (0xB2), alpha 0.5 gives
            // 89.
            backColor = (backColor & 0x00FFFFFF) | (backAlpha << 24);
            
            context.method_25296(method_46426(), method_46427(), 
                        method_46426() + method_25368(), method_46427() + method_25364(), 
                        backColor, backColor);
            
            // Draw the text
            int textColor = 0xFFFFFF | ((int)(alpha * 255) << 24);
            // The label is centred horizontally and offset by (height-8)/2 to centre 8-pixel text.
            // It uses the full alpha, so it stays more opaque than the background.
            context.method_27534(
                class_310.method_1551().field_1772,
                method_25369(),
                method_46426() + method_25368() / 2,
                method_46427() + (method_25364() - 8) / 2,
                textColor
            );
        }
    }
    public float getAlpha() { return alpha; }
    public float getTargetAlpha() { return targetAlpha; }
    /**
     * Only matters while a fade flag is set, and startFadeIn or startFadeOut overwrite it with 1
     * or 0.
     */
    public void setTargetAlpha(float targetAlpha) {
        this.targetAlpha = targetAlpha;
    }
    
    public void startFadeIn() {
        isFadingIn = true;
        isFadingOut = false;
        targetAlpha = 1.0f;
    }
    
    public void startFadeOut() {
        isFadingOut = true;
        isFadingIn = false;
        targetAlpha = 0.0f;
    }
    
    public void update() {
        if (isFadingIn) {
            // Clamped to the target, so a fade from 0 to 1 ends exactly at 1.0 after about 20
            // updates and then clears its flag.
            alpha = Math.min(alpha + fadeSpeed, targetAlpha);
            if (alpha >= targetAlpha) {
                isFadingIn = false;
            }
        } else if (isFadingOut) {
            alpha = Math.max(alpha - fadeSpeed, targetAlpha);
            if (alpha <= targetAlpha) {
                isFadingOut = false;
            }
        }
    }
    
    public boolean isVisible() {
        return alpha > 0;
    }
}

// Stand-in for Minecraft 1.20.1's PressableWidget (class_4264).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    public class_4264(int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public abstract void method_25306();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        method_25306();
    }

    @Override
    protected void method_48579(class_332 context, int mouseX, int mouseY, float delta) {
        // Fills a flat gray box, unlike Minecraft, which draws the button's textured background.
        context.method_25294(method_46426(), method_46427(), method_46426() + field_22758, method_46427() + field_22759, 0xFF404040);
        context.method_27534(class_310.method_1551().field_1772, method_25369(), method_46426() + field_22758 / 2,
                method_46427() + (field_22759 - 8) / 2, 0xFFFFFF | (int) Math.ceil(field_22765 * 255.0f) << 24);
    }
}

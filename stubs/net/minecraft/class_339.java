// Stand-in for Minecraft 1.20.1's ClickableWidget (class_339).
package net.minecraft;

public abstract class class_339 implements class_4068, class_364 {
    protected float field_22765 = 1.0f;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    protected boolean field_22762;
    protected int field_22758;
    protected int field_22759;
    private int x;
    private int y;
    private final class_2561 message;

    public class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
        this.message = message;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (field_22764) {
            field_22762 = isMouseOver(mouseX, mouseY);
            method_48579(context, mouseX, mouseY, delta);
        }
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button clicks here and no sound plays, while Minecraft's widget answers only
        // the left button and plays a click.
        if (field_22763 && field_22764 && isMouseOver(mouseX, mouseY)) {
            method_25348(mouseX, mouseY);
            return true;
        }
        return false;
    }

    public void method_25348(double mouseX, double mouseY) {
    }

    public boolean method_49606() {
        return field_22762;
    }

    public void method_25350(float alpha) {
        this.field_22765 = alpha;
    }

    public class_2561 method_25369() {
        return message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }
}

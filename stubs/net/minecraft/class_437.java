// Stand-in for Minecraft 1.20.1's Screen (class_437): children take clicks and the drawn list is drawn; the two are separate lists.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.main.Main;

public abstract class class_437 implements class_4068, class_364 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 method_25440() {
        return field_22785;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.field_22787 = client;
        this.field_22793 = client.field_1772;
        this.field_22789 = width;
        this.field_22790 = height;
        children.clear();
        drawables.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected void method_41843() {
        children.clear();
        drawables.clear();
        method_25426();
    }

    public void method_25393() {
    }

    public void method_25432() {
    }

    public void method_25410(class_310 client, int width, int height) {
        method_25423(client, width, height);
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public List<? extends class_364> method_25396() {
        return children;
    }

    protected <T extends class_364 & class_4068> T method_37063(T drawableElement) {
        drawables.add(drawableElement);
        children.add(drawableElement);
        return drawableElement;
    }

    protected void method_37066(class_364 child) {
        children.remove(child);
        drawables.remove(child);
    }

    public void method_25420(class_332 context) {
        // One flat fill, unlike Minecraft, which shades a gradient over the world or draws a
        // textured background when there is none.
        context.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    /** Draws the drawn list; each widget is printed with its label, position and the alpha of its label. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4068 drawable : new ArrayList<>(drawables)) {
            if (drawable instanceof class_339 widget) {
                context.inWidget = true;
                context.widgetTextAlpha = 0;
                drawable.method_25394(context, mouseX, mouseY, delta);
                context.inWidget = false;
                Main.print(String.format("  button \"%s\" at %d,%d alpha %.2f", widget.method_25369().getString(),
                        widget.method_46426(), widget.method_46427(), context.widgetTextAlpha / 255.0f));
            } else {
                drawable.method_25394(context, mouseX, mouseY, delta);
            }
        }
    }

    /** A click goes to the first child under the point. */
    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_364 child : new ArrayList<>(children)) {
            // Neither focus nor dragging is set, unlike Minecraft, where the child that takes the
            // click also becomes focused.
            if (child.method_25402(mouseX, mouseY, button)) {
                return true;
            }
        }
        return false;
    }
}

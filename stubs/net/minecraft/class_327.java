// Stand-in for Minecraft 1.20.1's TextRenderer (class_327): every character advances 6 pixels.
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_5348 text) {
        return method_1727(text.getString());
    }
}

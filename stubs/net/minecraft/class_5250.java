// Stand-in for Minecraft 1.20.1's MutableText (class_5250): a literal string or a translation key resolved through the language files.
package net.minecraft;

public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    @Override
    public String getString() {
        return key != null ? class_2477.method_10517().method_48307(key) : literal;
    }

    @Override
    public String toString() {
        return getString();
    }
}

// Stand-in for Minecraft 1.20.1's Items (class_1802): EMERALD, BOW.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8687 = new class_1792();
    public static final class_1792 field_8102 = new class_1753();
}

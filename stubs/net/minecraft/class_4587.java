// Stand-in for Minecraft 1.20.1's MatrixStack (class_4587); nothing here draws items, blocks or transforms.
package net.minecraft;

/**
 * Empty here, unlike Minecraft's, which keeps a stack of transforms.
 */
public class class_4587 {
}

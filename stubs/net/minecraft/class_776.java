// Stand-in for Minecraft 1.20.1's BlockRenderManager (class_776); nothing here draws items, blocks or transforms.
package net.minecraft;

public class class_776 {
}

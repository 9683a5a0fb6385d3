// Stand-in for Minecraft 1.20.1's VertexConsumerProvider (class_4597).
package net.minecraft;

/**
 * No methods here, unlike Minecraft's, which hands out vertex buffers.
 */
public interface class_4597 {
}

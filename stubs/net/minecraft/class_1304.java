// Stand-in for Minecraft 1.20.1's EquipmentSlot (class_1304): MAINHAND, OFFHAND.
package net.minecraft;

/**
 * Only the two hands; Minecraft also has the four armor slots.
 */
public enum class_1304 {
    field_6173,
    field_6171
}

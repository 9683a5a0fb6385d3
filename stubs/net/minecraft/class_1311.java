// Stand-in for Minecraft 1.20.1's SpawnGroup (class_1311): CREATURE.
package net.minecraft;

/**
 * Only CREATURE; Minecraft also has MONSTER, AMBIENT, MISC and more.
 */
public enum class_1311 {
    field_6294
}

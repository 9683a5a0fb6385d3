// Stand-in for Minecraft 1.20.1's SpawnReason (class_3730): EVENT, COMMAND.
package net.minecraft;

public enum class_3730 {
    field_16467,
    field_16462
}

// Stand-in for Minecraft 1.20.1's RangedWeaponItem (class_1811).
package net.minecraft;

public abstract class class_1811 extends class_1792 {
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Rarity: ordered from common to epic.
public enum class_1814 {
    field_8906,
    field_8903,
    field_8904;
}

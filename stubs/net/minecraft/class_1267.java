// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Difficulty: peaceful, easy, normal or hard.
public enum class_1267 {
    field_5801,
    field_5805,
    field_5802,
    field_5807;
}

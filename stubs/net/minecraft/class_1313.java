// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// MovementType: what caused an entity to move.
public enum class_1313 {
    field_6308;
}

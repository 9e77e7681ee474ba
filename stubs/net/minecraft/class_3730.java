// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SpawnReason: why an entity was spawned.
public enum class_3730 {
    field_16461;
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// UseAction: what holding an item in use looks like.
public enum class_1839 {
    field_8952,
    field_8949,
    field_8953;
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockRenderType: drawn by a block entity renderer only, or drawn as a block model.
public enum class_2464 {
    field_11455,
    field_11458;
}

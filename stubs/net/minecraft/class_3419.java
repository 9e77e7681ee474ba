// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// SoundCategory: the volume group a sound plays in.
public enum class_3419 {
    field_15245,
    field_15251,
    field_15254,
    field_15248;
}

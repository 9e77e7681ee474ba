// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// EntityPose.
public enum class_4050 {
    field_18076,
    field_38099,
    // Digging into the ground (a warden leaving).
    field_38100;
}

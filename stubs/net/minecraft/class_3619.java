// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// PistonBehavior: what a piston does with a block; the default is to push it.
public enum class_3619 {
    field_15974,
    field_15971;
}

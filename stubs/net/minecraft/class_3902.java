// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Unit: the one value of a type that carries no information.
public enum class_3902 {
    field_17274
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// GameMode.
public enum class_1934 {
    SURVIVAL,
    CREATIVE,
    SPECTATOR;
}

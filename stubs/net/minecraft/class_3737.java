// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Waterloggable: marks a block that can hold water in its space (through its WATERLOGGED property).
public interface class_3737 {
}

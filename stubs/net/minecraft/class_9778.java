// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// DimensionPadding: how many blocks a structure keeps clear of the world's bottom and top.
public record class_9778(int bottom, int top) {
}

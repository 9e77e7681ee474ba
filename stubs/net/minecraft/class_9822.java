// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StructureLiquidSettings: whether placed blocks take on the water they replace.
public record class_9822(boolean applyWaterlogging) {
}

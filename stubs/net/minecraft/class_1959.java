// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Biome. The mod only names biomes by key (class_1972) and changes them through Fabric's biome
// modifications, so nothing more is held here.
public class class_1959 {
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BlockPointer: the dispenser that is firing, with the side it faces.
public record class_2342(class_3218 world, class_2338 pos, class_2350 facing) {
}

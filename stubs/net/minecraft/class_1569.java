// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Monster: marks hostile creatures.
public interface class_1569 {
}

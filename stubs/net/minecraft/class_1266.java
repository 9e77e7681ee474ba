// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// LocalDifficulty: how hard the game is at a place.
public class class_1266 {
}

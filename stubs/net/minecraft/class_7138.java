// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// NoiseConfig: the noise a chunk generator samples. The flat generator here samples none.
public class class_7138 {
}

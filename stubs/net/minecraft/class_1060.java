// Stand-in for Minecraft (not the real thing).
// TextureManager: the client's texture store. Nothing is loaded here.
package net.minecraft;

public class class_1060 {
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ScreenHandler: the server side of an open container screen. The stand-in opens no screens.
public abstract class class_1703 {
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BannerPattern: a pattern a banner layer can show; the entries come from data.
public class class_2582 {
}

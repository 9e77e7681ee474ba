// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// HeightLimitView: the vertical extent of a world, from its bottom y over its height in blocks.
public interface class_5539 {
    int method_31607();

    int method_31605();
}

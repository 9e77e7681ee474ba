// Stand-in for Minecraft (not the real thing).
// SpriteProvider: the sprites of one particle type.
package net.minecraft;

public interface class_4002 {
    // the sprite for an age within a lifetime: the frames are spread evenly over the lifetime
    class_1058 method_18138(int age, int maxAge);

    // a random sprite
    class_1058 method_18139(class_5819 random);
}

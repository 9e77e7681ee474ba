// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ServerWorldAccess: a world access that belongs to a server world.
public interface class_5425 extends class_1936 {
    class_3218 method_8410();
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// StringIdentifiable: a value with a fixed lowercase name.
public interface class_3542 {
    String method_15434();
}

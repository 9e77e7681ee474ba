// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Position: a point with double coordinates.
public interface class_2374 {
    double method_10216();

    double method_10214();

    double method_10215();
}

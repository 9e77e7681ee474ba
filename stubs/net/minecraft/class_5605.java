// Stand-in for Minecraft (not the real thing).
// Dilation: how far a cuboid is grown on every side, keeping its texture mapping.
package net.minecraft;

public class class_5605 {
    private final float radiusX;
    private final float radiusY;
    private final float radiusZ;

    public class_5605(float radius) {
        this.radiusX = radius;
        this.radiusY = radius;
        this.radiusZ = radius;
    }
}

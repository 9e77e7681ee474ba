// Stand-in for Minecraft (not the real thing).
// BakedQuad: four vertices (x, y, z, u, v each) facing one direction.
package net.minecraft;

public class class_777 {
    private final float[][] vertices;
    private final class_2350 face;

    public class_777(float[][] vertices, class_2350 face) {
        this.vertices = vertices;
        this.face = face;
    }

    public float[][] vertices() {
        return vertices;
    }

    public class_2350 face() {
        return face;
    }
}

// Stand-in for Minecraft (not the real thing).
// Sprite: one texture's area in an atlas.
package net.minecraft;

public class class_1058 {
    private final class_2960 id;
    private final float minU;
    private final float maxU;
    private final float minV;
    private final float maxV;

    /**
     * The four texture bounds are passed in here, whereas Minecraft works them out from the
     * sprite's place and the atlas size.
     */
    public class_1058(class_2960 id, float minU, float maxU, float minV, float maxV) {
        this.id = id;
        this.minU = minU;
        this.maxU = maxU;
        this.minV = minV;
        this.maxV = maxV;
    }

    public float method_4594() {
        return minU;
    }

    public float method_4577() {
        return maxU;
    }

    public float method_4593() {
        return minV;
    }

    public float method_4575() {
        return maxV;
    }

    @Override
    public String toString() {
        return "Sprite[" + id + "]";
    }
}

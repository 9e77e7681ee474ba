// Stand-in for Minecraft (not the real thing).
// ModelPartBuilder: collects the cuboids of one part, each with its texture offset and mirror flag.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    private final List<Cuboid> cuboids = new ArrayList<>();
    private int textureX;
    private int textureY;
    private boolean mirror;

    // create
    public static class_5606 method_32108() {
        return new class_5606();
    }

    // uv: the texture offset of the following cuboids
    public class_5606 method_32101(int textureX, int textureY) {
        this.textureX = textureX;
        this.textureY = textureY;
        return this;
    }

    // mirrored
    public class_5606 method_32096() {
        return method_32106(true);
    }

    // mirrored(flag)
    public class_5606 method_32106(boolean mirror) {
        this.mirror = mirror;
        return this;
    }

    // cuboid: origin and size in 1/16 block, grown by the dilation
    public class_5606 method_32098(float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY, float sizeZ,
            class_5605 dilation) {
        cuboids.add(new Cuboid(textureX, textureY, offsetX, offsetY, offsetZ, sizeX, sizeY, sizeZ, dilation, mirror));
        return this;
    }

    List<Cuboid> cuboids() {
        return cuboids;
    }

    record Cuboid(int textureX, int textureY, float offsetX, float offsetY, float offsetZ, float sizeX, float sizeY,
            float sizeZ, class_5605 dilation, boolean mirror) {
    }
}

// Stand-in for Minecraft (not the real thing).
// RenderLayers: which render layer things are drawn in.
package net.minecraft;

public class class_4696 {
    private static final class_2960 BLOCK_ATLAS = class_2960.method_60654("textures/atlas/blocks.png");

    // getItemLayer: items are drawn cutout from the block atlas
    public static class_1921 method_23678(class_1799 stack, boolean direct) {
        return class_1921.method_23578(BLOCK_ATLAS);
    }
}

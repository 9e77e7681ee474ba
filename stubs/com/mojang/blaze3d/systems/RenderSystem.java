// Stand-in for Minecraft's render system (not the real thing): it only records the depth state.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private static boolean depthMask = true;
    private static boolean depthTest = true;

    public static void depthMask(boolean mask) {
        depthMask = mask;
    }

    public static void disableDepthTest() {
        depthTest = false;
    }
}

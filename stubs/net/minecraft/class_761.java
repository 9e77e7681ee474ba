// Stand-in for Minecraft (not the real thing).
// WorldRenderer: draws the world. Only its light lookup is in the stand-in.
package net.minecraft;

public class class_761 {
    // getLightmapCoordinates: block light in bits 4-7, sky light in bits 20-23. The stand-in world keeps one
    // light level per position, which is used for both.
    public static int method_23794(class_4538 world, class_2338 pos) {
        int level = world.method_22335(pos, 0);
        return level << 20 | level << 4;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// WorldBorder: the square edge of the world around its centre.
public class class_2784 {
    private final double centerX = 0.0;
    private final double centerZ = 0.0;
    private final double size = 5.9999968E7;

    public boolean method_11952(class_2338 pos) {
        return pos.method_10263() + 1 > centerX - size / 2 && pos.method_10263() < centerX + size / 2
                && pos.method_10260() + 1 > centerZ - size / 2 && pos.method_10260() < centerZ + size / 2;
    }

    public boolean method_11966(class_238 box) {
        return box.field_1320 > centerX - size / 2 && box.field_1323 < centerX + size / 2
                && box.field_1324 > centerZ - size / 2 && box.field_1321 < centerZ + size / 2;
    }
}

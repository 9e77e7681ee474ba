// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// VoxelShapes: the shared empty and full-block shapes.
public class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL_CUBE = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1073() {
        return EMPTY;
    }

    public static class_265 method_1077() {
        return FULL_CUBE;
    }
}

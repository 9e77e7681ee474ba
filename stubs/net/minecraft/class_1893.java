// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// Enchantments: keys of the game's own enchantments.
public final class class_1893 {
    public static final class_5321<class_1887> field_9099 = of("silk_touch");

    private class_1893() {
    }

    private static class_5321<class_1887> of(String path) {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("minecraft", path));
    }
}

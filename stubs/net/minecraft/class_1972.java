// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// BiomeKeys: keys of the built-in biomes.
public class class_1972 {
    public static final class_5321<class_1959> field_37543 = key("deep_dark");

    private static class_5321<class_1959> key(String path) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("minecraft", path));
    }
}

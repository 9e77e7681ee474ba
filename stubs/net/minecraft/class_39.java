// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// LootTables: keys of the built-in loot tables.
public class class_39 {
    public static final class_5321<class_52> field_38438 = key("chests/ancient_city");

    private static class_5321<class_52> key(String path) {
        return class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("minecraft", path));
    }
}

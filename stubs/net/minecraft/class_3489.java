// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ItemTags.
public final class class_3489 {
    public static final class_6862<class_1792> field_42612 = class_6862.method_40092(class_7924.field_41197,
            class_2960.method_60655("minecraft", "axes"));

    // What the game's own data pack puts in these tags.
    static {
        class_2378.gameTag("item", "minecraft:axes", "minecraft:wooden_axe", "minecraft:stone_axe", "minecraft:iron_axe",
                "minecraft:golden_axe", "minecraft:diamond_axe", "minecraft:netherite_axe");
    }

    private class_3489() {
    }
}

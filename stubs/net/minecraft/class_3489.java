// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// ItemTags.
public final class class_3489 {
    public static final class_6862<class_1792> field_42612 = class_6862.method_40092(class_7924.field_41197,
            class_2960.method_60655("minecraft", "swords"));

    // What the game's own data pack puts in these tags.
    static {
        class_2378.gameTag("item", "minecraft:swords", "minecraft:wooden_sword", "minecraft:stone_sword", "minecraft:iron_sword",
                "minecraft:golden_sword", "minecraft:diamond_sword", "minecraft:netherite_sword");
    }

    private class_3489() {
    }
}

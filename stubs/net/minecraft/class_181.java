// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// LootContextParameters.
public class class_181 {
    // Where the loot is rolled.
    public static final class_169<class_243> field_24424 = new class_169<>(class_2960.method_60655("minecraft", "origin"));
    // The state of the block being broken.
    public static final class_169<class_2680> field_1224 = new class_169<>(class_2960.method_60655("minecraft", "block_state"));
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Set;

// LootContextTypes.
public class class_173 {
    // Chest loot: rolled at a position.
    public static final class_176 field_1179 = new class_176(Set.of(class_181.field_24424));
    // Block loot: what a broken block drops, rolled at the block.
    public static final class_176 field_1172 = new class_176(Set.of(class_181.field_24424));
}

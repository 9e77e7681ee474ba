// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// DispenserBlock: keeps the behaviour each item is fired with.
public class class_2315 {
    private static final Map<class_1792, class_2357> BEHAVIORS = new HashMap<>();

    public static void method_10009(class_1792 item, class_2357 behavior) {
        BEHAVIORS.put(item, behavior);
    }

    // The dispenser's centre pushed facingOffset along its facing, plus offset.
    public static class_2374 method_10010(class_2342 pointer, double facingOffset, class_243 offset) {
        class_243 center = class_243.method_24953(pointer.pos());
        class_2350 facing = pointer.facing();
        return center.method_1031(facing.method_10148() * facingOffset + offset.field_1352,
                facing.method_10164() * facingOffset + offset.field_1351,
                facing.method_10165() * facingOffset + offset.field_1350);
    }
}

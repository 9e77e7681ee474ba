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

    // The behaviour a dispenser fires the stack with: the one registered for its item, otherwise
    // dropping one item in front of the dispenser.
    public static class_2357 method_10011(class_1937 world, class_1799 stack) {
        return BEHAVIORS.getOrDefault(stack.method_7909(), class_2315::dropOne);
    }

    private static class_1799 dropOne(class_2342 pointer, class_1799 stack) {
        class_2374 pos = method_10010(pointer, 0.7, class_243.field_1353);
        pointer.world().method_8649(new class_1542(pointer.world(), pos.method_10216(), pos.method_10214() - 0.15, pos.method_10215(), stack.method_7971(1)));
        return stack;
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

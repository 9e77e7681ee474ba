// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.function.Predicate;

// EntityPredicates.
public final class class_1301 {
    // Every entity except players in creative or spectator mode.
    public static final Predicate<class_1297> field_6156 =
            entity -> !(entity instanceof class_1657 player) || (!player.method_7325() && !player.method_7337());

    private class_1301() {
    }
}

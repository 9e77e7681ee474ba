// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// WardenEntity: a hostile mob driven by its brain's memories.
public class class_7260 extends class_1588 {
    private static final class_1291 DARKNESS = new class_1291("minecraft:darkness");

    public class_7260(class_1299<? extends class_7260> type, class_1937 world) {
        super(type, world);
    }

    @Override
    @SuppressWarnings("unchecked")
    public class_4095<class_7260> method_18868() {
        return (class_4095<class_7260>) super.method_18868();
    }

    // Makes target the warden's attack target.
    public void method_42211(class_1309 target) {
        this.method_18868().method_24525(class_4140.field_22355, target, Long.MAX_VALUE);
        this.method_5980(target);
    }

    // Darkens the sight of every player within range of pos for 13 seconds.
    public static void method_42204(class_3218 world, class_243 pos, @Nullable class_1297 entity, int range) {
        class_238 box = new class_238(pos.field_1352 - range, pos.field_1351 - range, pos.field_1350 - range,
                pos.field_1352 + range, pos.field_1351 + range, pos.field_1350 + range);
        List<class_1657> players = world.method_8390(class_1657.class, box, p -> p.method_19538().method_1025(pos) <= (double) range * range);
        for (class_1657 player : players) {
            if (player != entity) {
                player.method_6092(new class_1293(DARKNESS, 260, 0, false, false));
            }
        }
    }
}

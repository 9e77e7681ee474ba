// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

// WardenEntity: a hostile mob driven by its brain's memories.
public class class_7260 extends class_1588 {
    private static final class_1291 DARKNESS = new class_1291("minecraft:darkness");

    // Ticks a warden takes to dig into the ground.
    private static final int DIG_TIME = 100;
    // Ticks of digging so far, -1 while not digging.
    private int digTicks = -1;

    // A new warden waits 1200 ticks before it may dig away.
    public class_7260(class_1299<? extends class_7260> type, class_1937 world) {
        super(type, world);
        this.method_18868().method_24525(class_4140.field_38103, class_3902.field_17274, 1200L);
    }

    @Override
    @SuppressWarnings("unchecked")
    public class_4095<class_7260> method_18868() {
        return (class_4095<class_7260>) super.method_18868();
    }

    // Removes target from the warden's suspects: it stops being the warden's attack target (the
    // stand-in keeps no other anger).
    public void method_42211(class_1309 target) {
        if (this.method_18868().method_18904(class_4140.field_22355).orElse(null) == target) {
            this.method_18868().method_18875(class_4140.field_22355);
        }
        if (this.method_5968() == target) {
            this.method_5980(null);
        }
    }

    // The memories run down; a warden with neither a roar target nor a dig cooldown digs into the
    // ground and is gone once the dig is over.
    @Override
    protected void method_5958() {
        class_4095<class_7260> brain = this.method_18868();
        brain.method_19542((class_3218) this.method_37908(), this);
        if (this.digTicks >= 0) {
            if (++this.digTicks >= DIG_TIME) {
                this.method_31472();
            }
        } else if (brain.method_18904(class_4140.field_38108).isEmpty() && brain.method_18904(class_4140.field_38103).isEmpty()) {
            this.digTicks = 0;
            this.method_18380(class_4050.field_38100);
        }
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

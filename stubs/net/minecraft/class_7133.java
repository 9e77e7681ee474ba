// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// SculkShriekerBlockEntity: counts how often a shrieker has shrieked and emits the shriek.
public class class_7133 extends class_2586 {
    private int shrieks;

    public class_7133(class_2338 pos, class_2680 state) {
        super(class_2591.field_37648, pos, state);
    }

    // The player to blame for what entity did: the player itself, or the player owning a projectile.
    @Nullable
    public static class_3222 method_44018(@Nullable class_1297 entity) {
        if (entity instanceof class_3222 player) {
            return player;
        }
        if (entity instanceof class_1676 projectile && projectile.method_24921() instanceof class_3222 owner) {
            return owner;
        }
        return null;
    }

    // Shrieks because of player: counts the shriek and emits the shriek game event here.
    public void method_43141(class_3218 world, @Nullable class_3222 player) {
        if (player == null) {
            return;
        }
        shrieks++;
        method_5431();
        world.method_33596(player, class_5712.field_38244, field_11867);
    }
}

// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

// Finds the players a server sends to.
public final class PlayerLookup {
    private PlayerLookup() {
    }

    public static Collection<class_3222> world(class_3218 world) {
        return List.copyOf(world.method_18456());
    }

    // The players of the world within radius of pos.
    public static Collection<class_3222> around(class_3218 world, class_243 pos, double radius) {
        List<class_3222> near = new ArrayList<>();
        for (class_3222 player : world.method_18456()) {
            double dx = player.method_23317() - pos.field_1352;
            double dy = player.method_23318() - pos.field_1351;
            double dz = player.method_23321() - pos.field_1350;
            if (dx * dx + dy * dy + dz * dz <= radius * radius) {
                near.add(player);
            }
        }
        return near;
    }
}

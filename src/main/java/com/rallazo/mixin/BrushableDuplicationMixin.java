/*
 * Wraps the entity spawn inside class_8174's method_49220. On the server, an item entity dropped
 * there may be copied once when the player holds a brush enchanted with GENTLEHANDLING. The
 * original spawn always happens first, and its result is returned unchanged whatever the copy
 * does. findEnchantedBrush picks the stack, and the enchantment level read from the world's
 * registry decides the chance.
 */
package com.rallazo.mixin;

import com.rallazo.registry.AncestralEnchantments;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8162;
import net.minecraft.class_8174;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_8174.class)
public abstract class BrushableDuplicationMixin {

    @Redirect(
            method = "method_49220",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/class_1937;method_8649(Lnet/minecraft/class_1297;)Z")
    )
    private boolean ancestral$dupAfterBrush(class_1937 world, class_1297 entity, class_1657 player) {
        boolean spawned = world.method_8649(entity);

        // No copy is made when world.field_9236 is true, for a non-item entity, or for a null
        // player. The original spawn has still happened in each case.
        if (world.field_9236) return spawned;
        if (!(entity instanceof class_1542 itemEntity)) return spawned;
        if (player == null) return spawned;

        class_1799 brush = findEnchantedBrush(player);
        if (brush.method_7960()) return spawned;

        Optional<class_6880.class_6883<class_1887>> incEntry =
                world.method_30349()
                        .method_30530(class_7924.field_41265)
                        .method_40264(AncestralEnchantments.GENTLEHANDLING);
        if (incEntry.isEmpty()) return spawned;

        // Levels 1 to 4 give 10, 20, 30 and 50 percent. Level 0 or any level above 4 gives 0 and
        // returns early. For example, at level 2 a roll of 0.15 is below 0.20, so a copy spawns,
        // while a roll of 0.25 spawns nothing.
        int level = class_1890.method_8225(incEntry.get(), brush);
        float chance = switch (level) {
            case 1 -> 0.10f;
            case 2 -> 0.20f;
            case 3 -> 0.30f;
            case 4 -> 0.50f;
            default -> 0.00f;
        };
        if (chance <= 0.0f) return spawned;

        float roll = world.field_9229.method_43057();
        if (roll < chance) {
            // The copy gets a copied stack, the original's position and velocity, and
            // method_6982(40). An empty copied stack is never spawned.
            class_1799 copy = itemEntity.method_6983().method_7972();
            if (!copy.method_7960()) {
                class_1542 dup = new class_1542(world, itemEntity.method_23317(), itemEntity.method_23318(), itemEntity.method_23321(), copy);
                dup.method_18799(itemEntity.method_18798());
                dup.method_6982(40);
                world.method_8649(dup);
            }
        }

        return spawned;
    }

    /**
     * Returns the first qualifying stack in this order: the hand from method_6058 if it is
     * non-null, then the main hand, then the off hand. A stack qualifies only if its item is a
     * class_8162 with GENTLEHANDLING above level 0. When none qualifies it returns the shared
     * empty stack, which the caller detects with method_7960.
     */
    private static class_1799 findEnchantedBrush(class_1657 player) {
        if (player.method_6058() != null) {
            class_1799 active = player.method_5998(player.method_6058());
            if (active.method_7909() instanceof class_8162 && hasGentlehandling(player.method_37908(), active)) return active;
        }
        class_1799 main = player.method_6047();
        if (main.method_7909() instanceof class_8162 && hasGentlehandling(player.method_37908(), main)) return main;

        class_1799 off = player.method_6079();
        if (off.method_7909() instanceof class_8162 && hasGentlehandling(player.method_37908(), off)) return off;

        return class_1799.field_8037;
    }

    /**
     * The enchantment is looked up in the world's registry on every call. A missing registry entry
     * counts as level 0.
     */
    private static boolean hasGentlehandling(class_1937 world, class_1799 stack) {
        Optional<class_6880.class_6883<class_1887>> incEntry =
                world.method_30349()
                        .method_30530(class_7924.field_41265)
                        .method_40264(AncestralEnchantments.GENTLEHANDLING);
        if (incEntry.isEmpty()) return false;
        int level = class_1890.method_8225(incEntry.get(), stack);
        return level > 0;
    }
}

/*
 * Base for staff items: static helpers turn an enchantment's level on a stack into damage,
 * explosion, speed and reload multipliers. Package-private helpers check for a shard item in a
 * player's inventory and use one up. Players with method_31549().field_7477 set always pass the
 * check and never lose a shard.
 */
package com.rallazo.items;

import com.rallazo.registry.AncestralEnchantments;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

public abstract class AbstractStaffItem extends class_1831 {
    private static final String KEY = "StaffEnergy";
    private static final String KEY_MAX = "StaffMaxEnergy";

    public AbstractStaffItem(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    /**
     * Looks the key up in the world's registry and returns null when it is absent, which every
     * caller treats as level 0 and so a multiplier of 1.0.
     */
    private static class_6880<class_1887> getEnchantmentHolder(class_1937 world, class_5321<class_1887> key) {
        return world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(key)
                .orElse(null);
    }

    /**
     * Magic damage rises with the SORCERY level: 1.2, 1.4, 1.6, then 2.0 at level 4; any other
     * level, including 0, gives 1.0.
     */
    public static float getMagicDamageMultiplier(class_1937 world, class_1799 stack) {
        class_6880<class_1887> entry = getEnchantmentHolder(world, AncestralEnchantments.SORCERY);
        int level = entry != null ? class_1890.method_8225(entry, stack) : 0;
        return switch (level) {
            case 1 -> 1.2f;
            case 2 -> 1.4f;
            case 3 -> 1.6f;
            case 4 -> 2.0f;
            default -> 1.0f;
        };
    }

    /**
     * Reads the same SORCERY level but lowers the explosion share, so level 4 pairs 2.0 magic
     * damage with 0.5 explosion damage.
     */
    public static float getExplosionDamageMultiplier(class_1937 world, class_1799 stack) {
        class_6880<class_1887> entry = getEnchantmentHolder(world, AncestralEnchantments.SORCERY);
        int level = entry != null ? class_1890.method_8225(entry, stack) : 0;
        return switch (level) {
            case 1 -> 0.9f;
            case 2 -> 0.8f;
            case 3 -> 0.7f;
            case 4 -> 0.5f;
            default -> 1.0f;
        };
    }

    public static float getSpeedMultiplier(class_1937 world, class_1799 stack) {
        class_6880<class_1887> entry = getEnchantmentHolder(world, AncestralEnchantments.CATALYSIS);
        int level = entry != null ? class_1890.method_8225(entry, stack) : 0;
        return switch (level) {
            case 1 -> 1.05f;
            case 2 -> 1.1f;
            case 3 -> 1.15f;
            case 4 -> 1.25f;
            default -> 1.0f;
        };
    }

    /**
     * CATALYSIS levels 3 and 4 both give 0.85, so only the speed multiplier differs between them.
     */
    public static float getReloadMul(class_1937 world, class_1799 stack) {
        class_6880<class_1887> entry = getEnchantmentHolder(world, AncestralEnchantments.CATALYSIS);
        int level = entry != null ? class_1890.method_8225(entry, stack) : 0;
        return switch (level) {
            case 1 -> 0.95f;
            case 2 -> 0.9f;
            case 3 -> 0.85f;
            case 4 -> 0.85f;
            default -> 1.0f;
        };
    }

    /**
     * Scans every slot up to method_5439 and returns true at the first matching stack.
     */
    boolean hasShard(class_1657 player, class_1792 shardItem) {
        if (player.method_31549().field_7477) return true;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 inventoryStack = player.method_31548().method_5438(i);
            if (inventoryStack.method_31574(shardItem)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes one item from the first matching stack in slot order and stops; if no slot matches,
     * nothing changes.
     */
    void consumeShard(class_1657 player, class_1792 shardItem) {
        if (player.method_31549().field_7477) return;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 inventoryStack = player.method_31548().method_5438(i);
            if (inventoryStack.method_31574(shardItem)) {
                inventoryStack.method_7934(1);
                return;
            }
        }
    }

}

/*
 * Computes a fall damage multiplier for a server player from the Mountaineering level of a
 * climbing pick held in either hand. It looks the enchantment up in the server's registry and
 * hands the level to ClimbingPickItem.getFallMul, falling back to a neutral 1.0.
 */
package com.rallazo.utils;

import com.rallazo.items.ClimbingPickItem;
import com.rallazo.registry.AncestralEnchantments;
import com.rallazo.registry.AncestralItems;

import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_3222;
import net.minecraft.class_7924;

public final class FallDamageHooks {
    private FallDamageHooks() {}

    /** Returns a fall damage multiplier based on the Mountaineering level of a held climbing pick. */
    public static float multiplier(class_3222 sp, float fallDistance, float vanillaAmount) {
        // 1) Find the climbing pick in main hand first, then offhand
        class_1799 pick = null;
        // Main hand wins: if both hands hold a pick, only the main-hand pick's level counts.
        if (sp.method_6047().method_31574(AncestralItems.CLIMBING_PICK)) pick = sp.method_6047();
        else if (sp.method_6079().method_31574(AncestralItems.CLIMBING_PICK)) pick = sp.method_6079();
        if (pick == null) return 1.0f; // no pick -> vanilla amount

        // 2) Read Mountaineering level
        var mountaineeringHolder = sp.method_51469()
                .method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(AncestralEnchantments.MOUNTAINEERING);
        // If the enchantment is absent from the registry, the result is the same 1.0 as holding no
        // pick.
        if (mountaineeringHolder.isEmpty()) return 1f; // enchantment missing -> vanilla

        // Level of that enchantment on the chosen pick stack, which is the only input to the table
        // lookup below.
        int powerLvl = class_1890.method_8225(mountaineeringHolder.get(), pick);

        // 3) Scale by table
        return ClimbingPickItem.getFallMul(powerLvl);
    }
}

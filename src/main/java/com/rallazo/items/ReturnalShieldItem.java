/*
 * Defines a shield item with 384 durability. It blocks like a shield, goes into the off-hand slot
 * when equipped, dispenses like armor and is repaired with soul shards. It also takes a
 * colour-specific translation key from its base colour component. Other code can call
 * isBlockingWithReturnalShield to check whether a player is currently blocking with this shield.
 */
package com.rallazo.items;

import com.rallazo.registry.AncestralItems;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1746;
import net.minecraft.class_1767;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_2315;
import net.minecraft.class_2561;
import net.minecraft.class_5151;
import net.minecraft.class_9334;

public class ReturnalShieldItem extends class_1819 implements class_5151 {

    public ReturnalShieldItem(class_1792.class_1793 settings) {
        super(settings.method_7895(384));
        // Registers the same dispenser behaviour that armor uses for this item.
        class_2315.method_10009(this, class_1738.field_7879);
    }

    public static boolean isBlockingWithReturnalShield(class_1657 player) {
        // True only while the player is actively using an item and that item is a
        // ReturnalShieldItem; merely holding it gives false.
        return player.method_6039() && player.method_6030().method_7909() instanceof ReturnalShieldItem;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // 72000 ticks is one hour at 20 ticks per second, so blocking lasts until the player
        // releases use.
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Soul shards repair it in addition to any ingredient the parent shield accepts.
        return ingredient.method_7909() == AncestralItems.SOUL_SHARD || super.method_7878(stack, ingredient);
    }

    @Override
    public String method_7866(class_1799 stack) {
        class_1767 dyeColor = stack.method_57824(class_9334.field_49620);
        // With a base colour set, the colour's name is appended to the key, for example the base
        // key plus ".red". Without one, the parent's key is used.
        if (dyeColor != null) {
            String baseName = this.method_7876();
            return baseName + "." + dyeColor.method_7792();
        }
        return super.method_7866(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        class_1746.method_7705(stack, tooltip);
    }

    @Override
    public class_1304 method_7685() {
        // Equipping places it in the off-hand slot.
        return class_1304.field_6171;
    }
}

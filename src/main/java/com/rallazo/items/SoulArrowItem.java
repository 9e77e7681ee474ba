/*
 * Makes arrows shot from this item spawn as SoulArrowEntity with a base damage of 6.0 instead of a
 * plain arrow.
 */
package com.rallazo.items;

import com.rallazo.entity.SoulArrowEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1744;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.jetbrains.annotations.Nullable;

public class SoulArrowItem extends class_1744 {
    public SoulArrowItem(class_1792.class_1793 s) { super(s); }

    @Override
    public class_1665 method_7702(class_1937 world, class_1799 stack, class_1309 shooter, @Nullable class_1799 shotFrom) {
        // Neither the arrow stack nor the weapon passed as shotFrom is used, so every arrow gets
        // the same damage.
        SoulArrowEntity arrow = new SoulArrowEntity(world, shooter);
        arrow.method_7438(6.0);
        return arrow;
    }
}

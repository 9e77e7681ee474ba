/*
 * Block entity for the petrified sign. Both the constructor and method_11017 use
 * AncestralBlockEntities.PETRIFIED_SIGN, so the two agree. method_38235 returns
 * super.method_38249().
 */
package com.rallazo.blockentity;

import com.rallazo.registry.AncestralBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2625;
import net.minecraft.class_2680;

public class PetrifiedSignBlockEntity extends class_2625 {
    public PetrifiedSignBlockEntity(class_2338 pos, class_2680 state) {
        super(AncestralBlockEntities.PETRIFIED_SIGN, pos, state);
    }

    @Override
    public class_2591<?> method_11017() {
        return AncestralBlockEntities.PETRIFIED_SIGN;
    }

    public class_2596 method_38235() {
        return super.method_38249();
    }
}

/*
 * Block entity for the petrified hanging sign. method_11017 reports the same
 * AncestralBlockEntities.PETRIFIED_HANGING_SIGN type that the constructor passes to super. It
 * overrides method_45469 to 9, method_45470 to 60 and method_54303 to class_3417.field_46651.
 * method_38235 returns super.method_38249().
 */
package com.rallazo.blockentity;

import com.rallazo.registry.AncestralBlockEntities;

import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2625;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public class PetrifiedHangingSignBlockEntity extends class_2625 {

    public PetrifiedHangingSignBlockEntity(class_2338 pos, class_2680 state) {
        super(AncestralBlockEntities.PETRIFIED_HANGING_SIGN, pos, state);
    }

    /** 文字行高 */
    @Override
    public int method_45469() {
        return 9;
    }

    /** 单行文字最大宽度 */
    @Override
    public int method_45470() {
        return 60;
    }

    @Override
    public class_3414 method_54303() {
        return class_3417.field_46651;
    }

    @Override
    public class_2591<?> method_11017() {
        // Matches the type handed to super in the constructor, so both report
        // PETRIFIED_HANGING_SIGN.
        return AncestralBlockEntities.PETRIFIED_HANGING_SIGN;
    }

    public class_2596 method_38235() {
        return super.method_38249();
    }

}

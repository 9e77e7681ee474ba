/*
 * Wall hanging sign that shares PetrifiedHangingSignBlockEntity with the ceiling variant and
 * otherwise behaves like its parent.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.PetrifiedHangingSignBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7715;

public class PetrifiedWallHangingSignBlock extends class_7715 {
    public PetrifiedWallHangingSignBlock(class_4719 woodType, class_4970.class_2251 settings) {
        super(woodType, settings);
    }

    /**
     * Uses the same block entity type as PetrifiedHangingSignBlock, so both variants store their
     * data the same way.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PetrifiedHangingSignBlockEntity(pos, state);
    }
}

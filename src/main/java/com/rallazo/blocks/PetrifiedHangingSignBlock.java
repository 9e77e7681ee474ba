/*
 * Hanging sign that behaves like its parent but creates a PetrifiedHangingSignBlockEntity for each
 * placed block.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.PetrifiedHangingSignBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7713;

public class PetrifiedHangingSignBlock extends class_7713 {
    public PetrifiedHangingSignBlock(class_4719 woodType, class_4970.class_2251 settings) {
        super(woodType, settings);
    }

    /**
     * Supplies the custom block entity in place of the parent's, for every position and state.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PetrifiedHangingSignBlockEntity(pos, state);
    }
}

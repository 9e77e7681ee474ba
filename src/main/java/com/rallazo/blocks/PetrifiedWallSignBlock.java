/*
 * Wall sign that shares PetrifiedSignBlockEntity with the standing variant and otherwise behaves
 * like its parent.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.PetrifiedSignBlockEntity;

import net.minecraft.class_2338;
import net.minecraft.class_2551;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_4719;
import net.minecraft.class_4970;

public class PetrifiedWallSignBlock extends class_2551 {
    public PetrifiedWallSignBlock(class_4719 woodType, class_4970.class_2251 settings) {
        super(woodType, settings);
    }

    /**
     * Uses the same block entity type as PetrifiedSignBlock, so both variants store their data the
     * same way.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PetrifiedSignBlockEntity(pos, state);
    }
}

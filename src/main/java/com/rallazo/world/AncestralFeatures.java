/*
 * Registers a TallPlantFeature bound to AncestralBlocks.SCULK_CORAL under the id
 * ancestral:sculk_coral. The registration runs in a static initialiser, so calling the empty
 * initialize only serves to force the class to load.
 */
package com.rallazo.world;

import com.rallazo.blocks.TallSculkPlantBlock;
import com.rallazo.registry.AncestralBlocks;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_7923;

/**
 * Registers features for Ancestral's custom world generation.
 */
public class AncestralFeatures {
    /**
     * The cast runs during class initialisation, so a SCULK_CORAL that is not a
     * TallSculkPlantBlock fails the whole class load with ClassCastException.
     */
    public static final class_3031<class_3111> SCULK_CORAL_FEATURE = class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655("ancestral", "sculk_coral"),
            new TallPlantFeature(class_3111.field_24893, (TallSculkPlantBlock) AncestralBlocks.SCULK_CORAL)
    );

    public static void initialize() {
        // Class load registers the features.
    }
}

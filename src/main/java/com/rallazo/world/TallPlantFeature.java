/*
 * Places one sculk plant per call. It fails unless the origin and the cell above it both pass
 * method_22347 and the plant's default state passes method_26184 there, then hands placement to
 * TallSculkPlantBlock.placeAt with flag 2.
 */
package com.rallazo.world;

import com.rallazo.blocks.TallSculkPlantBlock;
import com.mojang.serialization.Codec;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5821;

public class TallPlantFeature extends class_3031<class_3111> {
    /**
     * Fixed per instance; AncestralFeatures passes SCULK_CORAL.
     */
    private final TallSculkPlantBlock plant;

    public TallPlantFeature(Codec<class_3111> codec, TallSculkPlantBlock plant) {
        super(codec);
        this.plant = plant;
    }

    public boolean method_13151(class_5821<class_3111> context) {
        class_1936 world = context.method_33652();
        class_2338 pos = context.method_33655();

        if (!world.method_22347(pos) || !world.method_22347(pos.method_10084())) {
            return false;
        }

        if (!this.plant.method_9564().method_26184(world, pos)) {
            return false;
        }

        TallSculkPlantBlock.placeAt(world, this.plant.method_9564(), pos, 2);
        return true;
    }
}

/*
 * Two-block sculk plant (the tall sculk coral). Like SculkPlantBlock, the lower half stays only on
 * a floor that passes method_26212; the halves are kept together by the double-block plant
 * parent. placeAt sets both halves at once for world generation.
 */
package com.rallazo.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2248;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4970;

public class TallSculkPlantBlock extends class_2320 {
    public static final MapCodec<TallSculkPlantBlock> CODEC = class_2248.method_54094(TallSculkPlantBlock::new);

    public TallSculkPlantBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public MapCodec<? extends TallSculkPlantBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26212(world, pos);
    }

    /** Sets the lower half at pos and the upper half above it, with the given flags. */
    public static void placeAt(class_1936 world, class_2680 state, class_2338 pos, int flags) {
        class_2320.method_10021(world, state, pos, flags);
    }
}

/*
 * Makes a plant block that stays only on a floor that passes method_26212, turning into
 * field_10124 once it can no longer stay. method_9558 reads the block below, and method_9559 uses
 * that check on each neighbour update.
 */
package com.rallazo.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class SculkPlantBlock extends class_2261{
    /**
     * Built from the settings constructor and returned by method_53969.
     */
    public static final MapCodec<SculkPlantBlock> CODEC = class_2248.method_54094(SculkPlantBlock::new);
    @Override
    public MapCodec<? extends SculkPlantBlock> method_53969() {
        return CODEC;
    }

    public SculkPlantBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26212(world, pos);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // When method_26184 fails, the plant is replaced by the default state of field_10124.
        // Otherwise the parent handles the update.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564()
                : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The support block is the one directly below pos, and it is the floor checked by
        // method_9695.
        class_2338 blockPos = pos.method_10074();
        class_2680 blockState = world.method_8320(blockPos);
        return this.method_9695(blockState, world, blockPos);
    }

    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        // Returns true exactly when the fluid state from method_26227 passes method_15769.
        return state.method_26227().method_15769();
    }

    // Mobs may fly through the plant when it has no collision
    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return (type == class_10.field_51 && !field_23159) || super.method_9516(state, type);
    }
}

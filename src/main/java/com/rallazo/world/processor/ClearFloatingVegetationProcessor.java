/*
 * Removes floating plants from the spots a structure piece overwrites. For each template position
 * whose incoming block is air, it reads the block already standing in the world there. If that
 * block is one of six plant block kinds and the block beneath it is air, replaceable or holds
 * fluid, the position is emitted as air. Every other position passes through unchanged. There are
 * no settings, so the codec is a unit codec, and register must run once with the mod id before the
 * type can be used by name.
 */
package com.rallazo.world.processor;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2320;
import net.minecraft.class_2338;
import net.minecraft.class_2356;
import net.minecraft.class_2378;
import net.minecraft.class_2526;
import net.minecraft.class_2541;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;
import net.minecraft.class_5806;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ClearFloatingVegetationProcessor extends class_3491 {

    public static final MapCodec<ClearFloatingVegetationProcessor> CODEC =
            MapCodec.unit(ClearFloatingVegetationProcessor::new);

    public static final class_3828<ClearFloatingVegetationProcessor> TYPE =
            () -> CODEC;

    @Nullable
    @Override
    public class_3499.class_3501 method_15110(
            class_4538 world,
            class_2338 templatePos,
            class_2338 pivot,
            class_3499.class_3501 originalBlockInfo,
            class_3499.class_3501 placed,
            class_3492 data
    ) {

        // A null input means an earlier processor already dropped this block, so it stays dropped.
        if (placed == null) return null;

        class_2338 pos = placed.comp_1341();
        class_2680 maskState = placed.comp_1342();

        /* Only act where the mask is air */
        if (!maskState.method_26215()) {
            // Solid template blocks are never touched; only air positions decide what happens to
            // the world block they cover.
            return placed;
        }

        /* Only clean vegetation & fragile foliage */
        class_2680 worldState = world.method_8320(pos);
        if (!isVegetation(worldState)) {
            return placed;
        }

        /*
         * Check support below
         * If unsupported -> air
         */
        class_2680 below = world.method_8320(pos.method_10074());

        // Fluid counts as no support, so plants sitting on water are cleared as well as those over
        // air.
        boolean unsupported =
                below.method_26215()
                        || below.method_45474()   // replaceable
                        || !below.method_26227().method_15769(); // contains fluid

        if (unsupported) {
            // Null NBT is passed because the replacement air has no block entity data.
            return new class_3499.class_3501(
                    pos,
                    class_2246.field_10124.method_9564(),
                    null
            );
        }

        return placed;
    }

    /**
     * Air is rejected first, then the block is matched by instanceof against six plant block
     * classes, so subclasses of any of them also count.
     */
    private boolean isVegetation(class_2680 state) {
        if (state.method_26215()) return false;

        class_2248 block = state.method_26204();
        return block instanceof class_2261
                || block instanceof class_2320
                || block instanceof class_2356
                || block instanceof class_2526
                || block instanceof class_2541
                || block instanceof class_5806;
    }

    @Override
    protected class_3828<?> method_16772() {
        return TYPE;
    }

    public static void register(String modid) {
        class_2378.method_10230(
                class_7923.field_41161,
                class_2960.method_60655(modid, "clear_floating_vegetation"),
                TYPE
        );
    }
}

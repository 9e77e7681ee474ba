/*
 * Swaps some blocks of a placed structure for mod blocks. For each placed block equal to
 * class_2246.field_10114, a position-seeded random source draws up to two floats. The first
 * decides a swap to AncestralBlocks.SOUL_SOURCE and, if that fails, the second decides a swap to
 * AncestralBlocks.SUSPICIOUS_SOUL_SAND. Other blocks pass through unchanged, and the same position
 * and salt always give the same outcome.
 */
package com.rallazo.world.processor;

import com.rallazo.registry.AncestralBlocks;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class ValleyRuinSoulSandReplaceProcessor extends class_3491 {
    /**
     * All fields are optional; an empty object gives chances 0.02 and 0.01 with salt 1337.
     */
    public static final MapCodec<ValleyRuinSoulSandReplaceProcessor> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    Codec.FLOAT.optionalFieldOf("soul_source_chance", 0.02f).forGetter(p -> p.soulSourceChance),
                    Codec.FLOAT.optionalFieldOf("suspicious_chance", 0.01f).forGetter(p -> p.suspiciousChance),
                    Codec.INT.optionalFieldOf("salt", 1337).forGetter(p -> p.salt)
            ).apply(instance, ValleyRuinSoulSandReplaceProcessor::new)
    );

    public static final class_3828<ValleyRuinSoulSandReplaceProcessor> TYPE =
            () -> CODEC;

    private final float soulSourceChance;
    private final float suspiciousChance;
    private final int salt;

    public ValleyRuinSoulSandReplaceProcessor(float soulSourceChance, float suspiciousChance, int salt) {
        this.soulSourceChance = soulSourceChance;
        this.suspiciousChance = suspiciousChance;
        this.salt = salt;
    }

    @Nullable
    @Override
    public class_3499.class_3501 method_15110(
            class_4538 world, class_2338 templatePos, class_2338 pivot,
            class_3499.class_3501 originalBlockInfo,
            class_3499.class_3501 placed,
            class_3492 data
    ) {
        if (placed == null) return null;

        class_2680 st = placed.comp_1342();
        // Matching is by block only, so any state of that block qualifies, while the replacements
        // always use their default state.
        if (!st.method_27852(class_2246.field_10114)) return placed;

        class_2338 pos = placed.comp_1341();

        // Position-based seed keeps the replacement stable for a given block
        long seed =
                (pos.method_10263() * 7342871L)
                        ^ (pos.method_10260() * 912931L)
                        ^ ((long) pos.method_10264() << 16)
                        ^ salt;

        // The formula is the same one the deepslate mix processor uses, so only a different salt
        // keeps the two processors from choosing in step at one position.
        class_5819 rnd = class_5819.method_43049(seed);

        // A chance of 1 or more always converts, and 0 or less never does.
        if (rnd.method_43057() < soulSourceChance) {
            return new class_3499.class_3501(
                    pos,
                    AncestralBlocks.SOUL_SOURCE.method_9564(),
                    placed.comp_1343()
            );
        }

        // This is drawn only after the first roll failed, so with the defaults the effective rate
        // is about 0.98 × 0.01 ≈ 0.0098. For example, draws of 0.5 and then 0.004 give the
        // suspicious block.
        if (rnd.method_43057() < suspiciousChance) {
            return new class_3499.class_3501(
                    pos,
                    AncestralBlocks.SUSPICIOUS_SOUL_SAND.method_9564(),
                    placed.comp_1343()
            );
        }

        return placed;
    }

    @Override
    protected class_3828<?> method_16772() {
        return TYPE;
    }

    /**
     * Registers TYPE as modid:valley_ruin_soul_sand_replace in class_7923.field_41161.
     */
    public static void register(String modid) {
        class_2378.method_10230(
                class_7923.field_41161,
                class_2960.method_60655(modid, "valley_ruin_soul_sand_replace"),
                TYPE
        );
    }
}

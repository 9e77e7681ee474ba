/*
 * Rewrites blocks of a structure template as they are placed. Each block whose registry id equals
 * bricksSource is swapped for one of three weighted choices, and each block matching tilesSource
 * for one of two. The game calls method_15110 once per placed block. That method resolves the
 * block id, builds a random source seeded from the block's world position and the salt, and hands
 * it to pick3 or pick2. Those turn the weights into an id and then into a default state through
 * getDefaultStateSafe. The instance holds only final configuration, so calls share no state.
 */
package com.rallazo.world.processor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_2246;
import net.minecraft.class_2248;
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

public class SlumberingSanctuareDeepslateMixProcessor extends class_3491 {
    /**
     * Every field is optional, so an empty object decodes to the defaults shown. Weights are
     * relative and need not sum to one; the bricks defaults 0.60/0.20/0.20 happen to total 1.0.
     */
    public static final MapCodec<SlumberingSanctuareDeepslateMixProcessor> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    class_2960.field_25139.optionalFieldOf("bricks_source", class_2960.method_60655("minecraft", "deepslate_bricks"))
                            .forGetter(p -> p.bricksSource),
                    class_2960.field_25139.optionalFieldOf("tiles_source", class_2960.method_60655("minecraft", "deepslate_tiles"))
                            .forGetter(p -> p.tilesSource),

                    class_2960.field_25139.optionalFieldOf("bricks_a", class_2960.method_60655("minecraft", "deepslate_bricks"))
                            .forGetter(p -> p.bricksA),
                    class_2960.field_25139.optionalFieldOf("bricks_b", class_2960.method_60655("minecraft", "cracked_deepslate_bricks"))
                            .forGetter(p -> p.bricksB),
                    class_2960.field_25139.optionalFieldOf("bricks_c", class_2960.method_60655("minecraft", "cobbled_deepslate"))
                            .forGetter(p -> p.bricksC),

                    Codec.FLOAT.optionalFieldOf("bricks_a_weight", 0.60f).forGetter(p -> p.bricksAWeight),
                    Codec.FLOAT.optionalFieldOf("bricks_b_weight", 0.20f).forGetter(p -> p.bricksBWeight),
                    Codec.FLOAT.optionalFieldOf("bricks_c_weight", 0.20f).forGetter(p -> p.bricksCWeight),

                    class_2960.field_25139.optionalFieldOf("tiles_a", class_2960.method_60655("minecraft", "deepslate_tiles"))
                            .forGetter(p -> p.tilesA),
                    class_2960.field_25139.optionalFieldOf("tiles_b", class_2960.method_60655("minecraft", "cobbled_deepslate"))
                            .forGetter(p -> p.tilesB),

                    Codec.FLOAT.optionalFieldOf("tiles_a_weight", 0.80f).forGetter(p -> p.tilesAWeight),
                    Codec.FLOAT.optionalFieldOf("tiles_b_weight", 0.20f).forGetter(p -> p.tilesBWeight),

                    Codec.INT.optionalFieldOf("salt", 98731).forGetter(p -> p.salt)
            ).apply(instance, SlumberingSanctuareDeepslateMixProcessor::new)
    );

    /**
     * Ties instances back to CODEC; method_16772 returns this so the processor can be written out
     * and read back by its type.
     */
    public static final class_3828<SlumberingSanctuareDeepslateMixProcessor> TYPE =
            () -> CODEC;

    private final class_2960 bricksSource;
    private final class_2960 tilesSource;

    private final class_2960 bricksA;
    private final class_2960 bricksB;
    private final class_2960 bricksC;

    /**
     * Negative weights are not rejected at decode time; pick2 and pick3 clamp them to zero
     * instead.
     */
    private final float bricksAWeight;
    private final float bricksBWeight;
    private final float bricksCWeight;

    private final class_2960 tilesA;
    private final class_2960 tilesB;

    private final float tilesAWeight;
    private final float tilesBWeight;

    /**
     * XORed into the position seed, so two processors that use the same seed formula but different
     * salts choose independently at the same block.
     */
    private final int salt;

    public SlumberingSanctuareDeepslateMixProcessor(
            class_2960 bricksSource, class_2960 tilesSource,
            class_2960 bricksA, class_2960 bricksB, class_2960 bricksC,
            float bricksAWeight, float bricksBWeight, float bricksCWeight,
            class_2960 tilesA, class_2960 tilesB,
            float tilesAWeight, float tilesBWeight,
            int salt
    ) {
        this.bricksSource = bricksSource;
        this.tilesSource = tilesSource;

        this.bricksA = bricksA;
        this.bricksB = bricksB;
        this.bricksC = bricksC;

        this.bricksAWeight = bricksAWeight;
        this.bricksBWeight = bricksBWeight;
        this.bricksCWeight = bricksCWeight;

        this.tilesA = tilesA;
        this.tilesB = tilesB;

        this.tilesAWeight = tilesAWeight;
        this.tilesBWeight = tilesBWeight;

        this.salt = salt;
    }

    @Nullable
    @Override
    public class_3499.class_3501 method_15110(class_4538 world, class_2338 templatePos, class_2338 pivot,
                                             class_3499.class_3501 originalBlockInfo,
                                             class_3499.class_3501 placed,
                                             class_3492 data) {
        // A null here means an earlier step already dropped the block, so it is passed on as null
        // rather than revived.
        if (placed == null) return null;

        class_2680 state = placed.comp_1342();
        class_2248 block = state.method_26204();
        // The source match is by registry id only, so block state properties on the source are
        // ignored and lost in any replacement, which always uses the default state.
        class_2960 id = class_7923.field_41175.method_10221(block);

        class_2338 pos = placed.comp_1341();
        // One fresh generator per block means the choice never depends on the order in which
        // blocks are processed; it is built even for blocks that end up unchanged.
        class_5819 random = createDeterministicRandom(pos);

        if (id.equals(bricksSource)) {
            class_2680 replacement = pick3(random, bricksA, bricksAWeight, bricksB, bricksBWeight, bricksC, bricksCWeight);
            // Null only when all three weights are zero or negative; the original block is then
            // kept as it was.
            if (replacement == null) return placed;

            // Keeps the placed position and the comp_1343 data of the original entry; only the
            // state changes.
            return new class_3499.class_3501(pos, replacement, placed.comp_1343());
        }

        if (id.equals(tilesSource)) {
            class_2680 replacement = pick2(random, tilesA, tilesAWeight, tilesB, tilesBWeight);
            if (replacement == null) return placed;

            return new class_3499.class_3501(pos, replacement, placed.comp_1343());
        }

        return placed;
    }

    // Seeded from the block position so the same block always gets the same variant
    private class_5819 createDeterministicRandom(class_2338 pos) {
        // Example: at coordinates 0, 0, 0 every term except the salt is zero, so the seed is just
        // 98731 with the default salt.
        long seed =
                (pos.method_10263() * 7342871L)
                        ^ (pos.method_10260() * 912931L)
                        ^ ((long) pos.method_10264() << 16)
                        ^ salt;
        return class_5819.method_43049(seed);
    }

    @Nullable
    private static class_2680 pick2(class_5819 random,
                                    class_2960 a, float wa,
                                    class_2960 b, float wb) {
        float ta = Math.max(0.0f, wa);
        float tb = Math.max(0.0f, wb);
        float total = ta + tb;
        if (total <= 0.0f) return null;

        // Example with the tile defaults 0.8 and 0.2: total is 1.0, so a roll of 0.79 picks a and
        // a roll of 0.85 picks b.
        float roll = random.method_43057() * total;
        if (roll < ta) return getDefaultStateSafe(a);
        return getDefaultStateSafe(b);
    }

    @Nullable
    private static class_2680 pick3(class_5819 random,
                                    class_2960 a, float wa,
                                    class_2960 b, float wb,
                                    class_2960 c, float wc) {
        float ta = Math.max(0.0f, wa);
        float tb = Math.max(0.0f, wb);
        float tc = Math.max(0.0f, wc);
        float total = ta + tb + tc;
        if (total <= 0.0f) return null;

        // Cumulative selection. With the defaults 0.6/0.2/0.2, a roll of 0.7 fails the first test,
        // becomes 0.1 after subtracting 0.6, and picks b. Any roll from 0.8 up falls through to c.
        float roll = random.method_43057() * total;
        if (roll < ta) return getDefaultStateSafe(a);
        roll -= ta;
        if (roll < tb) return getDefaultStateSafe(b);
        return getDefaultStateSafe(c);
    }

    // Unknown ids resolve to air in the registry; use a fallback block instead of placing air
    private static class_2680 getDefaultStateSafe(class_2960 id) {
        class_2248 block = class_7923.field_41175.method_10223(id);
        // An explicit minecraft:air id still yields air. Only ids that resolve to air without
        // naming it get the default state of class_2246.field_28888.
        if (block == class_2246.field_10124 && !id.equals(class_2960.method_60655("minecraft", "air"))) {
            return class_2246.field_28888.method_9564();
        }
        return block.method_9564();
    }

    @Override
    protected class_3828<?> method_16772() {
        return TYPE;
    }

    /**
     * Registers TYPE under modid:slumbering_sanctuare_deepslate_mix in class_7923.field_41161. It
     * must run before any data naming that id is decoded.
     */
    public static void register(String modid) {
        class_2378.method_10230(
                class_7923.field_41161,
                class_2960.method_60655(modid, "slumbering_sanctuare_deepslate_mix"),
                TYPE
        );
    }
}

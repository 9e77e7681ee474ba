/*
 * Erodes a structure piece against the terrain it is placed into, deciding each block in a fixed
 * order. First it removes three particular blocks when nothing solid is above them. Next it
 * removes anything at or above the surface heightmap, and randomly punches holes in a shallow band
 * just under the surface where the column above is open. Last, it either deletes or drops
 * unsupported solid blocks, depending on two flags. Every test reads the existing world, not the
 * other template blocks. Randomness is seeded from position and salt, so the same piece at the
 * same spot erodes identically. Removal goes through air, which may also clear one block under the
 * removed one.
 */
package com.rallazo.world.processor;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1945;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3491;
import net.minecraft.class_3492;
import net.minecraft.class_3499;
import net.minecraft.class_3828;
import net.minecraft.class_4538;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

public class DecayedCeilingProcessor extends class_3491 {

    /**
     * Every field is optional; with none given the processor uses the defaults shown, for example
     * a four-block band and a 0.22 base hole chance.
     */
    public static final MapCodec<DecayedCeilingProcessor> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    Codec.INT.optionalFieldOf("bury_depth", 4).forGetter(p -> p.buryDepth),
                    Codec.FLOAT.optionalFieldOf("hole_chance", 0.22f).forGetter(p -> p.holeChance),
                    Codec.FLOAT.optionalFieldOf("crumble_chance", 0.35f).forGetter(p -> p.crumbleChance),
                    Codec.INT.optionalFieldOf("salt", 104729).forGetter(p -> p.salt),
                    Codec.BOOL.optionalFieldOf("drop_to_ground", false).forGetter(p -> p.dropToGround),
                    Codec.INT.optionalFieldOf("max_drop", 64).forGetter(p -> p.maxDrop),
                    Codec.BOOL.optionalFieldOf("delete_floating", false).forGetter(p -> p.deleteFloating)
            ).apply(instance, DecayedCeilingProcessor::new));

    public static final class_3828<DecayedCeilingProcessor> TYPE =
            () -> CODEC;

    private final int buryDepth;
    private final float holeChance;
    private final float crumbleChance;
    private final int salt;
    private final boolean dropToGround;
    private final int maxDrop;
    private final boolean deleteFloating;

    public DecayedCeilingProcessor(int buryDepth, float holeChance, float crumbleChance, int salt, boolean dropToGround, int maxDrop, boolean deleteFloating) {
        this.buryDepth = buryDepth;
        this.holeChance = holeChance;
        this.crumbleChance = crumbleChance;
        this.salt = salt;
        this.dropToGround = dropToGround;
        this.maxDrop = maxDrop;
        this.deleteFloating = deleteFloating;
    }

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
        if (placed == null) return null;

        class_2338 pos = placed.comp_1341();

        class_2680 st = placed.comp_1342();

        /* ==================================================
         * 1) No block above -> remove hanging blocks
         * ================================================== */
        class_2680 above = world.method_8320(pos.method_10084());
        // A position counts as having nothing above when that block is air, replaceable or holds
        // any fluid; the same three-way test is reused later for support below.
        boolean noBlockAbove = above.method_26215()
                || above.method_45474()
                || !above.method_26227().method_15769();

        // Only these three block states are removed here; any other block with nothing above goes
        // on to the later steps.
        if (noBlockAbove) {
            if (st.method_27852(class_2246.field_10253)) {
                return air(world, pos);
            }

            if (st.method_27852(class_2246.field_28685)) {
                return air(world, pos);
            }

            if (st.method_27852(class_2246.field_28686)) {
                return air(world, pos);
            }
        }

        /* ==================================================
         * 2) River/valley ravine edges + columns through ceiling
         * ================================================== */

        int surfaceY = world.method_8624(
                class_2902.class_2903.field_13194,
                pos.method_10263(),
                pos.method_10260()
        );

        int y = pos.method_10264();

        // If this position is above the surface, it's outside terrain anyway
        if (y >= surfaceY) {
            // Anything at or above the heightmap height for this column becomes air, structure
            // blocks included, so the piece never pokes out of the terrain.
            return air(world, pos);
        }

        int depthFromSurface = surfaceY - y;

        // Only consider geometry within a "ceiling band" right under the surface
        int edgeBand = Math.max(1, buryDepth);

        // Band example with bury_depth 4 and surface 70: y 66 to 69 (depth 1 to 4) is in the band;
        // a bury_depth below 1 still gives a one-block band.
        if (depthFromSurface >= 1 && depthFromSurface <= edgeBand) {

            // Are we under open sky between this Y and the surface?
            boolean openAbove = true;
            // Scans only between this block and the surface; at depth 1 the loop does not run, so
            // the block directly under the surface always counts as open.
            for (int yy = y + 1; yy < surfaceY; yy++) {
                class_2680 blockAbove = world.method_8320(
                        new class_2338(pos.method_10263(), yy, pos.method_10260())
                );
                if (!blockAbove.method_26215()
                        && !blockAbove.method_45474()
                        && blockAbove.method_26227().method_15769()) {
                    openAbove = false;
                    break;
                }
            }

            if (openAbove) {
                // Seeded from the position rather than the placement data, so a repeated run at
                // the same spot makes the same hole decision.
                class_5819 rnd = class_5819.method_43049(seed(pos));

                // holeChance decreases as we go deeper below the surface
                // This means high chance right at the edge, less chance deeper in.
                float depthScale = 1.0f - (float)(depthFromSurface - 1) / (float)Math.max(1, edgeBand - 1);
                // With band 4 and chance 0.22: depth 1 gives scale 1 and 0.22, depth 2 gives scale
                // 0.667 and about 0.198, depth 4 gives scale 0 and 0.154. A band of 1 divides by
                // 1, not 0.
                float holeP = holeChance * (0.7f + 0.3f * depthScale); // at least retains 70%

                // Punch holes through the ceiling within this band
                if (rnd.method_43057() < holeP) {
                    return air(world, pos);
                }
            }
        }

        /* ==================================================
         * 3) Floating blocks
         * ================================================== */

        boolean isSolidStructureBlock =
                !st.method_26215() && st.method_26227().method_15769();

        // Any non-air, fluid-free template block whose world block below gives no support becomes
        // air, including floor blocks of the piece placed over a gap or water.
        if (deleteFloating && isSolidStructureBlock) {
            class_2680 below = world.method_8320(pos.method_10074());
            boolean noSupportBelow =
                    below.method_26215()
                            || below.method_45474()
                            || !below.method_26227().method_15769();
            if (noSupportBelow) {
                return air(world, pos);
            }
        }

        /* ==================================================
         * 4) Drop floating structures to ground
         * ================================================== */

        if (dropToGround && !deleteFloating && isSolidStructureBlock) {
            // The !deleteFloating guard keeps the two modes apart; with deletion on, these same
            // unsupported blocks have already returned air.
            class_2680 below = world.method_8320(pos.method_10074());
            if (below.method_26215() || below.method_45474() || !below.method_26227().method_15769()) {

                int bottomY = world.method_31607();
                int yScan = pos.method_10264() - 1;

                // Walks down to the first solid, non-replaceable, fluid-free block or to the world
                // bottom; the bottom Y itself is never read, so an empty column ends with yScan at
                // the bottom.
                while (yScan > bottomY) {
                    class_2680 scan = world.method_8320(
                            new class_2338(pos.method_10263(), yScan, pos.method_10260())
                    );
                    if (!scan.method_26215()
                            && !scan.method_45474()
                            && scan.method_26227().method_15769()) {
                        break;
                    }
                    yScan--;
                }

                // Example: a block at y 70 whose first solid block below is at 64 gives targetY 65
                // and drop 5, and it moves if 5 is within max_drop; a longer drop leaves it where
                // it was.
                int targetY = yScan + 1;
                int drop = pos.method_10264() - targetY;
                if (drop > 0 && drop <= maxDrop) {
                    class_2338 newPos = new class_2338(pos.method_10263(), targetY, pos.method_10260());
                    // Only this block moves, keeping its state and NBT; each template block finds
                    // its own drop, so a piece can land unevenly when the ground differs per
                    // column.
                    return new class_3499.class_3501(newPos, st, placed.comp_1343());
                }
                return placed;
            }
        }

        /* ==================================================
         * 5) Keep block
         * ================================================== */

        return placed;
    }

    /* ================= Helpers ================= */

    private class_3499.class_3501 air(class_4538 world, class_2338 pos) {
        // The world edit below happens now, during processing, not when the returned air is later
        // placed.
        clearHangingRootsBelow(world, pos);
        return new class_3499.class_3501(pos, class_2246.field_10124.method_9564(), null);
    }

    private void clearHangingRootsBelow(class_4538 world, class_2338 pos) {
        // Only worlds of type class_1945 can be edited here; other world views skip the cleanup
        // and still get air back.
        if (!(world instanceof class_1945 modifiableWorld)) {
            return;
        }

        class_2338 belowPos = pos.method_10074();
        class_2680 belowState = world.method_8320(belowPos);

        // Only the single block directly below is checked, so a longer hanging column keeps its
        // lower parts.
        if (!belowState.method_27852(class_2246.field_28686)) {
            return;
        }

        modifiableWorld.method_8652(belowPos, class_2246.field_10124.method_9564(), 2);
    }

    private long seed(class_2338 pos) {
        // Mixes x and z with different large multipliers, shifts y into higher bits and folds in
        // salt, so nearby positions and different salts give different streams; changing any
        // constant changes every existing layout.
        return pos.method_10263() * 7342871L
                ^ pos.method_10260() * 912931L
                ^ ((long) pos.method_10264() << 16)
                ^ salt;
    }


    private class_2680 pickDecayBlock(class_5819 rnd, int depthFromSurface) {
        float t = Math.max(0f, Math.min(1f, 1f - (depthFromSurface - 1) / 4f));
        float roll = rnd.method_43057();

        if (roll < 0.30f + 0.30f * t) return class_2246.field_28681.method_9564();
        if (roll < 0.55f + 0.20f * t) return class_2246.field_10253.method_9564();
        if (roll < 0.75f + 0.10f * t) return class_2246.field_10566.method_9564();
        if (roll < 0.90f) return class_2246.field_9989.method_9564();
        return class_2246.field_10255.method_9564();
    }

    @Override
    protected class_3828<?> method_16772() {
        return TYPE;
    }

    /**
     * Must be called once at startup; the type is registered under the path decayed_ceiling in the
     * given namespace.
     */
    public static void register(String modid) {
        class_2378.method_10230(
                class_7923.field_41161,
                class_2960.method_60655(modid, "decayed_ceiling"),
                TYPE
        );
    }
}

/*
 * Works over a structure piece in two passes. The per-block pass swaps some petrified logs for the
 * iridescent variant, using the placement data's random for that position. The whole-piece pass
 * finds the bounding box of the piece's real blocks, then writes straight into the world: it
 * carves a roughly round hollow centred on the box, digs occasional pits and lays a deepslate
 * floor. It returns the block list untouched, so all terrain change is a side effect. The hollow's
 * shape depends only on the piece's min x, min z and salt.
 */
package com.rallazo.world.processor;

import com.rallazo.registry.AncestralBlocks;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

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
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

import org.jetbrains.annotations.Nullable;

/**
 * A single processor that performs the following per structure piece:
 * - Replaces a percentage (iridescent_log_chance, 9 by default) of petrified_log blocks with iridescent_petrified_log.
 * - Carves a circular air cylinder around the piece and fills its base with deepslate, preserving structure blocks.
 */
public class DeepslateHillAndFoliageClearanceProcessor extends class_3491 {

    /**
     * All ten settings are optional; defaults give radius 10 with up to 2 blocks of wall and
     * ceiling noise, a floor 2 to 3 blocks under the piece, twice the piece height of headroom and
     * a 6-block deepslate base.
     */
    public static final MapCodec<DeepslateHillAndFoliageClearanceProcessor> CODEC =
            RecordCodecBuilder.mapCodec(instance -> instance.group(
                    Codec.INT.optionalFieldOf("cylinder_radius", 10).forGetter(p -> p.cylinderRadius),
                    Codec.INT.optionalFieldOf("cylinder_floor_min", 2).forGetter(p -> p.cylinderFloorMin),
                    Codec.INT.optionalFieldOf("cylinder_floor_max", 3).forGetter(p -> p.cylinderFloorMax),
                    Codec.INT.optionalFieldOf("cylinder_height_mult", 2).forGetter(p -> p.cylinderHeightMult),
                    Codec.INT.optionalFieldOf("cylinder_fill_height", 6).forGetter(p -> p.cylinderFillHeight),
                    Codec.INT.optionalFieldOf("wall_noise", 2).forGetter(p -> p.wallNoise),
                    Codec.INT.optionalFieldOf("ceiling_noise", 2).forGetter(p -> p.ceilingNoise),
                    Codec.INT.optionalFieldOf("floor_pit_depth", 2).forGetter(p -> p.floorPitDepth),
                    Codec.INT.optionalFieldOf("iridescent_log_chance", 9).forGetter(p -> p.iridescentChance),
                    Codec.INT.optionalFieldOf("salt", 1337).forGetter(p -> p.salt)
            ).apply(instance, DeepslateHillAndFoliageClearanceProcessor::new));

    public static final class_3828<DeepslateHillAndFoliageClearanceProcessor> TYPE = () -> CODEC;

    private final int cylinderRadius;
    private final int cylinderFloorMin;
    private final int cylinderFloorMax;
    private final int cylinderHeightMult;
    private final int cylinderFillHeight;
    private final int wallNoise;
    private final int ceilingNoise;
    private final int floorPitDepth;
    private final int iridescentChance;
    private final int salt;

    public DeepslateHillAndFoliageClearanceProcessor(
            int cylinderRadius,
            int cylinderFloorMin,
            int cylinderFloorMax,
            int cylinderHeightMult,
            int cylinderFillHeight,
            int wallNoise,
            int ceilingNoise,
            int floorPitDepth,
            int iridescentChance,
            int salt
    ) {
        this.cylinderRadius = cylinderRadius;
        this.cylinderFloorMin = cylinderFloorMin;
        this.cylinderFloorMax = cylinderFloorMax;
        this.cylinderHeightMult = cylinderHeightMult;
        this.cylinderFillHeight = cylinderFillHeight;
        this.wallNoise = wallNoise;
        this.ceilingNoise = ceilingNoise;
        this.floorPitDepth = floorPitDepth;
        this.iridescentChance = iridescentChance;
        this.salt = salt;
    }

    @Override
    protected class_3828<?> method_16772() {
        return TYPE;
    }

    @Nullable
    @Override
    public class_3499.class_3501 method_15110(
            class_4538 world,
            class_2338 pos,
            class_2338 pivot,
            class_3499.class_3501 original,
            class_3499.class_3501 placed,
            class_3492 data
    ) {
        // Per-block logic for petrified log conversion
        if (placed.comp_1342().method_27852(AncestralBlocks.PETRIFIED_LOG)) {
            // The random comes from the placement data for this block's position rather than from
            // a fixed seed.
            class_5819 rnd = data.method_15115(placed.comp_1341());
            // Draws 0 to 99 against the chance, so 9 converts about 9 logs in 100; 0 converts none
            // and 100 or more converts all.
            if (rnd.method_43048(100) < iridescentChance) {
                // Only the state changes; position and NBT are carried over.
                return new class_3499.class_3501(
                        placed.comp_1341(),
                        AncestralBlocks.IRIDESCENT_PETRIFIED_LOG.method_9564(),
                        placed.comp_1343()
                );
            }
        }
        return placed;
    }

    @Override
    public List<class_3499.class_3501> method_49887(
            class_5425 world,
            class_2338 pos,
            class_2338 pivot,
            List<class_3499.class_3501> originalInfos,
            List<class_3499.class_3501> placedInfos,
            class_3492 data
    ) {
        // Build an envelope around the placed piece's geometry (non-air infos)
        if (placedInfos.isEmpty()) return placedInfos;

        // Bounds start at the integer extremes so the first counted block sets them.
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, minZ = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE, maxZ = Integer.MIN_VALUE;

        // Air and structure void are skipped, so the box covers only blocks the piece actually
        // places.
        for (class_3499.class_3501 info : placedInfos) {
            class_2680 s = info.comp_1342();
            // Skip air and structure void when computing the envelope
            if (s.method_26215() || s.method_27852(class_2246.field_10369)) continue;
            class_2338 p = info.comp_1341();
            minX = Math.min(minX, p.method_10263());
            minY = Math.min(minY, p.method_10264());
            minZ = Math.min(minZ, p.method_10260());
            maxX = Math.max(maxX, p.method_10263());
            maxY = Math.max(maxY, p.method_10264());
            maxZ = Math.max(maxZ, p.method_10260());
        }

        // Seed uses only min x, min z and salt, so the same piece at the same horizontal spot
        // always carves the same hollow, whatever its height.
        long seed = (long) minX * 7342871L ^ (long) minZ * 912931L ^ (long) salt;
        class_5819 rnd = class_5819.method_43049(seed);

        int R = cylinderRadius;

        double cx = (minX + maxX) / 2.0;
        double cz = (minZ + maxZ) / 2.0;
        // Centre example: x 10 to 15 gives 12.5, cut to 12; the cast truncates toward zero, so
        // -12.5 becomes -12.
        int cxi = (int) cx;
        int czi = (int) cz;

        // Deterministic floor and ceiling heights for this piece
        int floorY = minY - rnd.method_39332(cylinderFloorMin, cylinderFloorMax);
        // Example with defaults and a piece spanning y 64 to 69: the floor draw picks 2 or 3, say
        // 2, giving floorY 62 and ceilY 62 + 6 * 2 = 74.
        int ceilY = floorY + (maxY - minY + 1) * cylinderHeightMult;

        class_2338.class_2339 m = new class_2338.class_2339();
        class_2680 air = class_2246.field_10124.method_9564();
        class_2680 deepslate = class_2246.field_28888.method_9564();

        // 1) Carve circular hill with wall/ceiling noise
        for (int x = cxi - R - wallNoise; x <= cxi + R + wallNoise; x++) {
            // The square is widened by wallNoise so columns beyond R can still fall inside when
            // their noisy radius grows.
            for (int z = czi - R - wallNoise; z <= czi + R + wallNoise; z++) {
                int dx = x - cxi;
                int dz = z - czi;

                // A fresh radius from R to R+wallNoise is drawn per column, which roughens the
                // wall; every draw advances the shared random, so changing the order or count of
                // draws changes the whole shape.
                int noisyR = R + rnd.method_43048(wallNoise + 1);
                if (dx * dx + dz * dz <= noisyR * noisyR) {
                    int localCeil = ceilY + rnd.method_43048(ceilingNoise + 1);

                    for (int y = floorY; y <= localCeil; y++) {
                        // Preserve the placed structure envelope
                        boolean insideStruct = x >= minX && x <= maxX &&
                                y >= minY && y <= maxY &&
                                z >= minZ && z <= maxZ;
                        // Columns passing through the bounding box skip those y values, leaving
                        // the piece's whole box untouched even where it holds air gaps.
                        if (insideStruct) continue;

                        m.method_10103(x, y, z);
                        // Reading first avoids writing air onto air.
                        if (!world.method_8320(m).method_26215()) {
                            // Clear to air
                            world.method_8652(m, air, 2);
                        }
                    }

                    // Occasional floor pits
                    if (rnd.method_43048(8) == 0) {
                        // About one column in eight reaches here; the pit is 0 to floorPitDepth
                        // blocks below floorY, and a draw of 0 digs nothing.
                        int pitDepth = rnd.method_43048(floorPitDepth + 1);
                        for (int d = 1; d <= pitDepth; d++) {
                            m.method_10103(x, floorY - d, z);
                            if (!world.method_8320(m).method_26215()) world.method_8652(m, air, 2);
                        }
                    }

                    // 2) Fill base with deepslate only into previously empty spots
                    for (int y = floorY; y < floorY + cylinderFillHeight; y++) {
                        // Runs after carving, so the bottom cylinderFillHeight layers just cleared
                        // are refilled with deepslate, giving a solid floor from floorY up; pits
                        // lie below floorY and stay open.
                        m.method_10103(x, y, z);
                        if (world.method_8320(m).method_26215()) {
                            world.method_8652(m, deepslate, 2);
                        }
                    }
                }
            }
        }

        // Returned as received; the carving exists only as direct world writes.
        return placedInfos;
    }

    public static void register(String modid) {
        // Must be called once at startup; the type is registered under the path
        // deepslate_hill_foliage_clearance in the given namespace.
        class_2378.method_10230(class_7923.field_41161,
                class_2960.method_60655(modid, "deepslate_hill_foliage_clearance"), TYPE);
    }
}

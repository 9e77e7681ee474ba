/*
 * Builds a petrified stump on a cave floor: a level disk of covered deepslate with sparse grass
 * and flowers, a cluster of log columns at its centre, and paleshelves on some logs. method_13151
 * finds the floor, records every disk cell's surface height and checks headroom, all before
 * writing. It then rewrites the disk from the recorded heights, stacks logs while collecting their
 * positions, and passes those to placePaleshelvesOnStump; every write uses flag 2.
 */
package com.rallazo.world.feature;

import com.rallazo.blocks.PaleshelfBlock;
import com.rallazo.registry.AncestralBlocks;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1936;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3481;
import net.minecraft.class_3532;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class PetrifiedStumpFeature extends class_3031<class_3111> {
    public PetrifiedStumpFeature(Codec<class_3111> codec) {
        super(codec);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 origin = context.method_33655();

        // Must be in a cave: find air at/near the placement position with solid below.
        class_2338 baseAir = findCaveFloorAir(world, origin, 24);
        if (baseAir == null) {
            return false;
        }

        int y = baseAir.method_10264();
        // Only floors from y -64 to 0 inclusive pass; a floor air cell at y 5 or y -65 aborts
        // before any block is touched.
        if (y > 0 || y < -64) {
            return false;
        }

        // Wide-but-not-too-wide stump (tree-stump size).
        int stumpDiameter = 2 + random.method_43048(3); // 2..4
        // 2..4 plus 6 plus 0..2 gives 8..12, clamped down to at most 10, so diskRadius is 4 (for 8
        // or 9) or 5 (for 10).
        int diskDiameter = class_3532.method_15340(stumpDiameter + 6 + random.method_43048(3), 7, 10);
        int diskRadius = diskDiameter / 2;

        // Choose a base surface near center; require roughly flat region.
        Integer centerSurfaceY = findSurfaceYNear(world, baseAir.method_10263(), baseAir.method_10260(), baseAir.method_10264());
        if (centerSurfaceY == null) {
            return false;
        }

        // Cells are stored with dz in the outer loop and dx in the inner one; the disk pass below
        // must walk the same order. Example: radius 4 gives side 9 and 81 entries, with corner
        // (4,4) at squared distance 32 > 18.06 marked MIN_VALUE and (4,1) at 17 kept.
        int side = diskRadius * 2 + 1;
        int[] surfaceYs = new int[side * side];
        int idx = 0;
        for (int dz = -diskRadius; dz <= diskRadius; dz++) {
            for (int dx = -diskRadius; dx <= diskRadius; dx++) {
                if (!insideCircle(dx, dz, diskRadius + 0.25F)) {
                    surfaceYs[idx++] = Integer.MIN_VALUE;
                    continue;
                }
                int wx = baseAir.method_10263() + dx;
                int wz = baseAir.method_10260() + dz;
                Integer sy = findSurfaceYNear(world, wx, wz, centerSurfaceY);
                if (sy == null) {
                    return false;
                }
                // Keep it fairly level; allow a shallow dip.
                if (Math.abs(sy - centerSurfaceY) > 1) {
                    return false;
                }
                if (!canReplaceForDisk(world, new class_2338(wx, sy, wz))) {
                    return false;
                }
                surfaceYs[idx++] = sy;
            }
        }

        // Stump logs
        int baseHeight = 5 + random.method_43048(4); // 5..8
        // hasAirColumn checks baseHeight + 3 cells upward from one above the centre surface over
        // the centre column, and baseHeight cells over every log column, accepting air or
        // method_45474 cells.
        int maxColHeight = baseHeight + 1;

        class_2338 stumpBaseAir = new class_2338(baseAir.method_10263(), centerSurfaceY + 1, baseAir.method_10260());
        if (!hasAirColumn(world, stumpBaseAir, maxColHeight + 2)) {
            return false;
        }
        // Diameter 2 gives radius 0.5, stumpR 1 and circle 0.85, so only (0,0) gets logs. Diameter
        // 3 gives 1.0, stumpR 2 and circle 1.35: the centre plus four neighbours. Diameter 4 gives
        // 1.5 and 1.85: a full 3 by 3.
        float stumpRadius = (stumpDiameter - 1) / 2.0F;
        int stumpR = class_3532.method_15386(stumpRadius + 0.001F);
        for (int dz = -stumpR; dz <= stumpR; dz++) {
            for (int dx = -stumpR; dx <= stumpR; dx++) {
                if (insideCircle(dx, dz, stumpRadius + 0.35F) && !hasAirColumn(world, stumpBaseAir.method_10069(dx, 0, dz), baseHeight)) {
                    return false;
                }
            }
        }

        // Disk base (deepslate cover)
        class_2680 diskState = AncestralBlocks.COVERED_DEEPSLATE.method_9564();
        idx = 0;
        for (int dz = -diskRadius; dz <= diskRadius; dz++) {
            for (int dx = -diskRadius; dx <= diskRadius; dx++) {
                int sy = surfaceYs[idx++];
                if (sy == Integer.MIN_VALUE) {
                    continue;
                }
                class_2338 top = new class_2338(baseAir.method_10263() + dx, sy, baseAir.method_10260() + dz);
                if (!canReplaceForDisk(world, top)) {
                    return false;
                }
                // The disk replaces the surface block itself; canReplaceForDisk refuses cells in
                // tag class_3481.field_33757 and cells failing the solid check.
                world.method_8652(top, diskState, 2);

                // Light scatter of petrified grass/flowers above disk
                class_2338 above = top.method_10084();
                if (!world.method_22347(above)) {
                    continue;
                }
                // One roll per open cell: below 0.10 gives grass and 0.10 to 0.13 a flower, about
                // 10% and 3%.
                float r = random.method_43057();
                if (r < 0.10F) {
                    world.method_8652(above, AncestralBlocks.PETRIFIED_GRASS.method_9564(), 2);
                } else if (r < 0.13F) {
                    world.method_8652(above, AncestralBlocks.PETRIFIED_FLOWER.method_9564(), 2);
                }
            }
        }

        // Place stump logs (“cylindrical” with small per-column jitter).
        List<class_2338> stumpLogPositions = new ArrayList<>();
        for (int dz = -stumpR; dz <= stumpR; dz++) {
            for (int dx = -stumpR; dx <= stumpR; dx++) {
                if (!insideCircle(dx, dz, stumpRadius + 0.35F)) {
                    continue;
                }
                // per-column height jitter
                int jitter = random.method_43048(2); // 0..1
                int colH = Math.max(1, baseHeight - jitter);
                // a little taper near the edge
                if (Math.abs(dx) + Math.abs(dz) >= stumpR * 2 && random.method_43056()) {
                    colH = Math.max(1, colH - 1);
                }
                for (int dy = 0; dy < colH; dy++) {
                    class_2338 p = stumpBaseAir.method_10069(dx, dy, dz);
                    class_2680 s = world.method_8320(p);
                    // Columns start one above the centre surface and abort on any cell that is
                    // neither air nor passes method_45474.
                    if (!s.method_26215() && !s.method_45474()) {
                        return false;
                    }
                    world.method_8652(p, pickLog(random), 2);
                    stumpLogPositions.add(p);
                }
            }
        }

        // Shelves come only after every log exists, so their placement checks see the finished
        // stump and no log write can overwrite a shelf.
        placePaleshelvesOnStump(world, random, stumpLogPositions);

        return true;
    }

    /**
     * Each log gets a 13% try. Starting from a random horizontal direction and cycling through all
     * four, the first neighbour that is air or replaceable, and where the shelf state facing that
     * way passes method_26184, gets the shelf.
     */
    private static void placePaleshelvesOnStump(class_5281 world, class_5819 random, List<class_2338> stumpLogPositions) {
        // Give some stump logs a paleshelf on one free horizontal side, facing away from the log.
        class_2350[] directions = new class_2350[]{
                class_2350.field_11043,
                class_2350.field_11035,
                class_2350.field_11039,
                class_2350.field_11034
        };

        for (class_2338 logPos : stumpLogPositions) {
            if (random.method_43057() > 0.13F) {
                continue;
            }

            // Pick a random side to start from, then try to find a valid side.
            int startIndex = random.method_43048(directions.length);
            for (int i = 0; i < directions.length; i++) {
                class_2350 direction = directions[(startIndex + i) % directions.length];

                class_2338 mushroomPos = logPos.method_10093(direction);
                class_2680 targetState = world.method_8320(mushroomPos);
                if (!(targetState.method_26215() || targetState.method_45474())) {
                    continue;
                }

                class_2680 mushroomState = AncestralBlocks.PALESHELF.method_9564()
                        .method_11657(PaleshelfBlock.FACING, direction)
                        .method_11657(PaleshelfBlock.LARGE, false)
                        .method_11657(PaleshelfBlock.WATERLOGGED, false);

                if (mushroomState.method_26184(world, mushroomPos)) {
                    world.method_8652(mushroomPos, mushroomState, 2);
                    break;
                }
            }
        }
    }

    private static class_2680 pickLog(class_5819 random) {
        // Rare iridescent log sprinkle.
        return random.method_43057() < 0.07F
                ? AncestralBlocks.IRIDESCENT_PETRIFIED_LOG.method_9564()
                : AncestralBlocks.PETRIFIED_LOG.method_9564();
    }

    /**
     * Checks the origin, then up to 24 cells below it. It returns the first air cell with a solid
     * block under it, and null when the steps run out or the cursor drops below method_31607 + 1.
     */
    private static class_2338 findCaveFloorAir(class_1936 world, class_2338 origin, int maxDown) {
        class_2338.class_2339 m = origin.method_25503();
        for (int i = 0; i <= maxDown; i++) {
            class_2680 here = world.method_8320(m);
            class_2680 below = world.method_8320(m.method_10074());
            if (here.method_26215() && below.method_26212(world, m.method_10074())) {
                return m.method_10062();
            }
            m.method_10100(0, -1, 0);
            if (m.method_10264() < world.method_31607() + 1) {
                // basically bedrock floor; bail.
                return null;
            }
        }
        return null;
    }

    /**
     * Tries targetY + 1 down to targetY - 2, so 10 tries 11, 10, 9 and 8. It returns the highest
     * solid block with air above; the y is the block itself, not the air over it.
     */
    private static Integer findSurfaceYNear(class_1936 world, int x, int z, int targetY) {
        // Look for a nearby y with solid below and air above, within a small window.
        for (int y = targetY + 1; y >= targetY - 2; y--) {
            class_2338 top = new class_2338(x, y, z);
            if (world.method_8320(top).method_26212(world, top) && world.method_22347(top.method_10084())) {
                return y;
            }
        }
        return null;
    }

    private static boolean insideCircle(int dx, int dz, float radius) {
        float r2 = radius * radius;
        return (dx * dx + dz * dz) <= r2;
    }

    private static boolean hasAirColumn(class_1936 world, class_2338 baseAir, int height) {
        for (int i = 0; i < height; i++) {
            class_2338 p = baseAir.method_10086(i);
            class_2680 s = world.method_8320(p);
            if (!(s.method_26215() || s.method_45474())) {
                return false;
            }
        }
        return true;
    }

    private static boolean canReplaceForDisk(class_1936 world, class_2338 pos) {
        class_2680 s = world.method_8320(pos);
        if (s.method_26164(class_3481.field_33757)) {
            return false;
        }
        return s.method_26212(world, pos);
    }
}

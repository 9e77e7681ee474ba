/*
 * Wall-mounted mushroom shelf that hangs on the solid face of a horizontal neighbour, can hold
 * water, and slowly grows and spreads while the light stays low. FACING picks both the hitbox and
 * the supporting block, which sits on the side opposite FACING; LARGE only selects the bigger
 * hitbox. Each random tick checks darkness first, may promote a small shelf to LARGE, and then
 * occasionally tries to plant a new small shelf nearby, limited by a local count. Placement and
 * neighbour updates share the same support test, so a shelf whose backing block goes away turns
 * into air.
 */
package com.rallazo.blocks;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class PaleshelfBlock extends class_2248 implements class_3737 {
    /**
     * FACING points away from the support: with FACING north, the backing block is to the south.
     */
    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2746 LARGE = class_2746.method_11825("large");
    public static final class_2746 WATERLOGGED = class_2741.field_12508;

    /**
     * Each value N gives a 1-in-N chance per random tick: 25 for attempting to spread and 5 for
     * growing. MAX_NEARBY_MUSHROOMS caps the shelves in the scan region, and the ticking shelf
     * counts toward it.
     */
    private static final int SPREAD_CHANCE = 25;
    private static final int GROW_CHANCE = 5;
    private static final int MAX_NEARBY_MUSHROOMS = 5;

    /**
     * The order only matters as the ring that trySpreadTo walks from a random start.
     */
    private static final class_2350[] HORIZONTAL_DIRECTIONS = new class_2350[] {
            class_2350.field_11043, class_2350.field_11035, class_2350.field_11039, class_2350.field_11034
    };

    public PaleshelfBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is small, dry and facing field_11043; placement overrides FACING and
        // WATERLOGGED.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(LARGE, false)
                .method_11657(WATERLOGGED, false)
        );
    }

    // Shape
    protected static final class_265 SMALL_NORTH_SHAPE = class_2248.method_9541(3, 6, 8, 13, 8, 16);
    /**
     * Small shelves are 2 pixels thick (y 6 to 8), 10 wide and reach 8 pixels out, and each box
     * touches the face it hangs on. For example, the north-facing box spans z 8 to 16 because its
     * support is to the south.
     */
    protected static final class_265 SMALL_SOUTH_SHAPE = class_2248.method_9541(3, 6, 0, 13, 8, 8);
    protected static final class_265 SMALL_WEST_SHAPE = class_2248.method_9541(8, 6, 3, 16, 8, 13);
    protected static final class_265 SMALL_EAST_SHAPE = class_2248.method_9541(0, 6, 3, 8, 8, 13);

    /**
     * Large shelves are 5 pixels thick (y 3 to 8), 12 wide and reach 10 pixels out, so growing
     * extends the box downward and outward while the top stays at y 8.
     */
    protected static final class_265 LARGE_NORTH_SHAPE = class_2248.method_9541(2, 3, 6, 14, 8, 16);
    protected static final class_265 LARGE_SOUTH_SHAPE = class_2248.method_9541(2, 3, 0, 14, 8, 10);
    protected static final class_265 LARGE_WEST_SHAPE = class_2248.method_9541(6, 3, 2, 16, 8, 14);
    protected static final class_265 LARGE_EAST_SHAPE = class_2248.method_9541(0, 3, 2, 10, 8, 14);

    /**
     * Collision reuses the outline shape, so entities bump into exactly the box that is drawn.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.method_9530(state, world, pos, context);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        boolean large = state.method_11654(LARGE);

        return switch (state.method_11654(FACING)) {
            case field_11043 -> large ? LARGE_NORTH_SHAPE : SMALL_NORTH_SHAPE;
            case field_11035 -> large ? LARGE_SOUTH_SHAPE : SMALL_SOUTH_SHAPE;
            case field_11039 -> large ? LARGE_WEST_SHAPE : SMALL_WEST_SHAPE;
            case field_11034 -> large ? LARGE_EAST_SHAPE : SMALL_EAST_SHAPE;
            // The default arm covers the remaining direction values the switch must handle and
            // reuses the east shapes.
            default -> large ? LARGE_EAST_SHAPE : SMALL_EAST_SHAPE;
        };
    }

    // Placement
    private boolean canPlaceOn(class_1922 world, class_2338 pos, class_2350 side) {
        // The support holds only if the block at pos has a sturdy face on side, which is the face
        // turned back toward the shelf.
        var blockState = world.method_8320(pos);
        return blockState.method_26206(world, pos, side);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        // Steps against FACING to reach the support, then asks whether that block's FACING-side
        // face is sturdy.
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        return canPlaceOn(world, blockPos, direction);
    }

    // Real Mushroom Stuff
    private boolean isDarkEnough(class_4538 world, class_2338 pos) {
        // Reads the light level at pos; 12 or less counts as dark, and 13 or more stops both
        // growing and spreading.
        return world.method_22335(pos, 0) < 13;
    }

    @Override
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Darkness is checked before either random roll, so a bright shelf never grows or spreads.
        if (!isDarkEnough(world, pos)) {
            return;
        }

        // Growth is one-way, since nothing here sets LARGE back to false. The new state is written
        // before the spread roll, so a single tick can both grow and spread.
        if (!state.method_11654(LARGE) && random.method_43048(GROW_CHANCE) == 0) {
            state = state.method_11657(LARGE, true);
            world.method_8652(pos, state, 3);
        }

        // Only about one tick in 25 gets past this point.
        if (random.method_43048(SPREAD_CHANCE) != 0) {
            return;
        }

        if (hasTooManyNearby(world, pos)) {
            return;
        }

        // x and z are each -1, 0 or 1. y is the difference of two 0-or-1 rolls, so it is 0 half
        // the time and -1 or +1 a quarter of the time each. For example, rolls 2, 1, 0, 0 give the
        // offset (+1, +1, -1).
        class_2338 targetPos = pos.method_10069(random.method_43048(3) - 1, random.method_43048(2) - random.method_43048(2), random.method_43048(3) - 1);

        // Up to four candidate spots are tried, and the first success ends the tick. A fresh spot
        // is drawn after each failure, so the one drawn after the fourth failure is never used.
        for (int i = 0; i < 4; i++) {
            if (trySpreadTo(world, targetPos, random)) {
                return;
            }
            targetPos = pos.method_10069(random.method_43048(3) - 1, random.method_43048(2) - random.method_43048(2), random.method_43048(3) - 1);
        }
    }

    /**
     * Counts shelves in a 9 by 3 by 9 box centred on pos, including the shelf at pos itself. The
     * fifth match returns true early, so spreading stops once the box holds the caller plus four
     * others.
     */
    private boolean hasTooManyNearby(class_3218 world, class_2338 pos) {
        int remaining = MAX_NEARBY_MUSHROOMS;

        for (class_2338 checkPos : class_2338.method_10097(pos.method_10069(-4, -1, -4), pos.method_10069(4, 1, 4))) {
            if (world.method_8320(checkPos).method_27852(this) && --remaining <= 0) {
                return true;
            }
        }

        return false;
    }

    private boolean trySpreadTo(class_3218 world, class_2338 pos, class_5819 random) {
        // The target must be air and must pass the darkness test on its own, regardless of the
        // parent's light.
        if (!world.method_22347(pos)) {
            return false;
        }

        if (!isDarkEnough(world, pos)) {
            return false;
        }

        // Starting at a random index and wrapping with the modulo tries all four facings once
        // without always favouring the first entry. For example, a start of 2 tries indexes 2, 3,
        // 0, 1.
        int startIndex = random.method_43048(HORIZONTAL_DIRECTIONS.length);

        for (int i = 0; i < HORIZONTAL_DIRECTIONS.length; i++) {
            class_2350 facing = HORIZONTAL_DIRECTIONS[(startIndex + i) % HORIZONTAL_DIRECTIONS.length];
            // A spread shelf always starts small and dry.
            class_2680 spreadState = this.method_9564()
                    .method_11657(FACING, facing)
                    .method_11657(LARGE, false)
                    .method_11657(WATERLOGGED, false);

            // The first facing whose support test passes is placed; if none pass, this spot is
            // abandoned.
            if (spreadState.method_26184(world, pos)) {
                world.method_8652(pos, spreadState, 3);
                return true;
            }
        }

        return false;
    }

    // State
    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A waterlogged shelf schedules a water tick on every neighbour change so the water it
        // holds keeps flowing.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        // Only an update from the support's side can remove the shelf. The direction being
        // opposite FACING means the changed neighbour is the backing block, and if that block no
        // longer supports the shelf, the shelf becomes air.
        if (direction.method_10153() == state.method_11654(FACING) && !state.method_26184(world, pos)) {
            return class_2246.field_10124.method_9564();
        }

        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // When the click cannot replace the block at the target spot, the clicked block is looked
        // up. Clicking the front face of an existing shelf (its FACING equals the clicked side)
        // refuses placement.
        if (!ctx.method_7717()) {
            class_2680 blockState = ctx.method_8045().method_8320(ctx.method_8037().method_10093(ctx.method_8038().method_10153()));
            if (blockState.method_27852(this) && blockState.method_11654(FACING) == ctx.method_8038()) {
                return null;
            }
        }

        class_4538 worldView = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        // WATERLOGGED is true only when the fluid already at the spot is field_15910.
        class_3610 fluidState = ctx.method_8045().method_8316(blockPos);
        class_2680 blockState = this.method_9564()
                .method_11657(WATERLOGGED, fluidState.method_15772() == class_3612.field_15910)
                .method_11657(LARGE, false);

        // Directions arrive in the player's look-preference order. Each horizontal one is flipped
        // into FACING, and the first that has support wins. For example, looking north at a wall
        // gives FACING south, with the wall to the north as support.
        for (class_2350 direction : ctx.method_7718()) {
            if (direction.method_10166().method_10179()) {
                class_2680 placementState = blockState.method_11657(FACING, direction.method_10153());
                if (placementState.method_26184(worldView, blockPos)) {
                    return placementState;
                }
            }
        }

        // Returning null means no horizontal direction had support, which cancels placement.
        return null;
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // The held water is reported as a non-falling water fluid state.
        return state.method_11654(WATERLOGGED)
                ? class_3612.field_15910.method_15729(false)
                : super.method_9545(state);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring is expressed as a rotation of FACING, so it relies on method_9598 handling
        // FACING.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // All three properties must be listed here so that the constructor and placement can set
        // them on states.
        builder.method_11667(
                FACING,
                LARGE,
                WATERLOGGED
        );
    }
}

/*
 * Builds a vase three blocks tall on top of DejectedVaseBlock, with TRIPLE marking each block as
 * the base, middle or top part. Only the LOWER part owns the VaseBlockEntity, and its single slot
 * is used only by players whose field_7477 is set. That player sneaks to take the stack out, or
 * uses a held stack to replace it. Placement first checks the two spaces above. method_9567 then
 * fills in the upper parts, and neighbor updates turn every part into water or air once its
 * partner is gone. Breaking any part clears the other two, and drops are taken once, from the
 * base.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.VaseBlockEntity;
import com.rallazo.registry.AncestralParticles;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class HystericalVaseBlock extends DejectedVaseBlock {

    /**
     * LOWER is the base that holds the block entity; MIDDLE sits one block above it and UPPER two
     * blocks above it.
     */
    public static final class_2754<TripleBlockProp> TRIPLE =
            class_2754.method_11850("triple", TripleBlockProp.class);

    public HystericalVaseBlock(class_4970.class_2251 properties) {
        super(properties);
        this.method_9590(this.method_9595().method_11664()
                .method_11657(TRIPLE, TripleBlockProp.LOWER)
                .method_11657(class_2741.field_12508, false)
                .method_11657(FACING, class_2350.field_11043));
    }

    /**
     * The base is derived from the part: a MIDDLE at y=65 gives 64, and an UPPER at y=66 also
     * gives 64. Any value other than LOWER or MIDDLE takes the default branch and is treated as
     * UPPER.
     */
    private class_2338 getBasePos(class_2680 state, class_2338 pos) {
        switch (state.method_11654(TRIPLE)) {
            case LOWER: return pos;
            case MIDDLE: return pos.method_10087(1);
            default: return pos.method_10087(2);
        }
    }

    @Override
    public void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 newState, boolean movedByPiston) {
        // Only the LOWER part empties its block entity, and only when it becomes a different
        // block. The contents are therefore scattered once, from the base position, and removing
        // the other parts skips this.
        if (!state.method_27852(newState.method_26204()) && state.method_11654(TRIPLE) == TripleBlockProp.LOWER) {
            class_2338 basePos = pos;

            class_2586 be = level.method_8321(basePos);
            if (be instanceof VaseBlockEntity vase) {
                class_1264.method_5451(level, basePos, vase);
                // After class_1264.method_5451 scatters the contents, the base's neighbors are
                // told through method_8455, all before super runs.
                level.method_8455(basePos, this);
            }
        }

        super.method_9536(state, level, pos, newState, movedByPiston);
    }

    @Override
    protected class_1269 method_55766(
            class_2680 state,
            class_1937 level,
            class_2338 pos,
            class_1657 player,
            class_3965 hitResult
    ) {
        class_1268 hand = player.method_6058();
        // When field_9236 is set, the method returns field_5812 without touching the vase; every
        // change below happens only when it is clear.
        if (level.field_9236) return class_1269.field_5812;
        if (!player.method_31549().field_7477) return class_1269.field_5811;

        // Any of the three parts can be clicked, because the block entity is always looked up at
        // the base.
        class_2338 basePos = getBasePos(state, pos);
        class_2586 be = level.method_8321(basePos);
        if (!(be instanceof VaseBlockEntity vase)) return class_1269.field_5811;

        //Retrieves items
        if (player.method_5715()) {
            class_1799 existing = vase.method_5438(0);
            if (!existing.method_7960()) {
                class_1264.method_5449(
                        level,
                        basePos.method_10263() + 0.5,
                        basePos.method_10264() + 0.5,
                        basePos.method_10260() + 0.5,
                        existing
                );
                vase.method_5448();
                vase.method_5431();
            }
            return class_1269.field_21466;
        }

        // Inserts items
        class_1799 held = player.method_5998(hand);
        if (held.method_7960()) return class_1269.field_5811;

        // Inserting replaces rather than merges, so whatever is already in slot 0 is dropped at
        // the base center first.
        class_1799 old = vase.method_5438(0);
        if (!old.method_7960()) {
            class_1264.method_5449(level,
                    basePos.method_10263() + 0.5,
                    basePos.method_10264() + 0.5,
                    basePos.method_10260() + 0.5,
                    old);
        }

        // held is not reduced here. The stored count is capped at method_7914, so a count of 80
        // with a limit of 64 is stored as 64.
        class_1799 toStore = held.method_7972();
        if (toStore.method_7947() > toStore.method_7914()) {
            toStore.method_7939(toStore.method_7914());
        }

        vase.method_5447(0, toStore);
        vase.method_5431();

        // The same base state is passed as both the old and the new state, so the block itself
        // does not change.
        level.method_8413(basePos, level.method_8320(basePos), level.method_8320(basePos), 2);

        return class_1269.field_21466;
    }

    @Override
    protected double getMouthHeight(class_2680 state) {
        // LOWER gives 1.0, UPPER gives -1.0, and MIDDLE or any other part gives 0.0.
        if (state.method_11654(TRIPLE) == TripleBlockProp.LOWER) {
            return 1.0;
        } else if (state.method_11654(TRIPLE) == TripleBlockProp.UPPER) {
            return -1.0;
        }

        return 0.0;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 facing = ctx.method_8042().method_10153();
        class_2338 base = ctx.method_8037();
        class_1937 world = ctx.method_8045();

        // Returning null refuses the placement. With method_31600() at 320, a base at y=318 is
        // refused, while y=317 is allowed and puts UPPER at 319. Both blocks above must also
        // accept the context through method_26166.
        if (base.method_10264() >= world.method_31600() - 2) return null;
        if (!world.method_8320(base.method_10084()).method_26166(ctx)) return null;
        if (!world.method_8320(base.method_10086(2)).method_26166(ctx)) return null;

        // Only the LOWER state is returned here; method_9567 writes the MIDDLE and UPPER blocks
        // afterwards.
        return this.method_9564()
                .method_11657(TRIPLE, TripleBlockProp.LOWER)
                .method_11657(class_2741.field_12508, false)
                .method_11657(FACING, facing);
    }

    /**
     * A static version of method_9567 for any class_1936. It writes the base as well, using the
     * caller's flags, and each upper part takes field_12508 from the fluid at its own position.
     */
    public static void placeAt(class_1936 world, class_2680 baseState, class_2338 basePos, int flags) {
        class_2350 facing = baseState.method_11654(FACING);
        class_2338 middlePos = basePos.method_10084();
        class_2338 upperPos = basePos.method_10086(2);

        class_2680 middle = withWaterloggedState(world, baseState
                        .method_11657(TRIPLE, TripleBlockProp.MIDDLE)
                        .method_11657(FACING, facing)
                , middlePos);

        class_2680 upper = withWaterloggedState(world, baseState
                        .method_11657(TRIPLE, TripleBlockProp.UPPER)
                        .method_11657(FACING, facing)
                , upperPos);

        world.method_8652(basePos, baseState, flags);
        world.method_8652(middlePos, middle, flags);
        world.method_8652(upperPos, upper, flags);
    }

    private static class_2680 withWaterloggedState(class_1936 world, class_2680 state, class_2338 pos) {
        // field_12508 is true only when the fluid at pos is exactly class_3612.field_15910; any
        // other fluid gives false.
        return state.method_11657(class_2741.field_12508, world.method_8316(pos).method_15772() == class_3612.field_15910);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(TRIPLE, class_2741.field_12508, FACING);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // Only the UPPER part spawns particles, on calls where method_43048(5) returns 0. They
        // start at the top center of the block with only an upward speed of 0.02.
        if (state.method_11654(TRIPLE) == TripleBlockProp.UPPER && random.method_43048(5) == 0) {
            for (int i = 0; i < random.method_43048(1) + 2; i++) {
                world.method_8406(
                        AncestralParticles.VASE_VAPOR,
                        pos.method_10263() + 0.5,
                        pos.method_10264() + 1,
                        pos.method_10260() + 0.5,
                        0,
                        0.02f,
                        0
                );
            }
        }
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // MIDDLE and UPPER are built from the placed state, keep its FACING, take field_12508 from
        // their own spots, and are written with flag 3. method_9605 has already checked that both
        // spots accept the placement.
        class_2338 posMid = pos.method_10086(1);
        class_2338 posTop = pos.method_10086(2);
        class_2350 facing = state.method_11654(FACING);

        class_2680 middle = withWaterloggedState(world, state
                        .method_11657(TRIPLE, TripleBlockProp.MIDDLE)
                        .method_11657(FACING, facing)
                , posMid);

        class_2680 upper = withWaterloggedState(world, state
                        .method_11657(TRIPLE, TripleBlockProp.UPPER)
                        .method_11657(FACING, facing)
                , posTop);

        world.method_8652(posMid, middle, 3);
        world.method_8652(posTop, upper, 3);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        TripleBlockProp part = state.method_11654(TRIPLE);

        // LOWER defers to super, MIDDLE needs a LOWER of this block directly below, and UPPER
        // needs a MIDDLE below. Any other part lands in the else branch and is checked as UPPER.
        if (part == TripleBlockProp.LOWER) {
            return super.method_9558(state, world, pos);
        } else if (part == TripleBlockProp.MIDDLE) {
            class_2680 below = world.method_8320(pos.method_10074());
            return below.method_27852(this) && below.method_11654(TRIPLE) == TripleBlockProp.LOWER;
        } else { //Top block
            class_2680 below = world.method_8320(pos.method_10074());
            return below.method_27852(this) && below.method_11654(TRIPLE) == TripleBlockProp.MIDDLE;
        }
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighbor) {
        TripleBlockProp part = state.method_11654(TRIPLE);

        // Each part checks only the vertical neighbor it must touch: LOWER checks above, MIDDLE
        // checks both ways and UPPER checks below. A part whose neighbor is no longer the matching
        // part turns into water or air, and that change updates the next part in turn.
        if (dir.method_10166() == class_2350.class_2351.field_11052) {
            if (part == TripleBlockProp.LOWER && dir == class_2350.field_11036) {
                boolean ok = neighborState.method_27852(this) && neighborState.method_11654(TRIPLE) == TripleBlockProp.MIDDLE;
                if (!ok) return fallbackFluidOrAir(world, pos, state);
            } else if (part == TripleBlockProp.MIDDLE) {
                if (dir == class_2350.field_11033) {
                    boolean ok = neighborState.method_27852(this) && neighborState.method_11654(TRIPLE) == TripleBlockProp.LOWER;
                    if (!ok) return fallbackFluidOrAir(world, pos, state);
                } else if (dir == class_2350.field_11036) {
                    boolean ok = neighborState.method_27852(this) && neighborState.method_11654(TRIPLE) == TripleBlockProp.UPPER;
                    if (!ok) return fallbackFluidOrAir(world, pos, state);
                }
            } else if (part == TripleBlockProp.UPPER && dir == class_2350.field_11033) {
                boolean ok = neighborState.method_27852(this) && neighborState.method_11654(TRIPLE) == TripleBlockProp.MIDDLE;
                if (!ok) return fallbackFluidOrAir(world, pos, state);
            }
        }

        // The base also collapses when the block below changes and method_26184 no longer holds,
        // which then brings down the two parts above through the checks above.
        if (part == TripleBlockProp.LOWER && dir == class_2350.field_11033 && !state.method_26184(world, pos)) {
            return fallbackFluidOrAir(world, pos, state);
        }

        return super.method_9559(state, dir, neighborState, world, pos, neighbor);
    }

    private static class_2680 fallbackFluidOrAir(class_1936 world, class_2338 pos, class_2680 state) {
        // A part whose own fluid matches class_3612.field_15910 leaves class_2246.field_10382;
        // every other part leaves field_10124.
        return state.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        if (!world.field_9236) {
            TripleBlockProp part = state.method_11654(TRIPLE);

            // method_7337 players have the other parts cleared without calling method_9511. For
            // other players, method_9511 runs once with the base state and its block entity, or
            // with the clicked part when the base is not a LOWER of this block, and then the other
            // parts are cleared.
            if (player.method_7337()) {
                onBreakInCreative(world, pos, state, player);
            } else {
                class_2338 basePos = getBasePos(state, pos);
                class_2680 baseState = world.method_8320(basePos);

                if (baseState.method_27852(this) && baseState.method_11654(TRIPLE) == TripleBlockProp.LOWER) {
                    class_2248.method_9511(baseState, world, basePos, world.method_8321(basePos), player, player.method_6047());
                } else {
                    class_2248.method_9511(state, world, pos, null, player, player.method_6047());
                }

                destroyOtherParts(world, pos, part, player);
            }
        }

        return super.method_9576(world, pos, state, player);
    }

    @Override
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
        // super receives field_10124's default state in place of the vase state, so anything super
        // derives from the state uses that state.
        super.method_9556(world, player, pos, class_2246.field_10124.method_9564(), blockEntity, tool);
    }

    /**
     * Clears the other two positions relative to the broken part: LOWER clears +1 and +2, MIDDLE
     * clears -1 and +1, and UPPER clears -1 and -2.
     */
    protected static void onBreakInCreative(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        TripleBlockProp part = state.method_11654(TRIPLE);

        if (part == TripleBlockProp.LOWER) {
            clearPart(world, pos.method_10086(1), state);
            clearPart(world, pos.method_10086(2), state);
        } else if (part == TripleBlockProp.MIDDLE) {
            clearPart(world, pos.method_10087(1), state);
            clearPart(world, pos.method_10086(1), state);
        } else {
            clearPart(world, pos.method_10087(1), state);
            clearPart(world, pos.method_10087(2), state);
        }
    }

    private static void clearPart(class_1937 world, class_2338 otherPos, class_2680 selfState) {
        class_2680 other = world.method_8320(otherPos);
        // Only positions that still hold the same block are touched, so a part that is already
        // gone or replaced is left alone.
        if (other.method_27852(selfState.method_26204())) {
            class_2680 replacement = other.method_26227().method_39360(class_3612.field_15910)
                    ? class_2246.field_10382.method_9564()
                    : class_2246.field_10124.method_9564();
            // The 2001 event uses class_2248.method_9507(other), which is read before the
            // replacement is written.
            world.method_8652(otherPos, replacement, 22);
            // 2001: block break particles and sound
            world.method_8444(null, 2001, otherPos, class_2248.method_9507(other));
        }
    }

    /**
     * Uses the same offsets as onBreakInCreative, but reads world.method_8320(pos) for each call,
     * so clearPart acts only where the other position holds the same block as pos.
     */
    private static void destroyOtherParts(class_1937 world, class_2338 pos, TripleBlockProp part, class_1657 player) {
        if (part == TripleBlockProp.LOWER) {
            clearPart(world, pos.method_10086(1), world.method_8320(pos));
            clearPart(world, pos.method_10086(2), world.method_8320(pos));
        } else if (part == TripleBlockProp.MIDDLE) {
            clearPart(world, pos.method_10087(1), world.method_8320(pos));
            clearPart(world, pos.method_10086(1), world.method_8320(pos));
        } else {
            clearPart(world, pos.method_10087(1), world.method_8320(pos));
            clearPart(world, pos.method_10087(2), world.method_8320(pos));
        }
    }

    @Override
    public long method_9535(class_2680 state, class_2338 pos) {
        // Every part resolves to the base, so all three return the same value. An UPPER at (10,
        // 66, 5) moves down 2 to (10, 64, 5), the same input that the LOWER there uses.
        int dy = (state.method_11654(TRIPLE) == TripleBlockProp.LOWER) ? 0
                : (state.method_11654(TRIPLE) == TripleBlockProp.MIDDLE) ? -1
                : -2; //Top
        class_2338 base = pos.method_10087(Math.max(0, -dy));
        return class_3532.method_15371(base.method_10263(), base.method_10264(), base.method_10260());
    }
}

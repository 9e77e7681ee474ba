/*
 * Implements a two-block hanging bell whose upper half holds an AncientBellBlockEntity; the lower
 * half is added in method_9567 after the upper one is placed. A rising redstone edge, a projectile
 * hit or a use all go through activateBell, which pushes a hit into the block entity and, on the
 * server, schedules a tick on the upper half 40 ticks later. That tick drops the bell as a
 * FallingBell if the block above has lost its downward face; otherwise it calls wardens when a
 * class_1972.field_37543 biome lies within 4 blocks. method_9559 and method_9536 keep the two
 * halves paired.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.AncientBellBlockEntity;
import com.rallazo.entity.FallingBell;
import com.rallazo.registry.AncestralBlockEntities;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_10;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2383;
import net.minecraft.class_243;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_2769;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4095;
import net.minecraft.class_4099;
import net.minecraft.class_4140;
import net.minecraft.class_4142;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5819;
import net.minecraft.class_7244;
import net.minecraft.class_7260;

import org.jetbrains.annotations.Nullable;

public class AncientBellBlock extends class_2237 {
    public static final MapCodec<AncientBellBlock> CODEC = method_54094(AncientBellBlock::new);

    public static final class_2753 FACING = class_2383.field_11177;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    public static final class_2746 POWERED = class_2741.field_12484;

    private static final class_265 FULL_CUBE = class_259.method_1077();

    public static final float RADIUS = 50.0f;
    public static final float SEMI_RADIUS = 25.0f;

    public AncientBellBlock(class_4970.class_2251 settings) {
        super(settings.method_22488());
        // The default state is the unpowered upper half facing field_11043; placement overrides
        // FACING.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(HALF, class_2756.field_12609)
                .method_11657(POWERED, false));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    /**
     * The block entity lives only on the upper half, so a lower-half position maps to the one
     * above: a lower half at y=64 returns y=65, and an upper half at y=65 returns itself.
     */
    private static class_2338 getBlockEntityPos(class_2338 pos, class_2680 state) {
        return state.method_11654(HALF) == class_2756.field_12609 ? pos : pos.method_10084();
    }

    private static @Nullable AncientBellBlockEntity getBellBlockEntity(class_1937 world, class_2338 pos, class_2680 state) {
        class_2338 bePos = getBlockEntityPos(pos, state);
        return world.method_8321(bePos) instanceof AncientBellBlockEntity be ? be : null;
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
        // POWERED is stored per half and compared with the current redstone signal. Only a change
        // is acted on, and only a rising edge rings, so a held signal rings once.
        boolean powered = world.method_49803(pos);

        if (powered == state.method_11654(POWERED)) {
            return;
        }
        if (powered) {
            this.activateBell(world, pos, state, null);
        }

        world.method_8652(pos, state.method_11657(POWERED, powered), 2);
    }

    @Override
    public void method_19286(class_1937 world, class_2680 state, class_3965 hit, class_1676 projectile) {
        // The hit position is passed as is; activateBell finds the upper half from the state's
        // HALF.
        this.activateBell(world, hit.method_17777(), state, projectile);
    }

    @Override
    @Nullable
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return type == AncestralBlockEntities.ANCIENT_BELL_BE
                ? (level, p, blockState, be) -> AncientBellBlockEntity.tick(level, p, blockState, (AncientBellBlockEntity) be)
                : null;
    }

    /**
     * Returns field_5811 without sound when no AncientBellBlockEntity sits at the upper position.
     * The hit origin is the source entity's position, or for redstone a vector built from pos by
     * class_243.method_24953, and the strength is always 0.5.
     */
    private class_1269 activateBell(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1297 source) {
        class_2338 bePos = getBlockEntityPos(pos, state);
        AncientBellBlockEntity be = world.method_8321(bePos) instanceof AncientBellBlockEntity b ? b : null;
        if (be == null) return class_1269.field_5811;

        class_243 src = source != null ? source.method_19538() : class_243.method_24953(pos);

        double power = 0.5D;

        // applyHitFrom runs on both sides. Only the server then notifies listeners of the upper
        // state with identical old and new states, emits one SOUND_SHOCKWAVE particle and
        // schedules method_9588 on the upper position 40 ticks ahead.
        if (world.field_9236) {
            be.applyHitFrom(src, power);
        } else {
            be.applyHitFrom(src, power);

            world.method_8413(bePos, world.method_8320(bePos), world.method_8320(bePos), 2);
            double x = bePos.method_10263() + 0.5;
            // The particle height is half a block below the upper half's base, which is the middle
            // of the lower half.
            double y = bePos.method_10264() - 0.5;
            double z = bePos.method_10260() + 0.5;

            ((class_3218) world).method_14199(AncestralParticles.SOUND_SHOCKWAVE, x, y, z, 1, 0, 0, 0, 0);
            ((class_3218) world).method_39279(bePos, this, 40);
        }

        // Both sounds play on either side at the clicked or hit position, not the upper one; the
        // second uses volume 10, which widens how far it carries.
        world.method_8396(null, pos, AncestralSounds.ANCIENT_BELL_USE, class_3419.field_15245, 1.0f, 0.3f);
        world.method_8396(null, pos, AncestralSounds.ANCIENT_BELL_FAR, class_3419.field_15245, 10.0f, 0.3f);

        return class_1269.field_5812;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return this.activateBell(world, pos, state, player);
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // The scheduled tick can arrive after the block was replaced, so anything else at pos is
        // ignored.
        if (!state.method_27852(this)) return;

        // A tick on the lower half is passed one tick later to the upper half, as long as that is
        // still the matching half.
        if (state.method_11654(HALF) == class_2756.field_12607) {
            class_2338 upperPos = pos.method_10084();
            class_2680 upperState = world.method_8320(upperPos);
            if (upperState.method_27852(this) && upperState.method_11654(HALF) == class_2756.field_12609) {
                world.method_39279(upperPos, this, 1);
            }
            return;
        }

        // The ceiling is checked before wardens are called; if support is gone, both halves become
        // a falling entity instead.
        if (!hasCeilingSupport(world, pos.method_10084())) {
            this.despawnBlocksAndSpawnEntity(world, pos);
            return;
        }

        callWardens(world, pos);
    }

    /**
     * Scans a cube of side 2*radius+1 around center, reusing one mutable position and stopping at
     * the first match; radius 4 means up to 729 biome lookups.
     */
    public static boolean hasDeepDarkNearby(class_3218 world, class_2338 center, int radius) {
        class_2338.class_2339 checkPos = new class_2338.class_2339();
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -radius; dy <= radius; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    checkPos.method_10103(center.method_10263() + dx, center.method_10264() + dy, center.method_10260() + dz);
                    if (world.method_23753(checkPos).method_40225(class_1972.field_37543)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void callWardens(class_3218 serverWorld, class_2338 pos) {
        if (!hasDeepDarkNearby(serverWorld, pos, 4)) {
            return;
        }

        // The box reaches RADIUS blocks in every direction from the bell's block corner, 100
        // blocks per side.
        class_238 box = new class_238(
                pos.method_10263() - RADIUS, pos.method_10264() - RADIUS, pos.method_10260() - RADIUS,
                pos.method_10263() + RADIUS, pos.method_10264() + RADIUS, pos.method_10260() + RADIUS
        );

        // The predicate already keeps only class_7260 instances; the instanceof in the loop below
        // only gives the typed variable.
        List<class_1309> list = serverWorld.method_8390(
                class_1309.class,
                box,
                e -> e instanceof class_7260
        );

        // A warden is spawned only when none are in the box; otherwise the existing ones are
        // redirected and no new one is added.
        if (list.isEmpty()) {
            spawnWardenNear(serverWorld, pos);
            return;
        }

        for (class_1309 entity : list) {
            if (entity instanceof class_7260 warden) {
                // Each warden gets the same target with speed 1.0, completion distance 2 and a
                // lifetime of 1000 ticks.
                WardenOrders.goToBlock(warden, pos, 1.0F, 2, 1000L);
            }
        }
    }

    public static final class WardenOrders {
        /**
         * Returns at once on the client side. Three memories are erased before field_18446 and
         * field_18445 are written, both pointing at target and expiring after ttlTicks.
         */
        public static void goToBlock(class_7260 warden, class_2338 target, float speed, int completionDist, long ttlTicks) {
            if (warden.method_37908().field_9236) return;

            class_4095<?> brain = warden.method_18868();

            brain.method_18875(class_4140.field_22355);
            brain.method_18875(class_4140.field_18446);
            brain.method_18875(class_4140.field_22475);

            brain.method_24525(class_4140.field_18446, new class_4099(target), ttlTicks);

            brain.method_24525(class_4140.field_18445, new class_4142(target, speed, completionDist), ttlTicks);
        }
    }

    /**
     * Tries class_7244.method_42122 first; on success it plays class_3417.field_38067 at the
     * warden, calls class_7260.method_42204 for its position and returns. Otherwise it falls back
     * to up to 20 manual attempts.
     */
    private static void spawnWardenNear(class_3218 world, class_2338 origin) {
        Optional<class_7260> opt = class_7244.method_42122(
                class_1299.field_38095,
                class_3730.field_16461,
                world,
                origin,
                20,
                8, 8,
                class_7244.class_7502.field_39401
        );

        if (opt.isPresent()) {
            class_7260 warden = opt.get();

            world.method_8396(null, warden.method_24515(), class_3417.field_38067, class_3419.field_15251, 1.0f, 1.0f);

            class_7260.method_42204(world, class_243.method_24953(warden.method_24515()), null, 40);

            return;
        }

        for (int i = 0; i < 20; i++) {
            // Offsets are drawn with method_39332 in -5..5 horizontally and -2..2 vertically; the
            // field_13203 heightmap lookup on the candidate then gives the final position.
            int dx = world.field_9229.method_39332(-5, 5);
            int dz = world.field_9229.method_39332(-5, 5);
            int dy = world.field_9229.method_39332(-2, 2);

            class_2338 candidate = origin.method_10069(dx, dy, dz);
            class_2338 top = world.method_8598(class_2902.class_2903.field_13203, candidate);

            class_7260 warden = class_1299.field_38095.method_5883(world);
            // A failed creation still uses up one of the 20 attempts.
            if (warden == null) continue;

            // The warden is centred in the block at the heightmap position, with a random yaw
            // between 0 and 360.
            warden.method_5808(top.method_10263() + 0.5, top.method_10264(), top.method_10260() + 0.5, world.field_9229.method_43057() * 360.0f, 0.0f);

            // Only a spawn the world accepts gets the sound and the method_42204 call. A rejected
            // warden is discarded with method_31472 and the loop retries, so after 20 failures
            // nothing is spawned.
            if (world.method_8649(warden)) {
                world.method_8396(null, top, class_3417.field_38067, class_3419.field_15251, 1.0f, 1.0f);
                class_7260.method_42204(world, class_243.method_24953(top), null, 40);
                return;
            } else {
                warden.method_31472();
            }
        }
    }

    @Override
    public @Nullable class_2680 method_9605(class_1750 ctx) {
        // The clicked position becomes the upper half. Null cancels placement when the block below
        // fails method_24794 or method_26166, or when the block above gives no ceiling support.
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        class_2338 lower = pos.method_10074();

        if (!world.method_24794(lower)) return null;
        if (!world.method_8320(lower).method_26166(ctx)) return null;

        if (!hasCeilingSupport(world, pos.method_10084())) return null;

        return this.method_9564()
                .method_11657(FACING, ctx.method_8042())
                .method_11657(HALF, class_2756.field_12609)
                .method_11657(POWERED, false);

    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, @Nullable class_1309 placer, class_1799 stack) {
        // The lower half copies FACING and POWERED from the placed upper state and is written one
        // block below with flag 2.
        class_2680 lowerState = state
                .method_11657(HALF, class_2756.field_12607)
                .method_11657(POWERED, state.method_11654(POWERED));

        world.method_8652(pos.method_10074(), lowerState, 2);
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_2756 half = state.method_11654(HALF);

        // When method_8608 is false, a change above the upper half that removes ceiling support
        // does not break the bell. Instead it schedules a tick one step ahead and returns the
        // state unchanged, so method_9588 makes the bell fall.
        if (!world.method_8608() && half == class_2756.field_12609 && dir == class_2350.field_11036) {
            class_2338 aboveUpper = pos.method_10084();
            if (!hasCeilingSupport(world, aboveUpper)) {
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_39279(pos, this, 1);
                }
                return state;
            }
        }

        // Each half turns into the default state of class_2246.field_10124 when its partner on the
        // expected side is not this block with the opposite HALF.
        if (half == class_2756.field_12609 && dir == class_2350.field_11033) {
            if (!neighborState.method_27852(this) || neighborState.method_11654(HALF) != class_2756.field_12607) {
                return class_2246.field_10124.method_9564();
            }
        } else if (half == class_2756.field_12607 && dir == class_2350.field_11036) {
            if (!neighborState.method_27852(this) || neighborState.method_11654(HALF) != class_2756.field_12609) {
                return class_2246.field_10124.method_9564();
            }
        }

        return super.method_9559(state, dir, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Replacing the state with another of this same block, such as a POWERED change, skips the
        // partner cleanup.
        if (state.method_27852(newState.method_26204())) {
            super.method_9536(state, world, pos, newState, moved);
            return;
        }

        class_2756 half = state.method_11654(HALF);
        class_2338 otherPos = half == class_2756.field_12609 ? pos.method_10074() : pos.method_10084();
        class_2680 other = world.method_8320(otherPos);
        // The partner is removed only if it is this block with the other HALF, so the same half of
        // a separate bell next to it is left alone.
        if (other.method_27852(this) && other.method_11654(HALF) != half) {
            world.method_22352(otherPos, false);
        }

        super.method_9536(state, world, pos, newState, moved);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, HALF, POWERED);
    }

    /**
     * Both shape methods return the full cube, so each half fills its whole block.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return FULL_CUBE;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
        return FULL_CUBE;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11455;
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        return false;
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // The upper half needs ceiling support; the lower half only needs the matching upper half
        // directly above.
        if (state.method_11654(HALF) == class_2756.field_12609) {
            return hasCeilingSupport(world, pos.method_10084());
        }
        class_2680 upperState = world.method_8320(pos.method_10084());
        return upperState.method_27852(this) && upperState.method_11654(HALF) == class_2756.field_12609;
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the upper half gets a block entity, which matches getBlockEntityPos.
        if (state.method_11654(HALF) == class_2756.field_12607) return null;
        return new AncientBellBlockEntity(pos, state);
    }

    /**
     * The argument is the position above the upper half. Support means the shape there has a
     * non-empty face on the field_11033 side, so air gives false.
     */
    private static boolean hasCeilingSupport(class_4538 world, class_2338 aboveUpperPos) {
        class_2680 above = world.method_8320(aboveUpperPos);
        return !above.method_26220(world, aboveUpperPos).method_20538(class_2350.field_11033).method_1110();
    }

    /**
     * Both halves must still be present and in the right order, and the upper half unpowered, or
     * nothing happens; a powered bell stays in place without a ceiling.
     */
    private void despawnBlocksAndSpawnEntity(class_3218 world, class_2338 upperPos) {
        class_2338 lowerPos = upperPos.method_10074();

        class_2680 upperState = world.method_8320(upperPos);
        class_2680 lowerState = world.method_8320(lowerPos);

        if (!upperState.method_27852(this)) return;
        if (!lowerState.method_27852(this)) return;

        if (upperState.method_11654(HALF) != class_2756.field_12609) return;
        if (lowerState.method_11654(HALF) != class_2756.field_12607) return;
        if (upperState.method_11654(POWERED)) return;

        final int flags = 34;
        world.method_8652(upperPos, class_2246.field_10124.method_9564(), flags);
        world.method_8652(lowerPos, class_2246.field_10124.method_9564(), flags);

        // The entity is centred horizontally and set 1.65 below the upper half's base: an upper
        // half at y=70 gives y=68.35.
        FallingBell fallingBell = new FallingBell(world, upperPos.method_10263() + 0.5, (upperPos.method_10264() - 1.65f), upperPos.method_10260() + 0.5, upperState, lowerState);

        world.method_8649(fallingBell);
    }
}

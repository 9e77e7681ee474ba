/*
 * Defines a waterloggable block that faces one of six directions, with a shape per direction
 * precomputed from height and xzOffset. method_9530 picks the shape by FACING, and method_9558
 * requires the block behind the facing to pass method_26234. method_9559 removes the block when
 * that supporting neighbour stops qualifying. Placement takes FACING from the clicked side and
 * WATERLOGGED from the fluid already there, and method_9496 sometimes emits a sparkle whose kind
 * depends on which of two registered crystal blocks the state belongs to.
 */
package com.rallazo.blocks;

import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralParticles;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2394;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class CrystalBlock extends class_2248 implements class_3737 {
    public static final class_2746 WATERLOGGED;
    public static final class_2753 FACING;
    protected final class_265 northShape;
    protected final class_265 southShape;
    protected final class_265 eastShape;
    protected final class_265 westShape;
    protected final class_265 upShape;
    protected final class_265 downShape;

    static {
        WATERLOGGED = class_2741.field_12508;

        FACING = class_2741.field_12525;
    }

    /**
     * All boxes are in sixteenths of a block, and each sits flush against the face that touches
     * its support: with height 7 and xzOffset 3, upShape spans (3,0,3) to (13,7,13) and downShape
     * spans (3,9,3) to (13,16,13). A height above 16 or an xzOffset above 8 would put a minimum
     * corner past its maximum.
     */
    public CrystalBlock(int height, int xzOffset, class_4970.class_2251 settings) {
        super(settings);
        // The default state is dry and faces field_11036, which is also the direction method_9496
        // falls back to.
        this.method_9590(this.method_9564().method_11657(WATERLOGGED, false).method_11657(FACING, class_2350.field_11036));
        this.upShape = class_2248.method_9541(xzOffset, 0.0, xzOffset, 16 - xzOffset, height, 16 - xzOffset);
        this.downShape = class_2248.method_9541(xzOffset, 16 - height, xzOffset, 16 - xzOffset, 16.0, 16 - xzOffset);
        this.northShape = class_2248.method_9541(xzOffset, xzOffset, 16 - height, 16 - xzOffset, 16 - xzOffset, 16.0);
        this.southShape = class_2248.method_9541(xzOffset, xzOffset, 0.0, 16 - xzOffset, 16 - xzOffset, height);
        this.eastShape = class_2248.method_9541(0.0, xzOffset, xzOffset, height, 16 - xzOffset, 16 - xzOffset);
        this.westShape = class_2248.method_9541(16 - height, xzOffset, xzOffset, 16.0, 16 - xzOffset, 16 - xzOffset);
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_265 voxelShape;
        switch (state.method_11654(FACING)) {
            case field_11043:
                voxelShape = this.northShape;
                break;
            case field_11035:
                voxelShape = this.southShape;
                break;
            case field_11034:
                voxelShape = this.eastShape;
                break;
            case field_11039:
                voxelShape = this.westShape;
                break;
            case field_11033:
                voxelShape = this.downShape;
                break;
            default:
                voxelShape = this.upShape;
        }

        return voxelShape;
    }

    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2350 direction = state.method_11654(FACING);
        // The support checked is the neighbour on the side opposite FACING, the same side the
        // chosen shape is flush against.
        class_2338 blockPos = pos.method_10093(direction.method_10153());
        return world.method_8320(blockPos).method_26234(world, blockPos);
    }

    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A waterlogged state passes class_3612.field_15910 and its method_15789 value to the
        // world on every neighbour change, whatever the direction.
        if (state.method_11654(WATERLOGGED)) {
            world.method_39281(pos, class_3612.field_15910, class_3612.field_15910.method_15789(world));
        }

        // Only a change on the supporting side can remove the block: if the state then fails
        // method_26184, the result is the default state of class_2246.field_10124; every other
        // case defers to the superclass.
        return direction == state.method_11654(FACING).method_10153() && !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        class_1936 worldAccess = ctx.method_8045();
        class_2338 blockPos = ctx.method_8037();
        // WATERLOGGED is true only when the fluid at the target position is field_15910; FACING is
        // copied unchanged from ctx.method_8038, so method_9558 then checks the neighbour on the
        // opposite side.
        return this.method_9564().method_11657(WATERLOGGED, worldAccess.method_8316(blockPos).method_15772() == class_3612.field_15910).method_11657(FACING, ctx.method_8038());
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // The mirror is turned into a rotation for the current FACING and applied through
        // method_26186.
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    public class_3610 method_9545(class_2680 state) {
        return state.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // Both properties must be listed, because the constructor sets both on the default state.
        builder.method_11667(new class_2769[]{WATERLOGGED, FACING});
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        class_2350 dir = state.method_28498(class_2741.field_12525) ? state.method_11654(class_2741.field_12525) : class_2350.field_11036;
        // Each coordinate is the block origin plus 0.55 minus up to a tenth: with method_43057
        // returning 0.5, x comes out at pos x + 0.5.
        double x = pos.method_10263() + 0.55 - random.method_43057() * 0.1F;
        double y = pos.method_10264() + 0.55 - random.method_43057() * 0.1F;
        double z = pos.method_10260() + 0.55 - random.method_43057() * 0.1F;
        // shift is 0.5 minus the mean of two draws: draws of 0.5 and 0.5 give 0, and draws of 0
        // and 0 give 0.5. It is later multiplied by the facing's components, so this extra offset
        // acts along the facing axis only.
        double shift = 0.5F - (random.method_43057() + random.method_43057()) * 0.5F;

        // The random draws above happen on every call, but a particle follows only when
        // method_43048(4) returns 0.
        if (random.method_43048(4) == 0) {
            class_2394 particle;

            if (state.method_27852(AncestralBlocks.SOUL_SHARD_CRYSTAL)) {
                particle = AncestralParticles.SOUL_SPARKLE;
            } else {
                // States of any other block that uses this class return here without a particle.
                if (!state.method_27852(AncestralBlocks.ECHO_SHARD_CRYSTAL)) {
                    return;
                }

                particle = AncestralParticles.ECHO_SPARKLE;
            }

            world.method_8406(particle,
                    x + dir.method_10148() * shift,
                    y + dir.method_10164() * shift,
                    z + dir.method_10165() * shift,
                    random.method_43059() * 0.005,
                    random.method_43059() * 0.005,
                    random.method_43059() * 0.005);
        }
    }
}

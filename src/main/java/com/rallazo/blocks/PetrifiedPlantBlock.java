/*
 * Small plant that can stand only on COVERED_DEEPSLATE and shatters when hit or landed on hard. It
 * breaks with drops when a living entity or falling block moves into it above set speeds, and a
 * landing from three or more blocks with enough downward speed does the same. Losing its floor
 * turns it into air on the next neighbour update.
 */
package com.rallazo.blocks;

import com.rallazo.registry.AncestralBlocks;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_10;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1540;
import net.minecraft.class_1676;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class PetrifiedPlantBlock extends class_2261 {
    public PetrifiedPlantBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends class_2261> method_53969() {
        return null;
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        // Only this one block counts as valid ground, for both placement and survival.
        return floor.method_27852(AncestralBlocks.COVERED_DEEPSLATE);
    }

    // Breaks when a living entity or falling block runs or falls into it fast enough
    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        if (world.field_9236) return;

        // Entities for which method_7325 is true, or whose field_5960 is set, never break it.
        if (!entity.method_7325() && !entity.field_5960) {

            if (entity instanceof class_1309 || entity instanceof class_1540) {
                if (entity instanceof class_1676) return;
                // A negative hardness leaves the plant unbreakable by impact.
                if (state.method_26214(world, pos) < 0.0F) return;
            } else {
                return;
            }

            class_243 velocity = entity.method_18798();
            double speedSq = velocity.method_1027();
            double horizSpeedSq = velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350;

            // Thresholds are compared squared to avoid square roots. The plant breaks at a total
            // speed of 1.1 or more (1.21 squared), a horizontal speed of 1.6 or more (2.56
            // squared), a downward speed of 0.4 or more, or 3 blocks of fall. For example,
            // velocity (1.0, 0, 0.5) has 1.25 squared speed and breaks it, while (0, -0.3, 0) with
            // a fall of 1 does not.
            double ANY_SPEED_SQ = 1.1 * 1.1;
            double HORIZ_SPEED_SQ = 1.6 * 1.6;
            double FALL_SPEED_Y = -0.4;

            boolean fastHit = speedSq >= ANY_SPEED_SQ || horizSpeedSq >= HORIZ_SPEED_SQ;
            boolean fallingHit = velocity.field_1351 <= FALL_SPEED_Y || entity.field_6017 >= 3.0F;

            if (fastHit || fallingHit) {
                // Breaks the plant with drops, crediting the entity.
                world.method_8651(pos, true, entity);
            }

        }
    }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        // The parent's landing handling runs first; the break check that follows runs only on the
        // server and needs both a fall of 3 blocks and a downward speed beyond 0.6.
        super.method_9554(world, state, pos, entity, fallDistance);
        if (world.field_9236) return;
        if (state.method_26214(world, pos) < 0.0F) return;

        if (fallDistance >= 3.0F && entity.method_18798().field_1351 < -0.6) {
            world.method_8651(pos, true, entity);
        }
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Every neighbour update re-checks the floor, not only updates from below.
        return !state.method_26184(world, pos) ? class_2246.field_10124.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    protected static final class_265 SHAPE = class_2248.method_9541(5.0, 0.0, 5.0, 11.0, 10.0, 11.0);

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // The outline is shifted by the per-position offset from method_26226 so it follows the
        // offset model.
        class_243 vec3d = state.method_26226(world, pos);
        return SHAPE.method_1096(vec3d.field_1352, vec3d.field_1351, vec3d.field_1350);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // Checks the block directly below with the same ground rule as method_9695.
        class_2338 blockPos = pos.method_10074();
        return method_9695(world.method_8320(blockPos), world, blockPos);
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        // True only when the state carries no fluid.
        return state.method_26227().method_15769();
    }

    @Override
    public boolean method_9516(class_2680 state, class_10 type) {
        // For path type field_51, it reports passable whenever field_23159 is false; other types
        // use the parent rule.
        if (type == class_10.field_51 && !field_23159) {
            return true;
        }
        return super.method_9516(state, type);
    }
}

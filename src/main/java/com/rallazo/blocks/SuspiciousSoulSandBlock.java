/*
 * Makes a soul-sand variant of class_8170 whose block entity gets a loot table and a random seed
 * when it is created. It has a 14-high collision box and empty method_25959 and method_26159
 * shapes, and it returns 0.2f from method_9575. method_9615 and method_9559 schedule a tick after
 * 20, and that tick refreshes the column above through class_2258.method_34268.
 */
package com.rallazo.blocks;

import java.util.Random;

import net.minecraft.class_10;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2258;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_7924;
import net.minecraft.class_8170;
import net.minecraft.class_8174;

import org.jetbrains.annotations.Nullable;

public class SuspiciousSoulSandBlock extends class_8170 {
    /**
     * Full width but only 14 of 16 units high, so the top surface sits below the block's upper
     * face.
     */
    protected static final class_265 COLLISION_SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 14.0, 16.0);
    private static final int SCHEDULED_TICK_DELAY = 20;

    public SuspiciousSoulSandBlock(class_2248 baseBlock, class_4970.class_2251 settings, class_3414 brushingSound, class_3414 completeSound) {
        super(baseBlock, brushingSound, completeSound, settings);
    }
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every new block entity gets the "ancestral" loot table key with a seed from a fresh
        // java.util.Random, so two blocks created in turn get independent seeds.
        class_8174 blockEntity = new class_8174(pos, state);
        Random r = new Random();
        class_5321<class_52> lootTable = class_5321.method_29179(
                class_7924.field_50079,
                class_2960.method_60655("ancestral", "chests/valley_ruin_archeology")
        );
        blockEntity.method_49216(lootTable, r.nextLong());
        return blockEntity;
    }
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return COLLISION_SHAPE;
    }

    @Override
    public class_265 method_25959(class_2680 state, class_1922 world, class_2338 pos) {
        // Returns the empty shape from class_259.method_1077, unlike the 14-high collision shape.
        return class_259.method_1077();
    }

    public class_265 method_26159(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_259.method_1077();
    }

    // Refreshes the bubble column above, as vanilla soul sand would (the column is chosen from the
    // block below it, so soul sand's state is handed over)
    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2258.method_34268(world, pos.method_10084(), class_2246.field_10114.method_9564());
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // Schedules a tick only when the neighbour above changes to field_10382. Other updates
        // just reach the parent.
        if (direction == class_2350.field_11036 && neighborState.method_27852(class_2246.field_10382)) {
            world.method_39279(pos, this, SCHEDULED_TICK_DELAY);
        }
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Always schedules a tick when placed, whatever oldState was, so the column above is set
        // up once.
        world.method_39279(pos, this, SCHEDULED_TICK_DELAY);
    }

    @Override
    protected boolean method_9516(class_2680 state, class_10 type) {
        // Always false, for every pathing type.
        return false;
    }
    @Override
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 0.2f;
    }
}

/*
 * Redstone source that, every 5 ticks on the server, finds the nearest non-player living entity
 * within 16 blocks and outputs a power level that rises as that entity comes closer. The first
 * scheduled tick comes from the block being added to the world. Each tick recomputes the signal,
 * writes POWER and LIT only on change, notifies neighbours, and then schedules the next tick, so
 * the loop runs for as long as the block exists.
 */
package com.rallazo.blocks;

import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2459;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class ProximitySensorBlock extends class_2248 {

    public static final class_2746 LIT = class_2459.field_11446;
    public static final class_2758 POWER = class_2741.field_12511;

    /**
     * The search radius in blocks, which is also the top of the distance-to-power scale.
     */
    private static final double MAX_DISTANCE = 16.0;

    public ProximitySensorBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664()
                .method_11657(LIT, false)
                .method_11657(POWER, 0)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT, POWER);
    }

    @Override
    public boolean method_9506(class_2680 state) {
        return true;
    }

    @Override
    public int method_9524(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        return state.method_11654(POWER);
    }

    @Override
    public int method_9603(class_2680 state, class_1922 world, class_2338 pos, class_2350 direction) {
        // Strong output equals weak output on every side.
        return state.method_11654(POWER);
    }

    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (!world.field_9236) {
            // Starts the polling loop; without this first schedule, method_9588 would never run.
            world.method_39279(pos, this, 5);
        }
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        int newPower = calcSignal(world, pos);
        boolean lit = newPower > 0;

        // State and neighbours are touched only when POWER or LIT differ, so a steady reading
        // causes no block updates.
        if (state.method_11654(POWER) != newPower || state.method_11654(LIT) != lit) {
            world.method_8652(pos, state.method_11657(POWER, newPower).method_11657(LIT, lit), 3);
            world.method_8452(pos, this);
        }

        // Rescheduled unconditionally to keep the 5-tick poll alive.
        world.method_39279(pos, this, 5);
    }

    /**
     * Clamps v into [min, max]; with 0 and 15 as the bounds, 16.0 becomes 15.
     */
    public double clamp(double v, double min, double max) {
        return Math.max(Math.min(max, v), min);
    }

    // Signal grows as the nearest non-player living entity gets closer
    private int calcSignal(class_1937 world, class_2338 pos) {
        // The box spans 16 blocks each way from the block's minimum corner. Entities inside it but
        // more than 16 blocks from the centre still give 0 below.
        class_238 box = new class_238(
                pos.method_10263() - MAX_DISTANCE,
                pos.method_10264() - MAX_DISTANCE,
                pos.method_10260() - MAX_DISTANCE,
                pos.method_10263() + MAX_DISTANCE,
                pos.method_10264() + MAX_DISTANCE,
                pos.method_10260() + MAX_DISTANCE
        );

        List<class_1309> entities = world.method_8390(class_1309.class, box, e -> !(e instanceof class_1657));

        // Starts above the radius, so finding no entity leads to 0.
        double minDist = MAX_DISTANCE + 1.0;

        for (class_1309 entity : entities) {
            // Distance is measured to the block's centre.
            double dist = Math.sqrt(entity.method_5649(pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5));
            if (dist < minDist) {
                minDist = dist;
            }
        }

        if (minDist > MAX_DISTANCE) return 0;

        // Power is 16 minus the distance rounded up, clamped to 0 to 15. At 3.2 blocks, ceil(12.8)
        // gives 13; at 0.5 blocks, ceil(15.5) gives 16, which clamps to 15; at exactly 16 blocks
        // the result is 0, so LIT stays false.
        return (int)clamp(Math.ceil(MAX_DISTANCE - minDist), 0, 15);
    }
}

/*
 * Turns a rough soul shard into one soul shard and two or three fine soul sand when a sneaking
 * player uses it on one particular block. The server side consumes the input, hands out the
 * outputs, plays a sound and spawns particles at the clicked point; the client only reports
 * success. Any other use falls back to the parent item's behaviour.
 */
package com.rallazo.items;

import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2388;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class RoughSoulShardItem extends class_1792 {
    public RoughSoulShardItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();

        // A use with no player attached does nothing here.
        if (player == null) return class_1269.field_5811;

        if (player.method_5715() && world.method_8320(context.method_8037()).method_27852(class_2246.field_16337)) {
            // Only the server changes inventories, plays the sound and spawns particles. Both
            // sides still return success, so the interaction counts as handled.
            if (!world.field_9236) {
                // Remove one input item if not creative
                class_1799 held = context.method_8041();
                // Players with creative-mode abilities keep the input shard.
                if (!held.method_7960() && !player.method_31549().field_7477) {
                    held.method_7934(1);
                }
                // Create outputs
                class_1799 shard = new class_1799(AncestralItems.SOUL_SHARD, 1);
                // The random bound is exclusive, so this yields 2 or 3.
                int sandCount = 2 + world.field_9229.method_43048(2);
                class_1799 sand = new class_1799(AncestralItems.FINE_SOUL_SAND, sandCount);

                // If insertion into the inventory reports failure, the stack is dropped into the
                // world instead, so the output is never lost.
                if (!player.method_31548().method_7394(shard)) {
                    player.method_7328(shard, false);
                }
                if (!player.method_31548().method_7394(sand)) {
                    player.method_7328(sand, false);
                }

                world.method_8396(null, context.method_8037(), class_3417.field_16865, class_3419.field_15248, 1.0F, 1.0F);
                // One random offset between 0 and 0.2 shifts the particle origin equally along all
                // three axes from the hit position. The same offset sets the spread of the sand
                // particles.
                double d = world.method_8409().method_43058() * 0.2;
                double x = context.method_17698().method_10216() + d;
                double y = context.method_17698().method_10214() + d;
                double z = context.method_17698().method_10215() + d;
                ((class_3218) world).method_14199(AncestralParticles.SOUL_SPARKLE, x, y, z, 5, 0, 0, 0, 0);
                ((class_3218) world).method_14199(new class_2388(AncestralParticles.FINE_SOUL_SAND, class_2246.field_10114.method_9564()), x, y, z, 7, d, d, d, 0);
            }
            return class_1269.field_5812;
        }

        return super.method_7884(context);
    }
}

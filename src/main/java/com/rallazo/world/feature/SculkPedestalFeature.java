/*
 * Places a sculk pedestal at a nearby floor spot and fills it with one item rolled from loot table
 * class_39.field_38438. After a 25% roll, findGoodSpot picks the spot and the block is set with
 * flag 3. The table is rolled with the pedestal position and context class_173.field_1179, and one
 * stack cut to count 1 goes into the block entity.
 */
package com.rallazo.world.feature;

import com.rallazo.blockentity.PedestalBlockEntity;
import com.rallazo.blocks.PedestalBlock;
import com.rallazo.registry.AncestralBlocks;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.class_173;
import net.minecraft.class_1799;
import net.minecraft.class_181;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_39;
import net.minecraft.class_52;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_8567;

/**
 * Similar to vanilla suspicious sand/gravel:
 * generates one item from a loot table into a pedestal block.
 */
public class SculkPedestalFeature extends class_3031<class_3111> {
    private static final float EXTRA_CHANCE = 0.25f;

    public SculkPedestalFeature() {
        super(class_3111.field_24893);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();

        // Continues only when the float is at most 0.25, roughly one call in four.
        if (random.method_43057() > EXTRA_CHANCE) {
            return false;
        }

        class_2338 origin = context.method_33655();
        class_2338 pos = findGoodSpot(world, origin);
        if (pos == null) {
            return false;
        }

        class_2680 pedestalState = AncestralBlocks.SCULK_PEDESTAL.method_9564();
        if (!world.method_8652(pos, pedestalState, 3)) {
            return false;
        }

        class_3218 serverWorld = world.method_8410();
        class_52 table = serverWorld.method_8503().method_58576()
                .method_58295(class_39.field_38438);

        class_8567 params = new class_8567.class_8568(serverWorld)
                .method_51874(class_181.field_24424, class_243.method_24953(pos))
                .method_51875(class_173.field_1179);

        ObjectArrayList<class_1799> generated = new ObjectArrayList<>();
        table.method_51880(params, random.method_43055(), generated::add);
        // An empty roll still counts as success: the pedestal stays with no item and HAS_ITEM
        // unchanged.
        if (generated.isEmpty()) {
            return true;
        }

        // One entry is picked uniformly and copied, then capped, so a rolled stack of 3 yields a
        // single item.
        class_1799 stack = generated.get(random.method_43048(generated.size())).method_7972();
        if (stack.method_7947() > 1) {
            stack.method_7939(1);
        }

        class_2586 be = world.method_8321(pos);
        // The stack and HAS_ITEM are set only for a PedestalBlockEntity; otherwise the stack is
        // dropped and the bare pedestal remains.
        if (be instanceof PedestalBlockEntity pedestalBe) {
            pedestalBe.setStack(stack);
            world.method_8652(pos, world.method_8320(pos).method_11657(PedestalBlock.HAS_ITEM, true), 3);
        }

        return true;
    }

    /**
     * Takes at most 24 steps: up past non-air cells or cells without air above, down through open
     * air with no solid footing. It returns the first air cell with air above and solid below,
     * else null.
     */
    private static class_2338 findGoodSpot(class_5281 world, class_2338 start) {
        // Look up/down a little to find an air block with solid below and air above.
        class_2338.class_2339 m = start.method_25503();
        for (int i = 0; i < 24; i++) {
            if (!world.method_8320(m).method_26215()) {
                m.method_10100(0, 1, 0);
                continue;
            }
            if (!world.method_8320(m.method_10084()).method_26215()) {
                m.method_10100(0, 1, 0);
                continue;
            }
            if (world.method_8320(m.method_10074()).method_26212(world, m.method_10074())) {
                return m.method_10062();
            }
            m.method_10100(0, -1, 0);
        }
        return null;
    }
}

/*
 * Pedestal that holds at most one item in its block entity and mirrors whether it holds one in the
 * HAS_ITEM state, which also drives comparator output. Using an occupied pedestal hands the item
 * back; using an empty pedestal takes one item from the hand. When the block is replaced by a
 * different block, the stored stack is scattered into the world.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.PedestalBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

public class PedestalBlock extends class_2237 {
    public static final class_2746 HAS_ITEM = class_2746.method_11825("has_item");
    /**
     * The codec rebuilds the block from its settings through the settings constructor.
     */
    public static final MapCodec<PedestalBlock> CODEC = class_2248.method_54094(PedestalBlock::new);

    /**
     * A full-height column 10 pixels wide, inset 3 pixels on each horizontal side.
     */
    protected final class_265 shape = class_2248.method_9541(3.0, 0.0, 3.0, 13.0, 16.0, 13.0);

    public MapCodec<? extends PedestalBlock> method_53969() {
        return CODEC;
    }

    public PedestalBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(method_9564().method_11657(HAS_ITEM, false));
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return this.shape;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HAS_ITEM);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PedestalBlockEntity(pos, state);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Returns field_11458 for every state.
        return class_2464.field_11458;
    }

    // Takes the stored item back, or places a single item from the hand onto the pedestal
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_1268 hand = player.method_6058();

        // The client only reports success; all stack and state changes happen on the server.
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_2586 be = world.method_8321(pos);
        if (be instanceof PedestalBlockEntity pedestalBlockEntity) {
            class_1799 handStack = player.method_5998(hand);

            if (pedestalBlockEntity.hasItem()) {
                // The copy is taken before the stored stack is cleared, so the player still
                // receives the item.
                class_1799 take = pedestalBlockEntity.getStack().method_7972();

                pedestalBlockEntity.setStack(class_1799.field_8037);

                // The item goes straight into an empty hand. Otherwise it goes into the inventory,
                // and if the inventory cannot take it, it is dropped at the player.
                if (handStack.method_7960()) {
                    player.method_6122(hand, take);
                } else if (!player.method_31548().method_7394(take)) {
                    player.method_7328(take, false);
                }

                // HAS_ITEM is read back from the block entity after clearing instead of being set
                // to a constant.
                world.method_8652(pos, state.method_11657(HAS_ITEM, pedestalBlockEntity.hasItem()), 3);
                return class_1269.field_21466;

            } else if (!handStack.method_7960()) {
                // Splitting removes one item from the held stack in place; a stack of 16 leaves 15
                // in the hand and 1 on the pedestal.
                class_1799 oneItem = handStack.method_7971(1);

                pedestalBlockEntity.setStack(oneItem);
                world.method_8652(pos, state.method_11657(HAS_ITEM, true), 3);
                return class_1269.field_21466;
            } else {
                // With an empty pedestal and an empty hand, nothing happens.
                return class_1269.field_5811;
            }
        }

        return class_1269.field_5811;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // This only runs when the block itself changes. Flipping HAS_ITEM keeps the same block, so
        // the item is not dropped on every put or take.
        if (state.method_26204() != newState.method_26204()) {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof PedestalBlockEntity pedestal) {
                class_1799 stack = pedestal.getStack();
                if (!stack.method_7960()) {
                    // The stored stack is scattered before the super call removes the block
                    // entity.
                    class_1264.method_5449(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), stack);
                }
            }

            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public boolean method_9498(class_2680 state) {
        return true;
    }

    @Override
    public int method_9572(class_2680 state, class_1937 world, class_2338 pos) {
        // The output is binary: 15 with an item and 0 without, regardless of stack size.
        class_2586 be = world.method_8321(pos);
        if (be instanceof PedestalBlockEntity pedestal && pedestal.hasItem()) {
            return 15;
        }

        return 0;
    }
}

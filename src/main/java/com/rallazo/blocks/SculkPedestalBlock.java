/*
 * Makes a pedestal whose block entity holds a single item, and using it places, takes or swaps
 * that item, while some uses spring a trap that destroys the block and may call spawnWardenNear.
 * method_55766 reads and writes the item through PedestalBlockEntity and keeps the HAS_ITEM state
 * property in step with it. It returns early on the field_9236 side. Breaking the block through
 * method_9576 runs the same trap before passing to the parent. spawnWardenNear first asks
 * class_7244.method_42122 for a spawn and only then tries random positions itself.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.PedestalBlockEntity;

import java.util.Optional;

import net.minecraft.class_1267;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7244;
import net.minecraft.class_7260;

public class SculkPedestalBlock extends PedestalBlock {
    public SculkPedestalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Uses field_5810 when the stack from method_6047 is empty and field_5808 otherwise, so
        // every read and write of `held` below goes through that one hand.
        class_1268 hand = player.method_6047().method_7960() ? class_1268.field_5810 : class_1268.field_5808;
        // Returns field_5812 before the block entity is touched, so every change to the pedestal
        // runs only when field_9236 is false.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        class_2586 be = world.method_8321(pos);
        if (be instanceof PedestalBlockEntity pedestal) {
            class_1799 held = player.method_5998(hand);
            class_1799 stored = pedestal.getStack();
            boolean sneaking = player.method_5715();
            // Empty pedestal and a non-empty hand: method_7971(1) splits off one item for the
            // pedestal and the rest stays in the hand. For example, a hand of 5 leaves 4 held and
            // 1 stored.
            if (stored.method_7960() && !held.method_7960()) {
                class_1799 one = held.method_7971(1);
                pedestal.setStack(one);
                world.method_8652(pos, state.method_11657(PedestalBlock.HAS_ITEM, true), 3);
                world.method_8396(null, pos, class_3417.field_37362, class_3419.field_15245, 0.8f, 1.0f);
                return class_1269.field_21466;
            }
            // Both the pedestal and the hand are empty here, so nothing changes and field_5811 is
            // returned.
            if (stored.method_7960()) {
                return class_1269.field_5811;
            }
            if (sneaking && held.method_7960()) {
                // Copies the stored stack before setStack replaces it with field_8037, so the
                // player receives a stack the pedestal no longer holds. If method_7394 cannot fit
                // it, method_7328 drops it instead.
                class_1799 taken = pedestal.getStack().method_7972();
                pedestal.setStack(class_1799.field_8037);
                if (!player.method_31548().method_7394(taken)) {
                    player.method_7328(taken, false);
                }
                world.method_8652(pos, state.method_11657(PedestalBlock.HAS_ITEM, false), 3);
                return class_1269.field_21466;
            }
            // Grabbing the stored item without sneaking breaks the pedestal and may summon a warden
            if (held.method_7960()) {
                // HAS_ITEM is written from hasItem() right before method_30093 destroys the block,
                // and the item is not cleared from the entity first.
                world.method_8652(pos, state.method_11657(PedestalBlock.HAS_ITEM, pedestal.hasItem()), 3);
                world.method_30093(pos, false, player, 3);
                // Summons only in a class_3218 world whose difficulty is not field_5801 and whose
                // game rule field_38975 is on.
                if (world instanceof class_3218 serverWorld && serverWorld.method_8407() != class_1267.field_5801 && serverWorld.method_8450().method_8355(class_1928.field_38975)) {
                    spawnWardenNear(serverWorld, pos);
                }
                return class_1269.field_21466;
            }
            // Swap case: `held` is non-empty and the pedestal is not, so one item from the hand
            // replaces the stored stack.
            class_1799 one = held.method_7971(1);
            class_1799 taken = pedestal.getStack();
            // The stored rank is read before the hand-over, since the inventory insert empties `taken`.
            int oldRank = taken.method_7932().ordinal();
            // If splitting off one item emptied the hand (it held exactly 1), `taken` goes
            // straight into that hand. Otherwise it is added to the inventory or dropped.
            if (held.method_7960()) {
                player.method_6122(hand, taken);
            } else if (!player.method_31548().method_7394(taken)) {
                player.method_7328(taken, false);
            }
            pedestal.setStack(one.method_7960() ? class_1799.field_8037 : one);
            world.method_8652(pos, state.method_11657(PedestalBlock.HAS_ITEM, true), 3);
            world.method_8396(null, pos, class_3417.field_28081, class_3419.field_15245, 0.7f, 1.1f);
            // Swapping in an item of lower rarity than the stored one triggers the trap
            if (!one.method_7960()) {
                // Compares the ordinals of the method_7932 values. For example, an incoming rank
                // of 0 against a stored rank of 2 gives 0 < 2 and the trap fires, while equal or
                // higher ranks leave the swap in place.
                int newRank = one.method_7932().ordinal();
                if (newRank < oldRank) {
                    // By now the pedestal already holds `one` and the player already has the stored
                    // item, so the block breaks after the exchange has finished.
                    world.method_8652(pos, state.method_11657(PedestalBlock.HAS_ITEM, pedestal.hasItem()), 3);
                    world.method_30093(pos, false, player, 3);
                    if (world instanceof class_3218 serverWorld && serverWorld.method_8407() != class_1267.field_5801 && serverWorld.method_8450().method_8355(class_1928.field_38975)) {
                        spawnWardenNear(serverWorld, pos);
                    }
                }
            }
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    /**
     * Summons near origin and plays field_38067 plus method_42204 at the summoned position. It
     * returns after the first success and gives up silently after the fallback loop.
     */
    private static void spawnWardenNear(class_3218 world, class_2338 origin) {
        Optional<class_7260> opt = class_7244.method_42122(class_1299.field_38095, class_3730.field_16461, world, origin, 20, 5, 6, class_7244.class_7502.field_39401);
        if (opt.isPresent()) {
            class_7260 warden = opt.get();
            world.method_8396(null, warden.method_24515(), class_3417.field_38067, class_3419.field_15251, 1.0f, 1.0f);
            class_7260.method_42204(world, class_243.method_24953(warden.method_24515()), null, 40);
            return;
        }
        // Fall back to trying random surface positions around the origin
        for (int i = 0; i < 20; ++i) {
            // Each try offsets the origin by -5 to 5 horizontally and -2 to 2 vertically. For
            // example, origin (10,64,10) with dx=3, dy=1, dz=-2 gives candidate (13,65,8), whose y
            // the heightmap lookup then replaces.
            int dx = world.field_9229.method_39332(-5, 5);
            int dz = world.field_9229.method_39332(-5, 5);
            int dy = world.field_9229.method_39332(-2, 2);
            class_2338 candidate = origin.method_10069(dx, dy, dz);
            class_2338 top = world.method_8598(class_2902.class_2903.field_13203, candidate);
            // A new entity is made for each try, and a null result skips that try.
            class_7260 warden = class_1299.field_38095.method_5883(world);
            if (warden == null) {
                continue;
            }
            // The +0.5 centres the entity on the block, and the yaw is a random angle from 0 to
            // 360.
            warden.method_5808(top.method_10263() + 0.5, top.method_10264(), top.method_10260() + 0.5, world.field_9229.method_43057() * 360.0f, 0.0f);
            if (world.method_8649(warden)) {
                world.method_8396(null, top, class_3417.field_38067, class_3419.field_15251, 1.0f, 1.0f);
                class_7260.method_42204(world, class_243.method_24953(top), null, 40);
                return;
            }
            // Discards the entity that method_8649 rejected before the next try.
            warden.method_31472();
        }
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PedestalBlockEntity(pos, state);
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2586 be = world.method_8321(pos);
        if (be instanceof PedestalBlockEntity pedestal) {
            world.method_8652(pos, state.method_11657(PedestalBlock.HAS_ITEM, pedestal.hasItem()), 3);
            world.method_30093(pos, false, player, 3);
            if (world instanceof class_3218 serverWorld && serverWorld.method_8407() != class_1267.field_5801 && serverWorld.method_8450().method_8355(class_1928.field_38975)) {
                spawnWardenNear(serverWorld, pos);
            }
            return super.method_9576(world, pos, state, player);
        }
        return super.method_9576(world, pos, state, player);
    }
}

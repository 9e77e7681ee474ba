/*
 * Stores player experience on an item stack in fixed steps. Using the item takes experience from
 * the player into the stack, and using it while sneaking gives it back. The count lives as an
 * integer under NBT_EXP in the stack's custom data; getStored reads it and setStored writes it,
 * clamped to the range 0 to MAX. Only the server side changes the count and the player's
 * experience, while the client side returns the same result without changing anything.
 * getExpStored exposes the count as a fraction of MAX.
 */
package com.rallazo.items;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class PreservationTabletItem extends class_1792 {
    /**
     * Key of the stored count inside the stack's custom data compound.
     */
    public static final String NBT_EXP = "ExpStored";
    // Experience points transferred per action
    public static final int STEP = 50;

    // Maximum stored experience points
    public static final int MAX = 250;

    public PreservationTabletItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        int stored = getStored(stack);
        // Shows the translated label followed by the raw point count, for example ": 150".
        tooltip.add(class_2561.method_43471("tooltip.ancestral.preservation_tablet").method_27693(": " + stored).method_27692(class_124.field_1060));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        boolean sneaking = user.method_5715();
        int stored = getStored(stack);

        if (sneaking) {
            // Withdraw: if we have at least STEP points, give STEP experience points back to the player
            if (stored >= STEP) {
                // Both sides return success so the use is acknowledged, but only the server moves
                // experience, which keeps the transfer from being applied twice.
                if (!world.field_9236) {
                    setStored(stack, stored - STEP);
                    user.method_7255(STEP);
                }
                return class_1271.method_22427(stack);
            } else {
                return class_1271.method_22431(stack);
            }
        } else {
            // With MAX 250 and STEP 50, an absorb is refused once stored exceeds 200, so 200 + 50
            // fills the tablet to exactly 250. The player must also hold at least STEP points in
            // total.
            if(stored > MAX - STEP || !hasAtLeastXp(user, STEP)) return class_1271.method_22431(stack);
            // Absorb: take STEP experience points from the player and add them to the tablet (cap at MAX)
            if (!world.field_9236) {
                user.method_7255(-STEP);
                setStored(stack, stored + STEP);
            }
            return class_1271.method_22427(stack);
        }
    }

    public static float getExpStored(class_1799 stack) {
        int stored = getStored(stack);
        // Fraction of capacity from 0 to 1; for example, 100 stored gives 0.4.
        return (float) stored / (float) MAX;
    }

    // --- NBT helpers ---
    public static int getStored(class_1799 stack) {
        // A stack without custom data reads as 0, and a compound without the key also reads as 0.
        class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
        if (nbtComponent != null) {
            class_2487 nbtCompound = nbtComponent.method_57461();
            return nbtCompound.method_10550(NBT_EXP);
        }
        return 0;
    }

    public static void setStored(class_1799 stack, int value) {
        // Clamping keeps the stored count within 0 to MAX whatever value the caller passes.
        if (value < 0) value = 0;
        if (value > MAX) value = MAX;
        class_2487 nbtCompound = stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        nbtCompound.method_10569(NBT_EXP, value);
        // The edited compound is set back on the stack as a new component so the change is kept on
        // the stack.
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbtCompound));
    }

    // --- XP utilities based on vanilla formulas ---
    private static boolean hasAtLeastXp(class_1657 player, int points) {
        // Compares against the points the player holds now, from the level and the progress into
        // the next one; the lifetime total field_7495 stays high when levels are spent.
        return totalXpToReachLevel(player.field_7520) + Math.round(player.field_7510 * player.method_7349()) >= points;
    }

    // Total experience points required to reach a given level
    private static int totalXpToReachLevel(int level) {
        if (level <= 0) return 0;
        // Piecewise per vanilla rules
        if (level <= 16) {
            return level * level + 6 * level;
        } else if (level <= 31) {
            return (int)(2.5 * level * level - 40.5 * level + 360);
        } else {
            return (int)(4.5 * level * level - 162.5 * level + 2220);
        }
    }
}

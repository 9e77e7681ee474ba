/*
 * Two injections into class_7125 change what sculk growth places. At HEAD of method_41475 a return
 * value is always set, so that method's own body never runs. The choice is 1 in 11 for a
 * field_37571 block, else an even chance of a random block from the ancestral:sculk_extra_blocks
 * tag, else field_28108. At the tail of method_41471, a field_37568 block at the cursor may become
 * SCULK_FANGS_BLOCK, or get a tag block placed on top of it. Both paths share the tag pick, the
 * two-half placement and the field_12508 helpers.
 */
package com.rallazo.mixin;

import com.rallazo.registry.AncestralBlocks;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7125;
import net.minecraft.class_7128;
import net.minecraft.class_7268;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7125.class)
public abstract class SculkBlockMixin {

    /**
     * Checked only after the 1 in 11 roll fails. Overall that gives 5/11 for a tag block when the
     * tag has entries, and 5/11 for field_28108.
     */
    private static final float CUSTOM_CHANCE = 0.5f;

    /**
     * Tag key in registry field_41254 for the block list that both injections draw from.
     */
    private static final class_6862<class_2248> EXTRA_TAG =
            class_6862.method_40092(class_7924.field_41254, class_2960.method_60655("ancestral", "sculk_extra_blocks"));

    @Inject(method = "method_41475", at = @At("HEAD"), cancellable = true)
    private void ancestral$addCustomExtras(
            class_1936 world,
            class_2338 pos,
            class_5819 random,
            boolean allowShrieker,
            CallbackInfoReturnable<class_2680> cir
    ) {
        if (random.method_43048(11) == 0) {
            class_2680 shrieker = class_2246.field_37571.method_9564()
                    .method_11657(class_7268.field_38422, allowShrieker);
            cir.setReturnValue(waterlogIfNeeded(world, pos, shrieker));
            return;
        }

        if (random.method_43057() < CUSTOM_CHANCE) {
            Optional<class_2248> picked = pickRandomExtra(world, random);
            if (picked.isPresent()) {
                class_2680 base = picked.get().method_9564();

                // The upper half, if any, is placed right away. The lower half goes out as the
                // return value for pos.
                Optional<class_2680> lower = tryPlaceDoubleBlockIfNeeded(world, pos, base);
                if (lower.isPresent()) {
                    cir.setReturnValue(waterlogIfNeeded(world, pos, lower.get()));
                } else {
                    cir.setReturnValue(waterlogIfNeeded(world, pos, base));
                }
                return;
            }
        }

        // Also reached when the tag is empty, because pickRandomExtra then returns empty.
        class_2680 sensor = class_2246.field_28108.method_9564();
        cir.setReturnValue(waterlogIfNeeded(world, pos, sensor));
    }

    private static Optional<class_2248> pickRandomExtra(class_1936 world, class_5819 random) {
        class_2378<class_2248> reg = world.method_30349().method_30530(class_7924.field_41254);
        // The tag is read again on every call, so no result is kept between calls.
        List<class_6880<class_2248>> entries = reg.method_40260(EXTRA_TAG).method_40239().toList();
        if (entries.isEmpty()) return Optional.empty();
        // Every entry has an equal chance: a random index in 0 to size-1.
        return Optional.of(entries.get(random.method_43048(entries.size())).comp_349());
    }

    // Places the upper half of a double block above pos and returns the lower half for pos
    private static Optional<class_2680> tryPlaceDoubleBlockIfNeeded(class_1936 world, class_2338 pos, class_2680 state) {
        // States without field_12533 return empty, so the caller places base as a single block.
        if (!state.method_28498(class_2741.field_12533)) return Optional.empty();

        class_2338 above = pos.method_10084();

        class_2680 upperCurrent = world.method_8320(above);
        // The space above must be method_26215, or have a fluid state that is not method_15769 or
        // is method_15771. Its state must also fail method_26206 for field_11033.
        boolean canPlaceUpper =
                (upperCurrent.method_26215()
                        || !upperCurrent.method_26227().method_15769()
                        || upperCurrent.method_26227().method_15771())
                        && !world.method_8320(above).method_26206(world, above, class_2350.field_11033);

        if (!canPlaceUpper) {
            return Optional.empty();
        }

        class_2680 lowerState = state.method_11657(class_2741.field_12533, class_2756.field_12607);
        class_2680 upperState = state.method_11657(class_2741.field_12533, class_2756.field_12609);

        lowerState = waterlogIfNeeded(world, pos, lowerState);
        upperState = waterlogIfNeeded(world, above, upperState);

        // Placed with flag 3 before returning. The lower half is left for the caller to place at
        // pos.
        world.method_8652(above, upperState, 3);

        return Optional.of(lowerState);
    }

    private static class_2680 waterlogIfNeeded(class_1936 world, class_2338 pos, class_2680 state) {
        // A state is only changed if it has field_12508 and the fluid state at its own pos is not
        // method_15769.
        if (state.method_28498(class_2741.field_12508) && !world.method_8316(pos).method_15769()) {
            return state.method_11657(class_2741.field_12508, true);
        }
        return state;
    }

    @Inject(method = "method_41471", at = @At("TAIL"))
    private void ancestral$placeExtraAboveEveryThird(
            class_7128.class_7129 cursor,
            class_1936 world,
            class_2338 catalystPos,
            class_5819 random,
            class_7128 spreadManager,
            boolean shouldConvertToBlock,
            CallbackInfoReturnable<Integer> cir
    ) {
        class_2338 sculkPos = cursor.method_41495();
        class_2680 sculkState = world.method_8320(sculkPos);
        if (!sculkState.method_27852(class_2246.field_37568)) return;

        // Passes about 26% of the time, and then nothing else is placed this call.
        if (random.method_43057() > 0.74F) {
            class_2680 fangs = AncestralBlocks.SCULK_FANGS_BLOCK.method_9564();
            world.method_8652(sculkPos, waterlogIfNeeded(world, sculkPos, fangs), 3);
            return;
        }

        // The remaining 74% has a 1 in 3 chance to go on, about 24.7% of all calls.
        if (random.method_43048(3) != 0) return;

        class_2338 above = sculkPos.method_10084();
        class_2680 aboveState = world.method_8320(above);

        // Going on needs the block above to be method_26215, or to have a fluid state that is not
        // method_15769.
        if (!aboveState.method_26215() && aboveState.method_26227().method_15769()) return;

        Optional<class_2248> picked = pickRandomExtra(world, random);
        if (picked.isEmpty()) return;

        class_2680 base = picked.get().method_9564();

        // Here the lower half goes at above and any upper half one block higher, two blocks over
        // the sculk.
        Optional<class_2680> lower = tryPlaceDoubleBlockIfNeeded(world, above, base);

        if (lower.isPresent()) {
            world.method_8652(above, waterlogIfNeeded(world, above, lower.get()), 3);
        } else {
            world.method_8652(above, waterlogIfNeeded(world, above, base), 3);
        }
    }
}

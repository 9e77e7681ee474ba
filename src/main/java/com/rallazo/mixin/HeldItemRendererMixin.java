/*
 * Takes over first-person drawing of a ClimbingPickItem while the player is using it, in the hand
 * being drawn, and the stack's custom data has cp_lock set. It turns elapsed use time into an
 * eased progress, applies a fixed pose with a small shake, and draws the stack through the
 * shadowed method_3233. It then cancels the normal path. Any failed check returns early and normal
 * drawing runs.
 */
package com.rallazo.mixin;

import com.rallazo.items.ClimbingPickItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1306;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_742;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_759.class)
public abstract class HeldItemRendererMixin {

    @Shadow abstract void method_3233(class_1309 entity,
                                      class_1799 stack,
                                      class_811 mode,
                                      boolean leftHanded,
                                      class_4587 matrices,
                                      class_4597 vcp,
                                      int light);

    /**
     * Keys into the stack's custom data component. isLocked reads cp_lock as a boolean, and
     * getLockedFace reads cp_face as an int index.
     */
    private static final String NBT_LOCK = "cp_lock";
    private static final String NBT_FACE = "cp_face";

    @Inject(method = "method_3228", at = @At("HEAD"), cancellable = true)
    private void ancestral$renderClimbingPickStuckUseAction(class_742 player, float tickDelta, float pitch,
                                                            class_1268 hand, float swingProgress, class_1799 stack, float equipProgress,
                                                            class_4587 matrices, class_4597 vcp, int light, CallbackInfo ci) {
        if (!(stack.method_7909() instanceof ClimbingPickItem)) return;
        if (!player.method_6115()) return;
        if (player.method_6058() != hand) return;
        if (!isLocked(stack)) return;

        // The main hand maps to the player's main arm and the other hand to the opposite arm. side
        // is +1 for right and -1 for left, and it mirrors the x offsets and the side-scaled
        // rotations below.
        class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
        boolean rightHand = arm == class_1306.field_6183;
        int side = rightHand ? 1 : -1;

        // usedTicks is the ticks since use began plus the partial tick. useProgress reaches 1
        // after 8 ticks, and the curve 1-(1-p)^2 rises fast then flattens. For example, 4 used
        // ticks gives p = 0.5 and ease = 0.75. If remaining exceeds maxUseTime, the clamp holds p
        // at 0.
        int maxUseTime = stack.method_7935(player);
        int remaining = player.method_6014();
        float usedTicks = (maxUseTime - remaining) + tickDelta;

        float useProgress = class_3532.method_15363(usedTicks / 8.0f, 0.0f, 1.0f);
        float ease = 1.0f - (1.0f - useProgress) * (1.0f - useProgress);

        // The push and pop keep the pose local to this draw. The pop must follow method_3233, or
        // later draws inherit the transform.
        matrices.method_22903();
        applyClimbingPickStuckTransform(matrices, side, ease, player.field_6012 + tickDelta);
        // The display mode and the leftHanded flag are both chosen from rightHand so they agree
        // with the arm.
        class_811 mode = rightHand
                ? class_811.field_4322
                : class_811.field_4321;
        method_3233(player, stack, mode, !rightHand, matrices, vcp, light);
        matrices.method_22909();

        // Cancelling skips the rest of method_3228, so the stack is not drawn a second time.
        ci.cancel();
    }


    /**
     * Each call composes onto the current matrix, so the order matters: translate into place,
     * three rotations (the first and third mirrored by side), a small eased push, then a wobble.
     * shake is a sine of age scaled by 0.006 times ease, so it is 0 when use starts. At ease 1 the
     * first offset is 0.48 by side in x, -0.35 in y and -0.80 in z.
     */
    private static void applyClimbingPickStuckTransform(class_4587 matrices, int side, float ease, float age) {
        float shake = class_3532.method_15374(age * 0.85f) * 0.006f * ease;

        matrices.method_46416(side * 0.48f + shake * side, -0.38f + 0.03f * ease, -0.58f - 0.22f * ease);

        matrices.method_22907(class_7833.field_40716.rotationDegrees(side * 38.0f));

        matrices.method_22907(class_7833.field_40714.rotationDegrees(-62.0f - 10.0f * ease));

        matrices.method_22907(class_7833.field_40718.rotationDegrees(side * -28.0f));

        matrices.method_46416(0.0f, 0.02f * ease, -0.08f * ease);

        matrices.method_22907(class_7833.field_40714.rotationDegrees(shake * 45.0f));
    }

    /**
     * A stack without the custom data component counts as not locked.
     */
    private static boolean isLocked(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp == null) return false;
        class_2487 nbt = comp.method_57461();
        return nbt.method_10577(NBT_LOCK);
    }

    private static class_2350 getLockedFace(class_1799 stack) {
        class_9279 comp = stack.method_57824(class_9334.field_49628);
        if (comp == null) return class_2350.field_11043;
        class_2487 nbt = comp.method_57461();
        return class_2350.method_10143(nbt.method_10550(NBT_FACE));
    }
}

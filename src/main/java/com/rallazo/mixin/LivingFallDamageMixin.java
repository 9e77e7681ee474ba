/*
 * Rescales the amount that class_1309's method_5747 passes to method_5643, using
 * FallDamageHooks.multiplier. Only class_3222 entities on the server side are affected. Other
 * entities and the client side keep the amount unchanged.
 */
package com.rallazo.mixin;

import com.rallazo.utils.FallDamageHooks;

import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_1309.class)
public abstract class LivingFallDamageMixin {
    @ModifyArg(
            method = "method_5747",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/class_1309;method_5643(Lnet/minecraft/class_1282;F)Z"),
            index = 1
    )
    private float ancestral$scaleAmount(float amount) {
        class_1309 self = (class_1309)(Object)this;
        class_1937 w = self.method_37908();
        if (w.method_8608()) return amount;

        if (self instanceof class_3222 sp) {
            // The second argument is always 0f. The product is floored at 0: amount 6 with
            // multiplier 0.5 gives 3, and multiplier -1 gives max(0, -6) = 0.
            float mult = FallDamageHooks.multiplier(sp, 0f, amount);
            return Math.max(0f, amount * mult);
        }
        return amount;
    }
}

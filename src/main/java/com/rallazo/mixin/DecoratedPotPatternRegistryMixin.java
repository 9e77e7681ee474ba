/*
 * After class_8173's method_49207 has filled the given registry, adds two more class_9766 entries
 * under AncestralPatterns' NOISE_KEY and RATTLE_KEY. Injecting at TAIL means the built-in entries
 * are registered first. The callback's return value is left untouched.
 */
package com.rallazo.mixin;

import com.rallazo.registry.AncestralPatterns;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_8173;
import net.minecraft.class_9766;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_8173.class)
public abstract class DecoratedPotPatternRegistryMixin {
    @Inject(method = "method_49207", at = @At("TAIL"))
    private static void ancestral$registerCustomPatterns(
            class_2378<class_9766> registry,
            CallbackInfoReturnable<class_9766> cir
    ) {
        register(registry, AncestralPatterns.NOISE_KEY, "noise_pottery_pattern");
        register(registry, AncestralPatterns.RATTLE_KEY, "rattle_pottery_pattern");
    }

    private static void register(
            class_2378<class_9766> reg,
            class_5321<class_9766> key,
            String assetPath
    ) {
        // The key and the asset path are passed separately, so the registry key and the class_2960
        // inside the new class_9766 need not match.
        class_2378.method_39197(reg, key, new class_9766(class_2960.method_60654(assetPath)));
    }
}

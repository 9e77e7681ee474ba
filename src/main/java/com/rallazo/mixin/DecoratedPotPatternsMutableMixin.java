/*
 * Only marks class_8173's static final field_42798 as @Mutable. This lets the static setter in
 * DecoratedPotPatternsAccessor assign a new map, and the class adds no behaviour of its own.
 */
package com.rallazo.mixin;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_8173;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_8173.class)
abstract class DecoratedPotPatternsMutableMixin {
    @Shadow @Final @Mutable
    private static Map<class_1792, class_5321<String>> field_42798; // sherd -> pattern key
}

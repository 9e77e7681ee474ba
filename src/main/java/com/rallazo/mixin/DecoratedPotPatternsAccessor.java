/*
 * Static getter and setter for class_8173's field_42798, the map from class_1792 to pattern keys,
 * so code can read it or swap in a whole new map. The setter relies on
 * DecoratedPotPatternsMutableMixin making the field mutable. Both bodies throw only if the
 * accessor is not applied.
 */
package com.rallazo.mixin;

import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_5321;
import net.minecraft.class_8173;
import net.minecraft.class_9766;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_8173.class)
public interface DecoratedPotPatternsAccessor {
    @Accessor("field_42798")
    static Map<class_1792, class_5321<class_9766>> getSherdToPattern() {
        throw new AssertionError();
    }

    @Accessor("field_42798")
    static void setSherdToPattern(Map<class_1792, class_5321<class_9766>> value) {
        throw new AssertionError();
    }
}

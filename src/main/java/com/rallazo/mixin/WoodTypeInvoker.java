/*
 * Makes class_4719's method_24027 callable as a static method that takes a class_4719 and returns
 * one.
 */
package com.rallazo.mixin;

import net.minecraft.class_4719;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_4719.class)
public interface WoodTypeInvoker {
    @Invoker("method_24027")
    static class_4719 invokeRegister(class_4719 woodType) {
        throw new AssertionError();
    }
}

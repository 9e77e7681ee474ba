/*
 * Gives static access to class_8177's method_49233 for passing a class_8177 through it. The body
 * runs only if the invoker is not applied, hence the AssertionError.
 */
package com.rallazo.mixin;

import net.minecraft.class_8177;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8177.class)
public interface BlockSetTypeInvoker {
    @Invoker("method_49233")
    static class_8177 invokeRegister(class_8177 type) {
        throw new AssertionError();
    }
}

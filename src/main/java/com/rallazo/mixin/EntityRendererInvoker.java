/*
 * Client-only invoker that lets code call class_897's method_3931 for an entity and get back the
 * class_2960 it returns. The ancestral$ prefix keeps the added method from clashing with other
 * names on the class.
 */
package com.rallazo.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public interface EntityRendererInvoker {
    @Invoker("method_3931")
    class_2960 ancestral$invokeGetTexture(class_1297 entity);
}

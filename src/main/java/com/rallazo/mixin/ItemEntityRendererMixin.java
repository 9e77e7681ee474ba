/*
 * Publishes the item entity being drawn in RenderContext.CURRENT_ITEM for the whole of class_916's
 * method_3996. It is set at the start and removed on return, so code called during that draw can
 * find the entity. A RETURN injection does not run if the method exits by an exception, and in
 * that case the value stays set.
 */
package com.rallazo.mixin;

import com.rallazo.utils.RenderContext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1542;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_916.class)
public class ItemEntityRendererMixin {

    @Inject(method = "method_3996", at = @At("HEAD"))
    private void ancestral$beginRender(
            class_1542 itemEntity,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            CallbackInfo ci
    ) {
        RenderContext.CURRENT_ITEM.set(itemEntity);
    }

    @Inject(method = "method_3996", at = @At("RETURN"))
    private void ancestral$endRender(
            class_1542 itemEntity,
            float yaw,
            float tickDelta,
            class_4587 matrices,
            class_4597 vertexConsumers,
            int light,
            CallbackInfo ci
    ) {
        // RETURN covers every normal return path in method_3996, so each set at HEAD is paired
        // with this remove.
        RenderContext.CURRENT_ITEM.remove();
    }
}

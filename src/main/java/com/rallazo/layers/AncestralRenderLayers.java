/*
 * Builds a client-only class_1921 for drawing a given texture by chaining one parameter builder
 * and handing the result to the class_1921 factory. The class has no state and cannot be
 * instantiated, so wardenVisionLayer is its only entry point and needs a fresh call for each
 * texture.
 */
package com.rallazo.layers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4668;

@Environment(EnvType.CLIENT)
public final class AncestralRenderLayers {
    public static class_1921 wardenVisionLayer(class_2960 texture) {
        // Each chained call sets one state from the shared class_4668 constants. Only the texture
        // state is built per call, with both of its boolean flags false. method_23617(false)
        // finishes the builder.
        class_1921.class_4688 params = class_1921.class_4688.method_23598()
                .method_34578(class_4668.field_29413)
                .method_34577(new class_4668.class_4683(texture, false, false))
                .method_23615(class_4668.field_21370)
                .method_23603(class_4668.field_21345)
                .method_23604(class_4668.field_21346)
                .method_23616(class_4668.field_21350)
                .method_23607(class_4668.field_22241)
                .method_23611(class_4668.field_21385)
                .method_23608(class_4668.field_21383)
                .method_23610(class_4668.field_21358)
                .method_23617(false);

        // The name passed is the same for every texture, so the texture reaches the layer only
        // through params. The other arguments are fixed values.
        return class_1921.method_24049(
                "ancestral_overlay_top",
                class_290.field_1580,
                class_293.class_5596.field_27382,
                256,
                false,
                true,
                params
        );
    }

    private AncestralRenderLayers() {}
}

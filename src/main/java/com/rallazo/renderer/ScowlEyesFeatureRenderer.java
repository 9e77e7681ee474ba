/*
 * Feature layer that draws a scowl's eyes as an emissive overlay on the same model. The overlay
 * texture depends on the entity's animation: a stunned variant during RUN_INTO, nothing during
 * SLEEP or FROZEN, and the normal texture otherwise. The model is obtained from the parent
 * renderer, so it already holds the body's pose for this frame.
 */
package com.rallazo.renderer;

import com.rallazo.entity.ScowlAnim;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.model.ScowlEntityModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

/**
 * Renders an emissive overlay for scowl eyes, using
 * /assets/ancestral/textures/entity/scowl_emission.png
 * (or scowl_stunned_emission.png while stunned).
 */
@Environment(EnvType.CLIENT)
public class ScowlEyesFeatureRenderer<T extends ScowlEntity>
        extends class_3887<T, ScowlEntityModel<T>> {

    private static final class_2960 EMISSION =
            class_2960.method_60655("ancestral", "textures/entity/scowl_emission.png");

    private static final class_2960 STUNNED_EMISSION =
            class_2960.method_60655("ancestral", "textures/entity/scowl_stunned_emission.png");

    public ScowlEyesFeatureRenderer(class_3883<T, ScowlEntityModel<T>> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices,
                               class_4597 vertexConsumers,
                               int light,
                               T entity,
                               float limbAngle,
                               float limbDistance,
                               float tickDelta,
                               float animationProgress,
                               float headYaw,
                               float headPitch) {
        // Hidden while sleeping or frozen.
        ScowlAnim anim = entity.getAnim();
        // The texture is assigned exactly once in the branches below, or the method returns first.
        final class_2960 emissionTexture;
        if (anim == ScowlAnim.RUN_INTO) {
            emissionTexture = STUNNED_EMISSION;
        } else if (anim == ScowlAnim.SLEEP || anim == ScowlAnim.FROZEN) {
            // While sleeping or frozen the method returns before any buffer is requested, so no
            // eyes layer is drawn.
            return;
        } else {
            emissionTexture = EMISSION;
        }

        // Emissive eyes layer
        class_4588 vc = vertexConsumers.getBuffer(class_1921.method_23026(emissionTexture));
        // A fixed light value replaces the passed-in light, so the eyes do not follow world
        // lighting; a tint of -1 leaves the texture's colours unchanged.
        this.method_17165().method_2828(
                matrices, vc, 0xF00000, class_4608.field_21444, /* tintColor */ -1
        );
    }
}

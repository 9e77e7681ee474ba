/*
 * Entity renderer for a falling bell. While the entity has not landed, it offsets the matrix,
 * delegates drawing to FallingBellRenderUtil with zero swing, and then calls the base renderer.
 * The model is built once in the constructor from the bell's model layer. registerClient binds the
 * renderer to the falling-bell entity type.
 */
package com.rallazo.renderer;

import com.rallazo.entity.FallingBell;
import com.rallazo.model.AncientBellModel;
import com.rallazo.registry.AncestralEntities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class FallingBellRenderer extends class_897<FallingBell> {
    private final AncientBellModel model;
    private static final class_2960 TEX = class_2960.method_60655("ancestral","textures/entity/ancient_bell.png");

    public FallingBellRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.model = new AncientBellModel(ctx.method_32167(AncientBellModel.LAYER_LOCATION));
    }

    @Override
    public void method_3936(FallingBell e, float yaw, float tickDelta, class_4587 matrices,
                            class_4597 vcp, int light) {
        // Once the bell has landed nothing is drawn here, not even the base renderer's extras.
        if (e.isLanded()) return;
        matrices.method_22903();

        // Age plus the partial tick gives a smooth time value, which is passed for both time
        // arguments.
        float animTime = e.field_6012 + tickDelta;
        float ax = 0f; // idle-only
        float az = 0f; // idle-only

        // Combined with the util's own offset of (0.5, -0.5, 0.5), the net shift is (0, 1.15, 0),
        // so the bell sits centred and raised above the entity position.
        matrices.method_22904(-0.5, 1.65, -0.5);

        FallingBellRenderUtil.render(
                matrices, vcp, light, class_4608.field_21444, e.getBellState(),
                tickDelta, model, animTime, animTime, ax, az
        );

        matrices.method_22909();
        // The base call comes after the pop, so it sees the caller's untransformed matrix.
        super.method_3936(e, yaw, tickDelta, matrices, vcp, light);
    }

    @Override
    public class_2960 method_3931(FallingBell entity) {
        return TEX;
    }

    public static void registerClient() {
        EntityRendererRegistry.register(AncestralEntities.ANCIENT_BELL_FALLING, FallingBellRenderer::new);
    }
}

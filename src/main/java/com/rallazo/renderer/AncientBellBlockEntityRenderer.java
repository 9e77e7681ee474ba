/*
 * Renders a placed ancient bell by reading its swing angles at the current moment and handing them
 * to FallingBellRenderUtil with a zero fall offset.
 */
package com.rallazo.renderer;

import com.rallazo.blockentity.AncientBellBlockEntity;
import com.rallazo.model.AncientBellModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1937;
import net.minecraft.class_2680;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class AncientBellBlockEntityRenderer implements class_827<AncientBellBlockEntity> {
    private final AncientBellModel model;

    public AncientBellBlockEntityRenderer(class_5614.class_5615 ctx) {
        this.model = new AncientBellModel(ctx.method_32140(AncientBellModel.LAYER_LOCATION));
    }

	@Override
	public void method_3569(AncientBellBlockEntity be, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_2680 state = be.method_11010();
        class_1937 w = be.method_10997();
        // Adding tickDelta to the world's tick count gives a fractional time between ticks, so the
        // swing animates smoothly. For example, tick 1000 with tickDelta 0.25 yields 1000.25. With
        // no world, time starts from 0.
        double now = (w != null ? w.method_8510() : 0L) + tickDelta;
        float ax = be.getAngleX(now);
        float az = be.getAngleZ(now);
		// Static render: no fall offset, uses the block entity's swing angles
        FallingBellRenderUtil.render(matrices, vertexConsumers, light, overlay, state, tickDelta, model, 0.0f, (float) now, ax, az);
	}
}

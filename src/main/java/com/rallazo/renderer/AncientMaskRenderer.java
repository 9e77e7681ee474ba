/*
 * Draws the ancient mask on an entity's head by attaching its own model to the head part of the
 * wearer's armor context model.
 */
package com.rallazo.renderer;

import com.rallazo.model.AncientMaskModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;

@Environment(EnvType.CLIENT)
public class AncientMaskRenderer implements ArmorRenderer {

	private AncientMaskModel model;

	@Override
	public void render(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1309 entity, class_1304 slot, int light, class_572<class_1309> contextModel) {
		// Every other slot returns before drawing anything.
		if (slot != class_1304.field_6169) return;

		if (model == null) {
			// Bake the model lazily once the client is ready
			model = new AncientMaskModel(class_310.method_1551().method_31974().method_32072(AncientMaskModel.LAYER));
		}

		// This push and the pop at the end keep the head transform from leaking into whatever is
		// rendered afterwards.
		matrices.method_22903();
		// Follow the head rotation so the mask mirrors vanilla head movement
		contextModel.field_3398.method_22703(matrices);
		// No positional transforms needed; the mesh is already positioned for armor space
		class_2960 tex = class_2960.method_60655("ancestral", "textures/models/armor/ancient_mask.png");
		class_4588 vc = vertexConsumers.getBuffer(class_1921.method_25448(tex));
		// Uses the default overlay constant, because ArmorRenderer passes no overlay value.
		model.method_60879(matrices, vc, light, class_4608.field_21444);
		matrices.method_22909();
	}
}

/*
 * Draws the Bell Locator by stacking two baked item models looked up by id from the model manager.
 * The alpha of the upper frame comes from the tick count that BellLocatorItem reads from the stack
 * and the client world. render centers the matrix. drawModel applies each model's display
 * transform and shifts back to the corner. renderBakedModelWithAlpha then emits the quads with a
 * white tint at the chosen alpha.
 */
package com.rallazo.renderer;

import com.rallazo.items.BellLocatorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_811;
import net.minecraft.class_918;

/**
 * Renders the Bell Locator item from two model frames: the base frame always,
 * and the active frame faded in while the locator is active.
 */
@Environment(EnvType.CLIENT)
public class BellLocatorItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {
	private static final String MOD_ID = "ancestral";
	private static final class_2960 FRAME_0 = class_2960.method_60655(MOD_ID, "item/locator_bell_0");
	private static final class_2960 FRAME_1 = class_2960.method_60655(MOD_ID, "item/locator_bell_1");

	@Override
	public void render(class_1799 stack, class_811 modelTransformationMode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		class_310 client = class_310.method_1551();

		class_1087 frame0 = client.method_1554().getModel(FRAME_0);
		class_1087 frame1 = client.method_1554().getModel(FRAME_1);
		int activeTicks = BellLocatorItem.getActiveTicks(stack, class_310.method_1551().field_1687);
		
		matrices.method_22903();
		// Shifting to the block center here, and back by half a block in drawModel, makes the
		// display transform rotate and scale around the model's center rather than its corner.
		matrices.method_46416(0.5F, 0.5F, 0.5F);
		
		// Always render frame 0 (inactive/base) with full opacity
		drawModel(stack, frame0, 1.0F, modelTransformationMode, matrices, vertexConsumers, light, overlay);
		
		// Render frame 1 (active) with transparency only if activeTicks > 0
		if (activeTicks > 0) {
			// Convert ticks to alpha: 20 ticks = 1.0 alpha, 0 ticks = 0.0 alpha
			float alpha = (float)activeTicks / 20.0F;
			if (alpha < 0.0F) alpha = 0.0F;
			if (alpha > 1.0F) alpha = 1.0F;
			
			// Alpha scales linearly and caps at full: 10 active ticks give 0.5, and 20 or more
			// give 1.0. Frame 1 is drawn over frame 0 in the same space.
			drawModel(stack, frame1, alpha, modelTransformationMode, matrices, vertexConsumers, light, overlay);
		}
		
		matrices.method_22909();
	}

	private void drawModel(class_1799 stack, class_1087 model, float alpha, class_811 modelTransformationMode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
		matrices.method_22903();
		// Applies the model's transformation for this display mode, with the left-hand flag set to
		// false.
		model.method_4709().method_3503(modelTransformationMode).method_23075(false, matrices);
		matrices.method_46416(-0.5F, -0.5F, -0.5F);
		
		class_1921 renderLayer = class_4696.method_23678(stack, true);
		class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, renderLayer, true, stack.method_7958());
		
		// Render with alpha override
		renderBakedModelWithAlpha(model, stack, alpha, matrices, vertexConsumer, light, overlay);
		matrices.method_22909();
	}

	private void renderBakedModelWithAlpha(class_1087 model, class_1799 stack, float alpha, class_4587 matrices, class_4588 vertexConsumer, int light, int overlay) {
		class_5819 random = class_5819.method_43047();
		class_4587.class_4665 entry = matrices.method_23760();
		for (class_2350 direction : class_2350.values()) {
			// The random is reseeded with the same value before each face query. This makes models
			// with random variants yield the same quads on every face and in every frame.
			random.method_43052(42L);
			for (class_777 bakedQuad : model.method_4707(null, direction, random)) {
				vertexConsumer.method_22919(entry, bakedQuad, 1.0F, 1.0F, 1.0F, alpha, light, overlay);
			}
		}

		random.method_43052(42L);
		// After the six faces, the null direction returns the quads that are not tied to any face.
		// A null state is passed because an item has no block state.
		for (class_777 bakedQuad : model.method_4707(null, null, random)) {
			vertexConsumer.method_22919(entry, bakedQuad, 1.0F, 1.0F, 1.0F, alpha, light, overlay);
		}
	}
}

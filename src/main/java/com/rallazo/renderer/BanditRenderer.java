/*
 * Renders bandits as a mob with one fixed texture, a 0.6 shadow radius and a held-item layer.
 * registerClient hooks the model layer and the renderer into Fabric's client registries.
 */
package com.rallazo.renderer;

import com.rallazo.entity.BanditEntity;
import com.rallazo.model.BanditModel;
import com.rallazo.registry.AncestralEntities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_927;
import net.minecraft.class_989;

@Environment(EnvType.CLIENT)
public class BanditRenderer extends class_927<BanditEntity, BanditModel<BanditEntity>> {

	private static final class_2960 TEXTURE = class_2960.method_60655("ancestral", "textures/entity/bandit.png");

	public BanditRenderer(class_5617.class_5618 ctx) {
		// The model is baked from BanditModel.LAYER, which registerClient must have registered
		// before any renderer is built.
		super(ctx, new BanditModel<>(ctx.method_32167(BanditModel.LAYER)), 0.6f);
		// Show held items like vanilla pillagers
		this.method_4046(new class_989<>(this, ctx.method_43338()));

	}

	@Override
	public class_2960 method_3931(BanditEntity entity) {
		return TEXTURE;
	}

	@Override
	public void method_4054(BanditEntity livingEntity, float entityYaw, float partialTicks, class_4587 matrixStack, class_4597 buffer, int packedLight) {
		super.method_4054(livingEntity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
		if (livingEntity.field_6012 % 40 == 0) {
		}
	}

	/**
	 * Call on the client during initialization. The model layer is registered first, and the game
	 * invokes the renderer factory later with its own context.
	 */
	public static void registerClient() {
		EntityModelLayerRegistry.registerModelLayer(BanditModel.LAYER, BanditModel::getTexturedModelData);
		EntityRendererRegistry.register(AncestralEntities.BANDIT, BanditRenderer::new);
	}

}

/*
 * Renders cravens with a 0.5 shadow radius, choosing the normal or unnosed texture for each entity
 * by isUnnosed. registerClient registers its model layer and renderer.
 */
package com.rallazo.renderer;

import com.rallazo.entity.CravenEntity;
import com.rallazo.model.CravenModel;
import com.rallazo.registry.AncestralEntities;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class CravenRenderer extends class_927<CravenEntity, CravenModel<CravenEntity>> {

	public static final class_2960 TEXTURE = class_2960.method_60655("ancestral", "textures/entity/craven.png");
	public static final class_2960 TEXTURE_UNNOSE = class_2960.method_60655("ancestral", "textures/entity/craven_unnose.png");

	// Layer location to bake the model
	public static final class_5601 CRAVEN_LAYER = new class_5601(class_2960.method_60655("ancestral", "craven"), "main");

	public CravenRenderer(class_5617.class_5618 ctx) {
		super(ctx, new CravenModel<>(ctx.method_32167(CRAVEN_LAYER)), 0.5f);
	}

	@Override
	public class_2960 method_3931(CravenEntity entity) {
		// The check runs on every texture lookup, so the texture switches as soon as the entity
		// reports being unnosed.
		return entity.isUnnosed() ? TEXTURE_UNNOSE : TEXTURE;
	}

	/**
	 * Must run on the client at startup, before the game builds renderers.
	 */
	public static void registerClient() {
		EntityModelLayerRegistry.registerModelLayer(CravenModel.LAYER, CravenModel::getTexturedModelData);
		EntityRendererRegistry.register(AncestralEntities.CRAVEN, CravenRenderer::new);
	}
}

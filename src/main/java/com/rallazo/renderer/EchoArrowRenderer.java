/*
 * Renders echo arrows with the inherited arrow rendering and changes only the texture, which is
 * one fixed resource for every echo arrow.
 */
package com.rallazo.renderer;

import com.rallazo.entity.EchoArrowEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

@Environment(EnvType.CLIENT)
public class EchoArrowRenderer extends class_876<EchoArrowEntity> {
	private static final class_2960 TEXTURE = class_2960.method_60655("ancestral", "textures/entity/projectiles/echo_arrow.png");

	public EchoArrowRenderer(class_5617.class_5618 ctx) {
		super(ctx);
	}

	@Override
	public class_2960 method_3931(EchoArrowEntity entity) {
		return TEXTURE;
	}
}

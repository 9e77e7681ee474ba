/*
 * Defines a single-part mask mesh on a 32x32 texture: a 10x16x4 face plate flanked by two 4x8x2
 * side pieces. Only the "bb_main" part is ever drawn, through the layer factory passed to the
 * superclass.
 */
package com.rallazo.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class AncientMaskModel extends class_3879 {
	public static final class_5601 LAYER;
	private final class_630 root;
	private final class_630 bb_main;

	public AncientMaskModel(class_630 root) {
		// The method reference passed here is the function the base model uses to turn a texture
		// identifier into the render layer for each draw.
		super(class_1921::method_23578);
		this.root = root;
		this.bb_main = root.method_32086("bb_main");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 data = new class_5609();
		class_5610 root = data.method_32111();
		// The pivot at y 24 with boxes spanning y -38..-22 places the plate at absolute y -14..2.
		// The side pieces at x -9..-5 and 5..9 meet the plate's edges at x -5 and 5 exactly.
		root.method_32117("bb_main", class_5606.method_32108().method_32101(0, 0).method_32098(-5.0F, -38.0F, -5.0F, 10.0F, 16.0F, 4.0F, new class_5605(0.0F)).method_32101(0, 20).method_32098(-9.0F, -36.0F, -4.0F, 4.0F, 8.0F, 2.0F, new class_5605(0.0F)).method_32101(12, 20).method_32098(5.0F, -36.0F, -4.0F, 4.0F, 8.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		return class_5607.method_32110(data, 32, 32);
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		// Draws bb_main rather than root, so any part added beside bb_main under root would never
		// render.
		this.bb_main.method_22699(matrices, vertices, light, overlay, color);
	}

	static {
		LAYER = new class_5601(class_2960.method_60655("ancestral", "ancient_mask"), "main");
	}
}

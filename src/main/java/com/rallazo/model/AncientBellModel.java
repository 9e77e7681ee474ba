/*
 * Builds and poses a three-level bell mesh, with a root "all" part holding "bell", which in turn
 * holds "clapper". The constructor looks up those same names in a baked root, so the strings here
 * and in getTexturedModelData must stay in sync. setBellAngles writes the rotations before a draw,
 * and render draws everything from "all", so the clapper always inherits the bell's transform.
 */
package com.rallazo.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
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
public class AncientBellModel {
	public static final class_5601 LAYER_LOCATION;
	private final class_630 all;
	private final class_630 bell;
	private final class_630 clapper;

	public AncientBellModel(class_630 root) {
		this.all = root.method_32086("all");
		this.bell = this.all.method_32086("bell");
		this.clapper = this.bell.method_32086("clapper");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 root = modelData.method_32111();
		class_5610 all = root.method_32117("all", class_5606.method_32108(), class_5603.method_32090(0.0F, 32.0F, 0.0F));
		// The bell pivot at y -56 under "all" at y 32 puts its origin 24 units above the root. Its
		// four stacked boxes widen downward, from a 2-wide stem at y 0..6 to a 20-wide rim at y
		// 36..40.
		class_5610 bell = all.method_32117("bell", class_5606.method_32108().method_32101(0, 8).method_32098(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)).method_32101(48, 0).method_32098(-4.0F, 6.0F, -1.0F, 8.0F, 6.0F, 2.0F, new class_5605(0.0F)).method_32101(0, 0).method_32098(-8.0F, 12.0F, -8.0F, 16.0F, 24.0F, 16.0F, new class_5605(0.0F)).method_32101(0, 40).method_32098(-10.0F, 36.0F, -10.0F, 20.0F, 4.0F, 20.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -56.0F, 0.0F));
		bell.method_32117("clapper", class_5606.method_32108().method_32101(0, 0).method_32098(-2.0F, 26.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, 14.0F, 0.0F));
		return class_5607.method_32110(modelData, 128, 128);
	}

	public void setBellAngles(float xAngle, float zAngle) {
		this.bell.field_3654 = xAngle;
		this.bell.field_3674 = zAngle;
		// The clapper is the bell's child, so its own rotation adds to the bell's. For a swing
		// about one axis, e.g. xAngle 0.4, the clapper's net tilt is 0.4 - 0.2 = 0.2, so it lags
		// at half the swing.
		this.clapper.field_3654 = -xAngle * 0.5F;
		this.clapper.field_3674 = -zAngle * 0.5F;
	}

	public void render(class_4587 matrices, class_4588 vertices, int light, int overlay) {
		this.all.method_22698(matrices, vertices, light, overlay);
	}

	static {
		// The identifier uses the namespace "ancestral" and the path "ancient_bell", with layer
		// name "main".
		LAYER_LOCATION = new class_5601(class_2960.method_60655("ancestral", "ancient_bell"), "main");
	}
}

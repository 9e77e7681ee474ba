/*
 * Provides a particle render sheet that switches off depth writing and depth testing, then hands
 * off to the built-in field_17829 sheet. Particles using it draw over world geometry with that
 * sheet's usual setup.
 */
package com.rallazo.particle;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1060;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_3999;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public final class AncestralParticleSheets {
	private AncestralParticleSheets() {}

	public static final class_3999 ON_TOP_TRANSLUCENT = new class_3999() {
		@Nullable
		@Override
		public class_287 method_18130(class_289 tessellator, class_1060 textureManager) {
			// Depth state is changed before delegating, so the delegate's own setup runs with
			// depth testing already off.
			RenderSystem.depthMask(false);
			RenderSystem.disableDepthTest();
			return class_3999.field_17829.method_18130(tessellator, textureManager);
		}

		@Override
		public String toString() {
			// The fixed name lets this sheet be identified in any text output that prints sheets.
			return "ON_TOP_TRANSLUCENT";
		}
	};
}

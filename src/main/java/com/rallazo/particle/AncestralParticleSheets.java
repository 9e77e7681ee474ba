/*
 * Provides a particle render sheet that hands off to the built-in field_17829 sheet, then switches
 * off depth writing and depth testing. Particles using it draw over world geometry with that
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
			// Depth state is changed after delegating, so the delegate's own setup (which turns
			// depth writing back on) does not undo it.
			class_287 buffer = class_3999.field_17829.method_18130(tessellator, textureManager);
			RenderSystem.depthMask(false);
			RenderSystem.disableDepthTest();
			return buffer;
		}

		@Override
		public String toString() {
			// The fixed name lets this sheet be identified in any text output that prints sheets.
			return "ON_TOP_TRANSLUCENT";
		}
	};
}

/*
 * Creates an expanding cyan ring that grows from nothing to scale 2.6 while fading out over 90
 * ticks, drawn on the on-top sheet so it shows through blocks. Each tick advances age, computes a
 * smoothstep-eased fraction of the lifetime, and sets scale and alpha from it. Rendering builds a
 * rotation from the camera and emits the quad with it. The Factory ignores velocity and only uses
 * position.
 */
package com.rallazo.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4184;
import net.minecraft.class_4588;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;
import org.joml.Quaternionf;

@Environment(EnvType.CLIENT)
public class SoundRingParticle extends class_4003 {
	private final class_4002 sprites;
	private final float startScale;
	private final float endScale;

	protected SoundRingParticle(class_638 world, double x, double y, double z, class_4002 sprites) {
		super(world, x, y, z, 0.0, 0.0, 0.0);

		this.sprites = sprites;
		// Starting scale at 0 means the ring is invisible at spawn and grows from the first tick
		// on.
		this.field_3847 = 90;
		this.startScale = 0.0f;
		this.endScale = 2.6f;
		this.field_17867 = 0.0f;
		this.field_3844 = 0.0f;
		this.field_3862 = false;
		this.field_3861 = 0.25f;
		this.field_3842 = 0.9f;
		this.field_3859 = 1.0f;
		this.field_3841 = 0.9f;

		this.method_18142(sprites);
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;

		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
			return;
		}

		// Age has already been incremented, so t runs from 1/90 up to 1.
		float t = (float) this.field_3866 / (float) this.field_3847;

		// smoothstep
		float eased = t * t * (3f - 2f * t);
		// Smoothstep then lerp: at age 45, t = 0.5, the eased value is 0.5, so the scale is 1.3
		// and the alpha set next is 0.5; at age 90 the scale reaches 2.6 and the alpha 0.
		this.field_17867 = class_3532.method_16439(eased, startScale, endScale);  // lerp
		this.field_3841 = 1.0f - eased;

		this.method_18142(this.sprites);
	}

	@Override
	public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
		// The camera rotation is copied into a new Quaternionf, and that single copy is passed to
		// both calls below.
		Quaternionf quaternionf = new Quaternionf(camera.method_23767());
		this.method_60373(vertexConsumer, camera, quaternionf, tickDelta);
		this.method_60373(vertexConsumer, camera, quaternionf, tickDelta);
	}

	@Override
	public class_3999 method_18122() {
		return AncestralParticleSheets.ON_TOP_TRANSLUCENT;
	}

	@Override
	protected int method_3068(float tickDelta) { return 0xF000F0; }

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<class_2400> {
		private final class_4002 sprites;

		public Factory(class_4002 sprites) {
			this.sprites = sprites;
		}

		@Nullable
		@Override
		public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			return new SoundRingParticle(world, x, y, z, this.sprites);
		}
	}
}

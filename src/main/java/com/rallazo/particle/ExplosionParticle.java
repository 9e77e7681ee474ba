/*
 * Creates a small, motionless explosion particle at scale 1.5 that runs its sprite frames once
 * over 16 ticks. It uses a fixed light value and the on-top translucent sheet, so it shows through
 * blocks. The Factory builds one per request. Apart from the scale it behaves exactly like
 * BigExplosionParticle.
 */
package com.rallazo.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class ExplosionParticle extends class_4003 {
	private final class_4002 spriteProvider;

	protected ExplosionParticle(class_638 world, double x, double y, double z, double velocityX, class_4002 spriteProvider) {
		super(world, x, y, z, 0.0, 0.0, 0.0);
		this.field_3847 = 16;
		// Colour is one random grey in [0.4, 1.0), from a random float times 0.6 plus 0.4, shared
		// by all three channels, and alpha is set to 0.95.
		float f = this.field_3840.method_43057() * 0.6F + 0.4F;
		this.field_3861 = f;
		this.field_3842 = f;
		this.field_3859 = f;
		this.field_3841 = 0.95F;
		this.field_17867 = 1.5f;
		this.spriteProvider = spriteProvider;
		this.method_18142(spriteProvider);
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		// Post-increment means the call that reads age 16 removes the particle, giving 16 frames
		// of life.
		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
		} else {
			this.method_18142(this.spriteProvider);
		}
	}

	/**
	 * The same constant light value is returned for every tickDelta.
	 */
	protected int method_3068(float tickDelta) {
		return 15728880;
	}

	public class_3999 method_18122() {
		return AncestralParticleSheets.ON_TOP_TRANSLUCENT;
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<class_2400> {
		private final class_4002 spriteProvider;

		public Factory(class_4002 spriteProvider) {
			this.spriteProvider = spriteProvider;
		}

		public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			return new ExplosionParticle(clientWorld, x, y, z, velocityX, this.spriteProvider);
		}
	}
}

/*
 * Creates small white debris particles that emit at constant brightness on the standard
 * translucent sheet. The constructor hands most of the setup to the class_4794 superclass with
 * zero colour and random-motion arguments and the given velocity, then forces white colour and
 * shrinks scale to 40%. The Factory draws random velocity values from the world's random source
 * and always uses a scale multiplier of 1.
 */
package com.rallazo.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4794;
import net.minecraft.class_5819;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class SculkDebrisParticle extends class_4794 {
	private static final int COLOR = 0xBAB1C2;

	protected SculkDebrisParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, float scaleMultiplier, class_4002 spriteProvider) {
		super(world, x, y, z, 0.0f, 0.0f, 0.0f, velocityX, velocityY, velocityZ, scaleMultiplier, spriteProvider, 0.0f, 10, 0.0f, false);

		// Setting all three colour fields to 1 after super() overrides whatever colour the
		// superclass constructor set up.
		this.field_3861 = 1.0f;
		this.field_3842 = 1.0f;
		this.field_3859 = 1.0f;

		this.field_17867 *= 0.4f;
	}

	@Override
	protected int method_3068(float tintFactor) {
		// The constant light value ignores the tint factor, so debris looks equally bright in the
		// dark.
		return 15728880;
	}

	public class_3999 method_18122() {
		return class_3999.field_17829;
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<class_2400> {
		private final class_4002 spriteProvider;

		public Factory(class_4002 spriteProvider) {
			this.spriteProvider = spriteProvider;
		}

		public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			class_5819 random = clientWorld.field_9229;
			// Each velocity is a product of two random floats in [0, 1), so vx and vz fall in
			// (-0.19, 0] and vy in (-0.25, 0]; all are zero or negative.
			double vx = random.method_43057() * -1.9 * random.method_43057() * 0.1;
			double vy = random.method_43057() * -0.5 * random.method_43057() * 0.1 * 5.0;
			double vz = random.method_43057() * -1.9 * random.method_43057() * 0.1;

			return new SculkDebrisParticle(clientWorld, x, y, z, vx, vy, vz, 1.0f, spriteProvider);
		}
	}
}

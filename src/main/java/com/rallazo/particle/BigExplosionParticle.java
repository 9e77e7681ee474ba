/*
 * Creates a large, motionless explosion particle that plays its sprite frames once over 16 ticks
 * and draws over world geometry. The Factory creates one per request with the shared sprite
 * provider. Each tick copies position into the previous position, advances age, and picks the
 * sprite for that age until the particle is removed. It is the same as ExplosionParticle except
 * for a scale of 3.0 instead of 1.5.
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
public class BigExplosionParticle extends class_4003 {
	private final class_4002 spriteProvider;

	protected BigExplosionParticle(class_638 world, double x, double y, double z, double velocityX, class_4002 spriteProvider) {
		super(world, x, y, z, 0.0, 0.0, 0.0);
		this.field_3847 = 16;
		// A single random grey tone: a random float in [0, 1) times 0.6 plus 0.4 gives a value in
		// [0.4, 1.0), applied equally to all three colour fields.
		float f = this.field_3840.method_43057() * 0.6F + 0.4F;
		this.field_3861 = f;
		this.field_3842 = f;
		this.field_3859 = f;
		this.field_3841 = 0.95F;
		this.field_17867 = 3.0f;
		this.spriteProvider = spriteProvider;
		this.method_18142(spriteProvider);
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;
		// The check uses age before the increment, so ages 0 through 15 choose a frame and the
		// call that sees age 16 removes the particle.
		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
		} else {
			this.method_18142(this.spriteProvider);
		}
	}

	/**
	 * Returns the same fixed light value every frame whatever tickDelta is, 15728880 (equal to the
	 * 0xF000F0 in SoundRingParticle).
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
			// Only the position is used; the factory passes velocityX on, and the constructor
			// gives zero motion to super.
			return new BigExplosionParticle(clientWorld, x, y, z, velocityX, this.spriteProvider);
		}
	}
}

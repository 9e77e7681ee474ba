/*
 * Creates block-tinted dust that spins while airborne, falls with a capped speed, and slides to a
 * stop once it lands. The Factory checks the block-state effect, derives an RGB tint from the
 * block colour source, and passes it with the velocity to the constructor. The constructor
 * randomises lifetime, shrinks scale, and sets a random spin. Each tick advances the sprite and
 * rotation, damps motion on the ground, moves, then applies gravity and drag.
 */
package com.rallazo.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2346;
import net.minecraft.class_2388;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public class FineSoulSandDustParticle extends class_4003 {

	private final float rotationSpeed;
	private final class_4002 spriteProvider;

	FineSoulSandDustParticle(class_638 world, double x, double y, double z, double velX, double velY, double velZ, float red, float green, float blue, class_4002 spriteProvider) {
		super(world, x, y, z);
		this.spriteProvider = spriteProvider;
		this.field_3861 = red;
		this.field_3842 = green;
		this.field_3859 = blue;
		this.field_3852 = velX;
		this.field_3869 = velY;
		this.field_3850 = velZ;

		float f = 0.9f;
		this.field_17867 *= f * 0.75f;
		// The lifetime is 32 divided by a random number in [0.2, 1.0), so it falls in (32, 160],
		// and is then scaled by 0.9: a random value of 0.5 gives 32/0.6 = 53, times 0.9 = 47.7,
		// cast to 47 ticks, never below 1.
		int i = (int)(32.0 / (Math.random() * 0.8 + 0.2));
		this.field_3847 = (int)Math.max(i * f, 1.0F);
		this.method_18142(spriteProvider);
		// The spin per tick is 2π times this value, and the value lies in [-0.05, 0.05), so the
		// particle turns at most 0.1π radians per tick either way.
		this.rotationSpeed = ((float)Math.random() - 0.5F) * 0.1F;
		this.field_3839 = (float)Math.random() * (float)Math.PI * 2.0F;
	}

	@Override
	public class_3999 method_18122() {
		return class_3999.field_17828;
	}

	@Override
	public float method_18132(float tickDelta) {
		// The size ramps from 0 to full over the first 1/32 of the lifetime, so a 47-tick particle
		// reaches full size after about 1.5 ticks and holds it after that.
		float f = ((float)this.field_3866 + tickDelta) / (float)this.field_3847;
		return this.field_17867 * class_3532.method_15363(f * 32.0F, 0.0F, 1.0F);
	}

	@Override
	public void method_3070() {
		this.field_3858 = this.field_3874;
		this.field_3838 = this.field_3854;
		this.field_3856 = this.field_3871;

		if (this.field_3866++ >= this.field_3847) {
			this.method_3085();
		} else {
			this.method_18142(this.spriteProvider);
			this.field_3857 = this.field_3839;
			this.field_3839 += (float) Math.PI * this.rotationSpeed * 2.0F;

			// While field_3845 is set, rotation is pinned to zero and horizontal speed loses an
			// extra 10%, and a vertical speed under 0.01 is zeroed so the particle settles instead
			// of jittering.
			if (this.field_3845) {
				this.field_3839 = 0.0F;
				this.field_3857 = 0.0F;
				this.field_3852 *= 0.9;
				this.field_3850 *= 0.9;
				if (Math.abs(this.field_3869) < .01) {
					this.field_3869 = 0;
				}
			}

			// Motion is applied before gravity is updated, so the very first move uses the
			// velocity given by the factory.
			this.method_3069(this.field_3852, this.field_3869, this.field_3850);
			this.field_3869 -= 0.03F;
			// Adding 0.03 downward each tick and clamping at -0.14 caps the fall speed; from rest
			// it reaches the cap on the fifth tick.
			this.field_3869 = Math.max(this.field_3869, -0.14F);
			this.field_3852 *= 0.89;
			this.field_3850 *= 0.89;
		}
	}

	@Environment(EnvType.CLIENT)
	public static class Factory implements class_707<class_2388> {
		private final class_4002 spriteProvider;

		public Factory(class_4002 spriteProvider) {
			this.spriteProvider = spriteProvider;
		}

		@Nullable
		public class_703 method_3090(class_2388 blockStateParticleEffect, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
			class_2680 blockState = blockStateParticleEffect.method_10278();
			// Non-air states whose render type equals field_11455 produce no particle; air still
			// goes on to the colour lookup.
			if (!blockState.method_26215() && blockState.method_26217() == class_2464.field_11455) {
				return null;
			}

			class_2338 blockPos = class_2338.method_49637(x, y, z);
			int color = class_310.method_1551().method_1505().method_1691(blockState, clientWorld, blockPos);
			// For blocks of type class_2346, their own method_10130 colour replaces the
			// colour-provider result.
			if (blockState.method_26204() instanceof class_2346) {
				color = ((class_2346) blockState.method_26204()).method_10130(blockState, clientWorld, blockPos);
			}

			// Each channel is one byte of a 0xRRGGBB value scaled to [0, 1], so 0x808080 gives
			// about 0.502 for all three.
			float red = (color >> 16 & 0xFF) / 255.0F;
			float green = (color >> 8 & 0xFF) / 255.0F;
			float blue = (color & 0xFF) / 255.0F;
			return new FineSoulSandDustParticle(clientWorld, x, y, z, velocityX, velocityY, velocityZ, red, green, blue, this.spriteProvider);
		}
	}
}

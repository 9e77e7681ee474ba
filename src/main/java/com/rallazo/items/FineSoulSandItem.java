/*
 * On use, the server picks living entities whose centre lies within 4 blocks of the user's eye and
 * within 30 degrees of the look direction. It plays a sound, starts a 40-tick cooldown, takes one
 * item unless field_7477 of the user's method_31549() is set, then deals each target 1 damage and
 * a 20-tick effect. Finally it sprays 16 particles whose directions are spread over the same
 * 30-degree cone, starting just below eye level.
 */
package com.rallazo.items;

import com.rallazo.registry.AncestralParticles;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

public class FineSoulSandItem extends class_1792 {

	private static final float DAMAGE = 1.0F;
	private static final int BLINDNESS_TICKS = 20;
	private static final int COOLDOWN_TICKS = 40;
	private static final int MAX_ANGLE_DEG = 30;

	public FineSoulSandItem(class_1792.class_1793 settings) {
		super(settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		if (!world.field_9236) {
			double range = 4;
			double maxAngleRad = Math.toRadians(MAX_ANGLE_DEG);
			double maxAngleCos = Math.cos(maxAngleRad);
			class_243 eyePos = user.method_33571();
			class_243 look = user.method_5828(1.0F);
			class_5819 random = world.method_8409();

			// spawn slightly below eye level
			class_243 start = user.method_19538().method_1031(0.0, user.method_5751() * 0.8, 0.0);

			// The box grows the user's bounds by 4 on every side only as a broad filter; the
			// predicate does the exact distance and angle test from the eye.
			class_238 searchBox = user.method_5829().method_1014(range);

			List<class_1309> targets = world.method_8390(
					class_1309.class,
					searchBox,
					e -> {
						if (e == user || !e.method_5805()) return false;
						class_243 to = e.method_5829().method_1005().method_1020(eyePos);
						double dist = to.method_1033();
						// Centres closer than 1e-4 to the eye are dropped, because normalising a
						// near-zero vector gives no usable direction.
						if (dist > range || dist < 1e-4) return false;
						double dot = to.method_1029().method_1026(look);
						// Cosines are compared instead of angles; cos 30° is about 0.866, so a
						// centre 25° off the look line passes and one 35° off fails.
						return dot >= maxAngleCos;
					}
			);

			world.method_8396(
					null,
					user.method_24515(),
					class_3417.field_15074,
					class_3419.field_15248,
					0.9f,
					1.2f
			);

			// The cooldown and item cost apply before targets are processed and even when the list
			// is empty.
			user.method_7357().method_7906(this, COOLDOWN_TICKS);

			if (!user.method_31549().field_7477) {
				stack.method_7934(1);
			}

			for (class_1309 t : targets) {
				t.method_5643(user.method_48923().method_48802(user), DAMAGE);
				t.method_6092(new class_1293(class_1294.field_5919, BLINDNESS_TICKS, 0, false, true));
			}

			// When look is nearly straight up or down, crossing it with world up would give a
			// near-zero vector, so the x axis is used instead; right and up then form a frame
			// perpendicular to look.
			class_243 worldUp = Math.abs(look.field_1351) > 0.999 ? new class_243(1, 0, 0) : new class_243(0, 1, 0);
			class_243 right = look.method_1036(worldUp).method_1029();
			class_243 up = right.method_1036(look).method_1029();

			int particleCount = 16;
			double speed = 0.5;

			for (int i = 0; i < particleCount; i++) {
				// theta is uniform over 0 to 30 degrees from the axis and phi is uniform around
				// it, so directions fill the cone but bunch toward its centre.
				double theta = random.method_43058() * maxAngleRad; // 0 ～ MAX_ANGLE_DEG
				double phi = random.method_43058() * Math.PI * 2.0;
				double sinTheta = Math.sin(theta);
				double cosTheta = Math.cos(theta);

				// direction = look * cos θ + (right * cos φ + up * sin φ) * sin θ, a vector at
				// angle θ from look, rotated φ around it.
				class_243 direction = look.method_1021(cosTheta)
						.method_1019(right.method_1021(Math.cos(phi) * sinTheta))
						.method_1019(up.method_1021(Math.sin(phi) * sinTheta));

				// The jitter stays within ±0.025 on x and z and ±0.0335 on y, so all particles
				// start from almost the same point.
				double offsetX = (random.method_43058() - 0.5) * 0.05;
				double offsetY = (random.method_43058() - 0.5) * 0.067;
				double offsetZ = (random.method_43058() - 0.5) * 0.05;

				class_243 pos = start.method_1031(offsetX, offsetY, offsetZ);
				class_243 velocity = direction.method_1021(speed);

				((class_3218)world).method_14199(
						new class_2388(AncestralParticles.FINE_SOUL_SAND, class_2246.field_10114.method_9564()),
						pos.field_1352, pos.field_1351, pos.field_1350,
						0,
						velocity.field_1352, velocity.field_1351, velocity.field_1350,
						1.0
				);
			}
		}

		// Returns class_1269.field_5812 on both sides, even when nothing was hit.
		return new class_1271<>(class_1269.field_5812, stack);
	}
}

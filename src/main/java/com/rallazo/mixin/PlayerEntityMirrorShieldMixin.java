/*
 * At the end of method_5773, and only on the server, this code runs each time MirrorShieldItem
 * reports the player blocking with it. It gathers live class_1676 entities in a box around the
 * player and keeps those moving toward the player's center. Each one is turned toward its living
 * owner, or straight away from the player, and sped up. The player becomes its new owner, and
 * MIRROR_TAG marks it so later calls skip it. A sound, a particle and 3 durability on the mirror
 * shield follow for every projectile that is reflected.
 */
package com.rallazo.mixin;

import com.rallazo.items.MirrorShieldItem;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1668;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMirrorShieldMixin {

	/**
	 * Used twice: to grow the player's bounding box for the search, and as the largest distance
	 * allowed from playerCenter. The second check is tighter than the box, so entities near the
	 * box corners are dropped.
	 */
	@Unique
	private static final double MIRROR_RADIUS = 1.96D;

	/**
	 * aim is the dot product of two unit vectors, so it is the cosine of the angle between them.
	 * With 0 as the limit, anything up to 90 degrees off the line toward the player passes, and a
	 * perpendicular velocity (aim 0) still counts.
	 */
	@Unique
	private static final double AIM_THRESHOLD = 0.0D;

	@Unique
	private static final String MIRROR_TAG = "ancestral_mirror_reflected";

	@Shadow
	public abstract void method_5783(class_3414 sound, float volume, float pitch);

	@Inject(method = "method_5773", at = @At("TAIL"))
	private void ancestral$mirrorShieldTick(CallbackInfo ci) {
		class_1657 player = (class_1657) (Object) this;
		// Client worlds return here, which is what makes the cast to class_3218 below hold.
		if (player.method_37908().field_9236) {
			return;
		}

		if (!MirrorShieldItem.isBlockingWithMirrorShield(player)) {
			return;
		}

		class_3218 world = (class_3218) player.method_37908();

		class_238 box = player.method_5829().method_1014(MIRROR_RADIUS);
		List<class_1676> projectiles = world.method_8390(class_1676.class, box, candidate -> candidate.method_5805() && !candidate.method_31481());

		if (projectiles.isEmpty()) {
			return;
		}

		// The aim point is 60% of method_5751 above method_19538. For a method_5751 of 1.62 it
		// sits 0.972 above.
		class_243 playerCenter = player.method_19538().method_1031(0.0D, player.method_5751() * 0.6D, 0.0D);

		for (class_1676 projectile : projectiles) {
			// Each projectile is reflected only once
			if (projectile.method_5752().contains(MIRROR_TAG)) {
				continue;
			}

			class_243 vel = projectile.method_18798();
			double speed = vel.method_1033();
			// Skips near-still entities, and keeps method_1029 from being used on a near-zero
			// vector.
			if (speed < 0.05D) {
				continue;
			}

			class_243 toPlayer = playerCenter.method_1020(projectile.method_19538());
			double dist = toPlayer.method_1033();
			if (dist > MIRROR_RADIUS) {
				continue;
			}

			class_243 dirToPlayer = toPlayer.method_1029();
			class_243 velDir = vel.method_1029();
			double aim = velDir.method_1026(dirToPlayer);
			if (aim < AIM_THRESHOLD) {
				continue;
			}

			class_243 newDir;
			class_1297 owner = projectile.method_24921();
			// A missing, non-class_1309 or method_31481 owner sends the entity back along the line
			// from playerCenter through its own position.
			if (owner instanceof class_1309 livingOwner && !livingOwner.method_31481()) {
				newDir = livingOwner.method_33571().method_1020(projectile.method_19538()).method_1029();
			} else {
				newDir = projectile.method_19538().method_1020(playerCenter).method_1029();
			}

			// Never slower than 1.2. Speed 0.8 gives max(1.2, 0.96) = 1.2, and speed 3.0 gives
			// 3.6.
			double newSpeed = Math.max(1.2D, speed * 1.2D);

			// class_1668 entities also get newDir scaled by 0.1 through method_18800, in addition
			// to the velocity set below.
			if (projectile instanceof class_1668 ex) {
				ex.method_18800(newDir.field_1352 * 0.1D, newDir.field_1351 * 0.1D, newDir.field_1350 * 0.1D);
			}

			projectile.method_18799(newDir.method_1021(newSpeed));
			projectile.field_6037 = true;

			// The new owner and the tag mean a second pass over the same entity does nothing more.
			projectile.method_7432(player);
			projectile.method_5780(MIRROR_TAG);

			world.method_43128(
					null,
					player.method_23317(),
					player.method_23318(),
					player.method_23321(),
					AncestralSounds.MIRROR_SHIELD_REFLECT,
					class_3419.field_15248,
					1.0F,
					1.0F
			);

			world.method_14199(
					AncestralParticles.MIRROR_SHOT,
					projectile.method_23317(),
					projectile.method_23318(),
					projectile.method_23321(),
					1,
					0.0D, 0.0D, 0.0D,
					0.0D
			);

			// Only the stack in method_6058's hand is damaged. Several reflections in one call
			// each cost 3.
			class_1799 stack = player.method_5998(player.method_6058());
			if (stack.method_31574(AncestralItems.MIRROR_SHIELD)) {
				stack.method_7970(3, player, class_1309.method_56079(player.method_6058()));
			}
		}
	}
}

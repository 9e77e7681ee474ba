/*
 * A staff that charges while held in use and, at a fixed point in the charge, fires an instant
 * cone-shaped blast. method_7836 refuses use at damage 256 or more or without the shard item, then
 * starts use and plays a charge sound on the server. method_7852 runs each use tick; when elapsed
 * ticks reach SOUND_DELAY_TICKS it fires fireSonicBoom, and for players it also consumes a shard
 * and sets the cooldown. It then damages the stack and stops use. Both the charge length and the
 * cooldown scale with AbstractStaffItem.getReloadMul.
 */
package com.rallazo.items;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1675;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_5134;
import net.minecraft.class_5712;

public class EchoStaffItem extends AbstractStaffItem {

	private static final int SOUND_DELAY_TICKS = class_3532.method_15384(34.0D);
	private static final int MAX_RUN_TICKS = class_3532.method_15386(60.0F);

	private static final int COOLDOWN_TICKS = 40;

	// damage values
	private static final float DAMAGE = 15.0F;
	private static final double KB_VERT = 0.5;	  // vertical knockback
	private static final double KB_HOR  = 2.5;  // horizontal knockback

	// conical range (longer and narrower)
	private static final double RANGE = 15.0;     // longitudinal distance
	private static final double VERT_RANGE = 20.0;// vertical range
	private static final float MIN_DAMAGE = 3.0F; // minimum damage at max range
	/**
	 * At d = RANGE the allowed radius is 3 plus half the target width; at d = 5 it is 1 plus half
	 * the width.
	 */
	private static final double CONE_BASE_RADIUS = 3.0; // cone base thickness (narrower)

	public EchoStaffItem(class_1832 material, class_1792.class_1793 settings) {
		super(material, settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		// Use is refused once the stack's damage reaches 256; method_7852 checks the same bound on
		// every tick.
		if (stack.method_7919() >= 256) {
			return class_1271.method_22430(stack);
		}
		// Without the shard item use fails outright; the shard is consumed only later, when the
		// blast actually fires.
		if (!hasShard(user, class_1802.field_38746)) {
			return class_1271.method_22431(stack);
		}

		user.method_6019(hand);

		if (!world.field_9236) {
			world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
					class_3417.field_38831, class_3419.field_15248, 3.0f,1.0f);
		}

		user.method_32876(class_5712.field_28145);
		return class_1271.method_22428(stack);
	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		// Charge length is MAX_RUN_TICKS scaled by getReloadMul and truncated to int; method_7852
		// derives elapsed ticks from this same call, so the two always agree for a given stack.
		return (int) (MAX_RUN_TICKS * AbstractStaffItem.getReloadMul(user.method_37908(),stack));
	}

	@Override
	public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
		if (world.field_9236) return;
		if (stack.method_7919() >= 256) return;

		// elapsed counts up from 0 as remainingUseTicks counts down from method_7881's value; for
		// example, if method_7881 returns 60 and 26 ticks remain, elapsed is 34.
		int elapsed = method_7881(stack, user) - remainingUseTicks;
		// The blast fires only on the single tick where elapsed equals SOUND_DELAY_TICKS; if the
		// scaled run is shorter than that, elapsed never reaches it and nothing fires.
		if (elapsed == SOUND_DELAY_TICKS) {
			if (user instanceof class_1657 player) {
				// The shard is checked again because it may have left the inventory during the
				// charge; in that case use stops with no blast, cooldown or durability loss.
				if (!hasShard(player, class_1802.field_38746)) {
					user.method_6075();
					return;
				}
				fireSonicBoom(world, user);
				consumeShard(player, class_1802.field_38746);
				player.method_7357().method_7906(this, (int) (COOLDOWN_TICKS * AbstractStaffItem.getReloadMul(world,stack)));
			}
			else {
				// Non-player users fire without needing, consuming or waiting on a shard.
				fireSonicBoom(world, user);
			}

			stack.method_7970(1, user, user.method_6058() == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
			user.method_6075();

		}
	}

	/**
	 * Cone-shaped instant hit without projectiles.
	 * Damage falls off linearly with distance. Uses per-target cone radius widening with distance.
	 */
	private void fireSonicBoom(class_1937 world, class_1309 caster) {
		// The origin sits a fixed 1.6 above the caster's position, whatever the caster's size, and
		// look is normalised so that distances along it are in blocks.
		class_243 origin = caster.method_19538().method_1031(0.0, 1.6, 0.0);
		class_243 look = caster.method_5828(1.0F).method_1029();

		// particles: draw a short line from eye to RANGE
		for (int i = 1; i <= (int) RANGE; i++) {
			// One particle is placed at each whole block from 1 to 15 along the look line.
			class_243 p = origin.method_1019(look.method_1021(i));
			((class_3218)world).method_14199(class_2398.field_38908, p.field_1352, p.field_1351, p.field_1350, 1, 0,0,0,0);
		}

		// sound
		world.method_43128(null, caster.method_23317(), caster.method_23318(), caster.method_23321(),
				class_3417.field_38830, class_3419.field_15248, 3.0f, 1.0f);

		// broad-phase AABB around the caster sized by RANGE; we'll filter precisely
		class_238 searchBox = caster.method_5829().method_1009(RANGE, RANGE, RANGE);

		// find candidates then test with cone and line of sight and apply damage/knockback
		List<class_1309> targets = world.method_8390(class_1309.class, searchBox, e -> e.method_5805() && e != caster);
		// The box only gathers candidates; each one must still pass the distance, cone-radius and
		// line-of-sight tests below before it is hit.
		for (class_1309 target : targets) {
			// candidate center
			class_243 entityPos = target.method_5829().method_1005();
			class_243 toEntity = entityPos.method_1020(origin);

			// longitudinal projection (d) and perpendicular distance (r)
			double d = toEntity.method_1026(look); // distance along the cone axis
			// d is the projection of the offset onto the unit look vector; targets at or behind
			// the origin, or farther than 15 along the axis, are skipped.
			if (d <= 0.0 || d > RANGE) continue; // behind the player or beyond max range

			// perpendicular distance from look axis
			class_243 projectedPoint = origin.method_1019(look.method_1021(d));
			double r = entityPos.method_1022(projectedPoint);

			// allowed radius grows linearly with distance, padded by half the target width
			double allowedRadius = (CONE_BASE_RADIUS * (d / RANGE)) + (target.method_17681() * 0.5);

			// Example: a target 1.2 wide at d = 10 is allowed an r of up to 3 * 10 / 15 + 0.6 =
			// 2.6.
			if (r > allowedRadius) continue;

			// line of sight check (prevent hitting through walls)
			if (!canSeeTarget(world, caster, origin, entityPos)) continue;

			// linear damage falloff between MIN_DAMAGE and DAMAGE based on d/RANGE
			double t = 1.0 - class_3532.method_15350(d / RANGE, 0.0, 1.0);
			// Example: d = 7.5 gives t = 0.5 and damage 3 + 12 * 0.5 = 9, while d = 15 gives the
			// minimum of 3.
			float damage = (float) (MIN_DAMAGE + (DAMAGE - MIN_DAMAGE) * t);

			target.method_5643(((class_3218)world).method_48963().method_48821(caster), damage);

			// knockback proportional to damage vs DAMAGE
			double factor = damage / DAMAGE;
			// The attribute value is subtracted from 1, so a value of 0.5 halves both knockback
			// components.
			double knockbackMultiplier = target.method_45325(class_5134.field_23718);
			double vert = KB_VERT * factor * (1.0 - knockbackMultiplier);
			double hor  = KB_HOR * factor * (1.0 - knockbackMultiplier);
			// The horizontal push uses look x and z scaled by hor, and the vertical push uses look
			// y scaled by vert, so a level shot adds no lift.
			target.method_5762(look.field_1352 * hor, look.field_1351 * vert, look.field_1350 * hor);
			target.field_6007 = true;
		}
	}

	/**
	 * Single raycast line-of-sight check from origin to target center.
	 * Returns true if no blocks blocked the path (or hit is beyond entity).
	 */
	private boolean canSeeTarget(class_1937 world, class_1309 caster, class_243 origin, class_243 targetPos) {
		class_3959 ctx = new class_3959(origin, targetPos, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, caster);
		class_3965 hit = world.method_17742(ctx);
		if (hit.method_17783() == class_239.class_240.field_1333) return true;
		// If hit occurred, only allow if the hit position is beyond the entity center (hit beyond target)
		double distToHit = origin.method_1025(hit.method_17784());
		double distToEntity = origin.method_1025(targetPos);
		return distToHit >= distToEntity;
	}

	/**
	 * Returns the closest hit within range among entities in the segment's box padded by 1 that
	 * pass the predicate, each tested against its own box grown by 0.3, or null if none is hit.
	 */
	private class_3966 raycastEntity(class_1937 world, class_1309 caster, class_243 origin, class_243 dir, double range, Predicate<class_1297> predicate) {
		// entity raycast helper; not used for the cone
		class_243 end = origin.method_1019(dir.method_1021(range));
		class_238 box = new class_238(origin, end).method_1014(1.0);
		class_3966 best = null;
		// bestSq starts at range squared, so a hit farther than range is never chosen.
		double bestSq = range * range;
		for (class_1297 e : world.method_8333(caster, box, predicate)) {
			class_3966 ehr = class_1675.method_18077(world, caster, origin, end, e.method_5829().method_1014(0.3), ent -> ent == e);
			if (ehr != null) {
				double distSq = origin.method_1025(ehr.method_17784());
				if (distSq < bestSq) {
					bestSq = distSq;
					best = ehr;
				}
			}
		}
		return best;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8953;
	}
}

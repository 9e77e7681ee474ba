/*
 * Implements a climbing tool that latches onto an exposed side face of the block the player looks
 * at within a short reach. Holding use keeps the player pressed to that face, damps sliding along
 * it and caps descent. Releasing launches the player upward with a boost that grows with the
 * Mountaineering enchantment level. The latched face is stored in the stack's custom data under
 * the cp_* keys. use writes it through findOrLockWallPreferLook, usageTick re-validates it every
 * tick, and onStoppedUsing reads it and then clears it. The same compound also holds the counters
 * for durability drain while sliding and for hunger cost on repeated hops.
 */
package com.rallazo.items;

import com.rallazo.registry.AncestralEnchantments;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1702;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2498;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class ClimbingPickItem extends class_1831 {
	// pozeras nahoru jako magor?
	private static final boolean REQUIRE_LOOK_UP = true;
	private static final float LOOK_UP_THRESHOLD = -2.0F;

	// Kolik bloků kolem hráče tool hledá přilepovací strany
	private static final double REACH = 3.0;

	// Maximalni rychlost klouzani dolu behem sahani
	private static final double MAX_DESCENT = 0.025;

	/**
	 * Horizontal speed added once when a wall is grabbed, applied along the normalized direction
	 * toward the hit point.
	 */
	private static final double INITIAL_PULL = 1.25;

	// Kolik během sahaní přitáhne velocity dozadu (stisk)
	private static final double HOLD_PRESS = 0.25;

	// Kolik vlastní pohyb vůči zdi utlumuje
	private static final double TANGENTIAL_DAMPING_H = 0.1;
	/**
	 * Fraction of the velocity component along the face normal kept each held tick.
	 * TANGENTIAL_DAMPING_H is the fraction kept along the face.
	 */
	private static final double NORMAL_KEEP = 0.9;

	// Base hodnota exploze při bouchnutí rukou (at nemusí hrác pumpovat zbytečně)
	private static final double LAUNCH_VY_BASE = 0.691;

	/**
	 * These counters share one custom-data compound with the cp_* lock keys, so every write goes
	 * through getOrCreateCustomData and setCustomData.
	 */
	private static final String NBT_LAST_HOP_TICK = "LastHopTick";
	private static final String NBT_HOP_CHAIN = "HopChain";
	private static final String SLIDE_TICKS = "SlideTicks";
	private static final int ONE_SECOND_TICKS = 20;

	private static final String NBT_LOCK = "cp_lock";
	private static final String NBT_X = "cp_x";
	private static final String NBT_Y = "cp_y";
	private static final String NBT_Z = "cp_z";
	/**
	 * Holds the side's id from method_10146, which readLock turns back into a direction with
	 * method_10143.
	 */
	private static final String NBT_FACE = "cp_face";

	/**
	 * getFallMul indexes this array directly, so it accepts only levels 0 to 4, mapping them to
	 * 1.0 down to 0.2. Any other level throws ArrayIndexOutOfBoundsException.
	 */
	private static final float[] AMOUNTS = {1f,0.8f,0.6f,0.4f,0.2f};

	/**
	 * The launch speed grows linearly with enchantment level: level 0 gives 0.691, and level 3
	 * gives 0.691 + 3 × 0.061 = 0.874.
	 */
	public double getVelY(class_1937 world, class_1799 stack) {
		int powerLvl = getMountaineeringLevel(world, stack);
		return LAUNCH_VY_BASE + powerLvl*0.061;
	}

	public static float getFallMul(int powerlvl) {
		return AMOUNTS[powerlvl];
	}

	public ClimbingPickItem(class_1792.class_1793 settings) {
		super(AncestralItemMaterials.COPPER_CLIMBING_PICKAXE, settings);

	}

	@Override
	public int method_7881(class_1799 stack, class_1309 user) {
		// A very long use time means holding never ends on its own. It ends only when the player
		// releases or when usageTick calls method_6075.
		return 72000;
	}

	@Override
	public class_1839 method_7853(class_1799 stack) {
		return class_1839.field_8952;
	}

	/**
	 * If a wall is found, the player is pulled toward it, the item enters the using state (which
	 * drives usageTick each tick), 3 durability is taken and the result is consume. If no wall is
	 * found, the use only counts toward the hop hunger cost and passes.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
			class_1799 stack = user.method_5998(hand);

			WallTarget target = findOrLockWallPreferLook(world, user, stack, REACH);
			if (target != null) {
				// Jednorázový impuls směrem ke zdi
				class_243 from = user.method_5829().method_1005();
				class_243 dir = target.hitPoint.method_1020(from);
				class_243 dirXZ = new class_243(dir.field_1352, 0.0, dir.field_1350);

				// The pull is skipped when the player's center is within 0.01 blocks horizontally
				// of the hit point, because normalizing a near-zero vector has no usable
				// direction.
				if (dirXZ.method_1027() > 1.0E-4) {
					class_243 impulse = dirXZ.method_1029().method_1021(INITIAL_PULL);
					user.method_5762(impulse.field_1352, 0.0, impulse.field_1350);
					user.field_6007 = true;
				}

				// Držení = use() se začne “nabíjet” -> budeme to brát jako sahaní v usageTick
				user.method_6019(hand);
				// Durability is charged to the slot of the hand that holds the item.
				stack.method_7970(3, user, class_1309.method_56079(hand));
				return class_1271.method_22428(stack);
			} else {
				consumeHungerOnSecondHop(world, user, stack);
		}
				return class_1271.method_22430(stack);
	}

		/**
		 * Sliding means airborne, falling faster than 0.08 per tick, and touching something
		 * horizontally. Only this state drains durability in method_7888.
		 */
		private boolean isSliding(class_1657 player) {
			return !player.method_24828()
					&& player.method_18798().field_1351 < -0.08
					&& player.field_5976;
		}

	@Override
	public void method_7852(class_1937 world, class_1309 entity, class_1799 stack, int remainingUseTicks) {
		if (entity instanceof class_1657 player) {
			WallTarget target = findOrLockWallPreferLook(world, player, stack, REACH);

			// When the wall is lost, the lock is cleared before method_6075 ends the use, so any
			// release handling that follows finds no locked wall.
			if (target == null) {
				clearLock(stack);
				player.method_6075();
				return;
			}

			// Udrzi se u zdi protlacenim
			class_243 normal = new class_243(target.side.method_10148(), target.side.method_10164(), target.side.method_10165());
			// The face normal points out of the block, so scaling it by -HOLD_PRESS pushes the
			// player 0.25 into the wall horizontally.
			class_243 push = normal.method_1021(-HOLD_PRESS);
			player.method_5762(push.field_1352, 0.0, push.field_1350);

			class_243 v = player.method_18798();

			// horizontalni slide po zdi
			class_243 nH = new class_243(normal.field_1352, 0.0, normal.field_1350);
			if (nH.method_1027() > 0.0) {
				nH = nH.method_1029();

				// Velocity, which now includes the push, is split into a normal part and a
				// tangential part. For an east face with v = (0.2, -0.3, 0.5), vn = 0.2, vN =
				// (0.2, 0, 0) and vT = (0, 0, 0.5). The new velocity is (0.18, -0.3, 0.05).
				double vn = v.field_1352 * nH.field_1352 + v.field_1350 * nH.field_1350;
				class_243 vN = new class_243(nH.field_1352 * vn, 0.0, nH.field_1350 * vn);
				class_243 vT = new class_243(v.field_1352 - vN.field_1352, 0.0, v.field_1350 - vN.field_1350);

				class_243 vNew = new class_243(vT.field_1352 * TANGENTIAL_DAMPING_H + vN.field_1352 * NORMAL_KEEP, v.field_1351, vT.field_1350 * TANGENTIAL_DAMPING_H + vN.field_1350 * NORMAL_KEEP);
				player.method_18799(vNew);
				v = vNew;
			}

			// Only downward speed is capped. A fall of -0.3 becomes -0.025, while upward motion is
			// left as it is.
			double vy = v.field_1351;
			if (vy < -MAX_DESCENT)
				vy = -MAX_DESCENT;

			player.method_18800(v.field_1352, vy, v.field_1350);

			// Fall distance is reset every held tick so clinging never builds up fall damage.
			// Setting field_6007 marks the changed velocity to be sent to the client.
			player.field_6017=0.0F;
			player.field_6007 = true;

			if (!world.field_9236) {
				// A quiet scrape sound plays on the server once every 12 ticks of the player's age
				// while holding.
				if (player.field_6012 % 12 == 0) {
					playHeldBlockBreakSound(world, player, target, 0.15F, 1.0F);
				}
			}
		}
	}

	@Override
	public void method_7840(class_1799 stack, class_1937 world, class_1309 entity, int remainingUseTicks) {
		if (entity instanceof class_1657 player) {

			// The lock must be read before clearLock, because afterwards readLock returns null.
			WallTarget t = readLock(world, stack);

			clearLock(stack);

			float pitch = player.method_36455();
			boolean lookingUp = pitch < LOOK_UP_THRESHOLD;

			if (t != null) {
				class_243 normal = new class_243(t.side.method_10148(), t.side.method_10164(), t.side.method_10165());
				// A small 0.05 nudge toward the wall. It is skipped when there was no lock.
				player.method_5762(normal.field_1352 * -0.05, 0, normal.field_1350 * -0.05);
			}

			// The client raises vertical speed to at least the launch value without stacking it.
			// The server adds the launch value to the current velocity, resets fall distance and
			// marks the velocity for sending.
			if (world.field_9236) {
				class_243 v = player.method_18798();
				player.method_18800(v.field_1352, Math.max(v.field_1351, getVelY(player.method_37908(), stack)), v.field_1350);
			} else {
				player.field_6017 = 0.0F;
				player.method_5762(0.0, getVelY(player.method_37908(), stack), 0.0);
				player.field_6007 = true;

				playHeldBlockBreakSound(world, player, t, 0.8F, 1.45F);
			}
		}
	}
		/**
		 * Plays the break sound of the locked block, using its sound group's volume and pitch
		 * scaled by the given factors. It does nothing for a null target or an air block.
		 */
		private void playHeldBlockBreakSound(class_1937 world, class_1657 player, WallTarget target, float volumeMultiplier, float pitchMultiplier) {
			if (target == null) {
				return;
			}
			class_2680 state = world.method_8320(target.pos);
			if (state.method_26215()) {
				return;
			}
			class_2498 soundGroup = state.method_26231();
			class_3414 breakSound = soundGroup.method_10595();
			
			float volume = soundGroup.method_10597() * volumeMultiplier;
			float pitch = soundGroup.method_10599() * pitchMultiplier;

			world.method_8396(
					null,
					target.pos,
					breakSound,
					class_3419.field_15248,
					volume,
					pitch
			);
		}
	// ========= WALL FIND + LOCK =========

	private WallTarget findOrLockWallPreferLook(class_1937 world, class_1657 player, class_1799 stack, double reach) {
		// Pokud uz mas zamek a je validni (a jste dost blizko), drz ho.
		WallTarget locked = readLock(world, stack);
		// An existing lock is kept while its face is still valid and the player's center is within
		// reach + 0.75 (3.75 blocks) of the stored point. Otherwise a fresh raycast may replace it
		// and write the new lock.
		if (locked != null && isFaceValid(world, locked) && dist(player, locked.hitPoint) <= reach + 0.75) {
			return locked;
		}

			// jinak zkus chytit podle pohledu
			WallTarget look = findLookedWall(world, player, reach);
			if (look != null) {
				writeLock(stack, look);
				return look;
			}

		// kdyz brejlis, mas smuulu furt jako v nemocnici
		return null;
	}

	@Override
	public boolean method_7870(class_1799 stack) {
		return false;
	}

	/**
	 * Casts a ray from the eye along the look direction for reach blocks. A target is returned
	 * only for a solid block with a non-empty collision shape that was hit on an exposed
	 * horizontal side.
	 */
	private WallTarget findLookedWall(class_1937 world, class_1657 player, double reach) {
		class_243 start = player.method_5836(1.0F);
		class_243 end = start.method_1019(player.method_5828(1.0F).method_1021(reach));

		class_3965 hit = world.method_17742(new class_3959(
				start, end,
				class_3959.class_3960.field_17558,
				class_3959.class_242.field_1348,
				player
		));

		if (hit.method_17783() != class_239.class_240.field_1332)
			return null;

		class_2338 pos = hit.method_17777();
		class_2350 side = hit.method_17780();

		// Top and bottom faces are rejected, so only walls can be grabbed.
		if (side.method_10166().method_10178())
			return null; // ceiling vynechano

		class_2680 st = world.method_8320(pos);
		if (!st.method_26234(world, pos))
			return null;

		// Tvar bloku musi byt neprazdny
		class_265 shape = st.method_26220(world, pos);
		if (shape == null || shape.method_1110())
			return null;

			// Stena musi delat hranu (exposed face)
			if (!isFaceExposed(world, pos, side)) return null;

			// Pouzivej presný bod uderení po povrchu
			class_243 facePoint = hit.method_17784();

			double x0 = pos.method_10263();
			double x1 = pos.method_10263() + 1;
			double y0 = pos.method_10264();
			double y1 = pos.method_10264() + 1;
			double z0 = pos.method_10260();
			double z1 = pos.method_10260() + 1;

			// The hit point is clamped into the block's unit cube, so the stored point never lies
			// outside the block.
			facePoint = new class_243(class_3532.method_15350(facePoint.field_1352, x0, x1), class_3532.method_15350(facePoint.field_1351, y0, y1), class_3532.method_15350(facePoint.field_1350, z0, z1));

			// hrube ověření dosahu podle bboxu hráče
			double d = player.method_5829().method_1005().method_1022(facePoint);
			// A second range check measures from the bounding-box center rather than the eye, with
			// a 0.001 tolerance.
			if (d > reach + 1e-3)
				return null;

			return new WallTarget(pos, side, facePoint);
	}

	private WallTarget findNearestWall(class_1937 world, class_1657 player, double reach) {
		class_2338 center = player.method_24515();
		class_243 p = player.method_5829().method_1005();

		int r = class_3532.method_15357(reach) + 1;

		double bestDist = Double.MAX_VALUE;
		WallTarget best = null;

		for (int dx = -r; dx <= r; dx++) {
			for (int dz = -r; dz <= r; dz++) {
				class_2338 pos = center.method_10069(dx, 0, dz);
				class_2680 st = world.method_8320(pos);

				if (st.method_26215())
					continue;

				class_265 shape = st.method_26220(world, pos);
				if (shape == null || shape.method_1110())
					continue;

					for (class_2350 side : class_2350.class_2353.field_11062) {
						if (!isFaceExposed(world, pos, side))
							continue;

						class_243 facePoint = closestPointOnFace(pos, side, p);
						double d = p.method_1022(facePoint);

						if (d > reach)
							continue;
						if (d < bestDist) {
							bestDist = d;
							best = new WallTarget(pos, side, facePoint);
						}
					}
				}
			}

		return best;
	}

	/**
	 * A face counts as exposed when the neighboring block on that side has an empty collision
	 * shape, such as air.
	 */
	private boolean isFaceExposed(class_1937 world, class_2338 pos, class_2350 side) {
		class_2338 out = pos.method_10093(side);
		class_2680 neighbor = world.method_8320(out);
		class_265 sh = neighbor.method_26220(world, out);
		return sh == null || sh.method_1110();
	}

	private class_243 closestPointOnFace(class_2338 pos, class_2350 side, class_243 point) {
		double x0 = pos.method_10263();
		double x1 = pos.method_10263() + 1.0;
		double y0 = pos.method_10264();
		double y1 = pos.method_10264() + 1.0;
		double z0 = pos.method_10260();
		double z1 = pos.method_10260() + 1.0;

		switch (side) {
			case field_11034:
				return new class_243(x1, class_3532.method_15350(point.field_1351, y0, y1), class_3532.method_15350(point.field_1350, z0, z1));
			case field_11039:
				return new class_243(x0, class_3532.method_15350(point.field_1351, y0, y1), class_3532.method_15350(point.field_1350, z0, z1));
			case field_11035:
				return new class_243(class_3532.method_15350(point.field_1352, x0, x1), class_3532.method_15350(point.field_1351, y0, y1), z1);
			case field_11043:
				return new class_243(class_3532.method_15350(point.field_1352, x0, x1), class_3532.method_15350(point.field_1351, y0, y1), z0);
			default:
				return new class_243(point.field_1352, class_3532.method_15350(point.field_1351, y0, y1), class_3532.method_15350(point.field_1350, z0, z1));
		}
	}

	// Aktualizace platnosti

	private boolean isFaceValid(class_1937 world, WallTarget t) {
		// Re-checks a stored lock against the current world. Breaking the block, or filling the
		// space in front of the face, invalidates it.
		class_2680 st = world.method_8320(t.pos);
		if (st.method_26215())
			return false;

		class_265 shape = st.method_26220(world, t.pos);
		if (shape == null || shape.method_1110())
			return false;

			return isFaceExposed(world, t.pos, t.side);
	}

	private double dist(class_1657 p, class_243 to) {
		return p.method_5829().method_1005().method_1022(to);
	}

	// WallTarget

	private static class WallTarget {
		/**
		 * hitPoint is either the clamped raycast point or, for a lock read back from NBT, the
		 * center of the stored face.
		 */
		final class_2338 pos;
		final class_2350 side;
		final class_243 hitPoint;

		WallTarget(class_2338 pos, class_2350 side, class_243 hitPoint) {
			this.pos = pos;
			this.side = side;
			this.hitPoint = hitPoint;
		}
	}

	// ========= LOGS =========

	private static void log(class_1937 world, String msg) {
	}

	private static String vec(class_243 v) {
		return String.format("(%.3f, %.3f, %.3f)", v.field_1352, v.field_1351, v.field_1350);
	}

	private static String dumpLock(class_1799 stack) {
		class_9279 component = stack.method_57824(class_9334.field_49628);
		if (component == null) return "none";
		class_2487 nbt = component.method_57461();
		if (!nbt.method_10577(NBT_LOCK)) return "none";
		return nbt.method_10550(NBT_X) + "," + nbt.method_10550(NBT_Y) + "," + nbt.method_10550(NBT_Z) + " face=" + nbt.method_10550(NBT_FACE);
	}


	// use() pro powerlevel pro shifnuti limitu
	private int getMountaineeringLevel(class_1937 world, class_1799 stack) {
		// Returns 0 when the enchantment entry cannot be found in the registry.
		class_6880<class_1887> entry = world.method_30349().method_30530(class_7924.field_41265).method_40264(AncestralEnchantments.MOUNTAINEERING).orElse(null);
		return entry != null ? class_1890.method_8225(entry, stack) : 0;
	}

	// Pri klouzani po zdi ubira kazdou sekundu 4 body vydrze
	@Override
	public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
		// Runs only on the server. Twenty consecutive sliding ticks while selected cost 4
		// durability and restart the count. Any tick without sliding, or with the item not
		// selected, resets the count to 0, so a slide lasting 19 ticks costs nothing.
		if (world.field_9236) return;
		if (!(entity instanceof class_1657 player)) return;

		if (!selected) {
			setSlideTicks(stack, 0);
			return;
		}

		if (isSliding(player)) {
			int ticks = getSlideTicks(stack) + 1;
			if (ticks >= ONE_SECOND_TICKS) {
				stack.method_7970(4, player, class_1304.field_6173);
				ticks = 0;
			}
			setSlideTicks(stack, ticks);
		} else {
			setSlideTicks(stack, 0);
		}
	}

	/**
	 * Callers edit the returned compound and must pass it to setCustomData for the change to be
	 * stored on the stack.
	 */
	private class_2487 getOrCreateCustomData(class_1799 stack) {
		return stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
	}

	private void setCustomData(class_1799 stack, class_2487 nbt) {
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}

	/**
	 * Reads the slide count without creating custom data. A missing component or key gives 0.
	 */
	private int getSlideTicks(class_1799 stack) {
		class_9279 component = stack.method_57824(class_9334.field_49628);
		class_2487 nbt = component != null ? component.method_57461() : new class_2487();
		return nbt.method_10550(SLIDE_TICKS);
	}

	private void setSlideTicks(class_1799 stack, int ticks) {
		class_2487 nbt = getOrCreateCustomData(stack);
		nbt.method_10569(SLIDE_TICKS, ticks);
		setCustomData(stack, nbt);
	}

	// Metoda pro tick kdy si pamatuju zachycenou Zed1
	private void writeLock(class_1799 stack, WallTarget t) {
		// Stores the block coordinates and side id. The hit point is not stored, so readLock
		// rebuilds it.
		class_2487 nbt = getOrCreateCustomData(stack);
		nbt.method_10556(NBT_LOCK, true);
		nbt.method_10569(NBT_X, t.pos.method_10263());
		nbt.method_10569(NBT_Y, t.pos.method_10264());
		nbt.method_10569(NBT_Z, t.pos.method_10260());
		nbt.method_10569(NBT_FACE, t.side.method_10146());
		setCustomData(stack, nbt);
	}

	/**
	 * Rebuilds the target with its point at the face center. For pos (10, 64, 5) on the east side,
	 * the point is (11, 64.5, 5.5).
	 */
	private WallTarget readLock(class_1937 world, class_1799 stack) {
		class_9279 component = stack.method_57824(class_9334.field_49628);
		if (component == null) return null;
		class_2487 nbt = component.method_57461();
		if (!nbt.method_10577(NBT_LOCK)) return null;

		class_2338 pos = new class_2338(nbt.method_10550(NBT_X), nbt.method_10550(NBT_Y), nbt.method_10550(NBT_Z));
		class_2350 side = class_2350.method_10143(nbt.method_10550(NBT_FACE));

		// Rejects stored vertical sides, matching findLookedWall.
		if (side == null || side.method_10166().method_10178()) return null;

		// Drž průmět na stejné straně bloku, ale posuň Y na střed bloku
		double x = pos.method_10263() + (side == class_2350.field_11034 ? 1.0 : side == class_2350.field_11039 ? 0.0 : 0.5);
		double y = pos.method_10264() + 0.5;
		double z = pos.method_10260() + (side == class_2350.field_11035 ? 1.0 : side == class_2350.field_11043 ? 0.0 : 0.5);

		return new WallTarget(pos, side, new class_243(x, y, z));
	}

	/**
	 * Only the flag is set to false. The coordinates stay in the compound, but readLock ignores
	 * them.
	 */
	private void clearLock(class_1799 stack) {
		class_2487 nbt = getOrCreateCustomData(stack);
		nbt.method_10556(NBT_LOCK, false);
		setCustomData(stack, nbt);
	}

	// Druhy skok do sekundy ubere hraci jeden bod hladu
	private void consumeHungerOnSecondHop(class_1937 world, class_1657 player, class_1799 stack) {
		// On the server only, and never in creative or spectator mode, a second hop within 20
		// ticks costs one food point. With hops at ticks 100 and 115, the first starts the chain
		// at 1 (100 - 0 > 20). The second raises it to 2, removes food and resets the chain to 0.
		if (world.field_9236 || player.method_7337() || player.method_7325()) return;

		class_2487 nbt = getOrCreateCustomData(stack);
		long now = world.method_8510();

		long last = nbt.method_10537(NBT_LAST_HOP_TICK);
		int chain = nbt.method_10550(NBT_HOP_CHAIN);

		if (now - last <= ONE_SECOND_TICKS) {
			chain++;
		} else {
			chain = 1;
		}

		if (chain >= 2) {
			class_1702 hm = player.method_7344();
			// Food level is floored at 0.
			hm.method_7580(Math.max(0, hm.method_7586() - 1));
			chain = 0;
		}

		nbt.method_10544(NBT_LAST_HOP_TICK, now);
		nbt.method_10569(NBT_HOP_CHAIN, chain);

		setCustomData(stack, nbt);
	}
}

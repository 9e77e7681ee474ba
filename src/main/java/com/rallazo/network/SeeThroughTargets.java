/*
 * Tracks, on the client, which entities and block positions stay active until a given world tick,
 * and draws periodic shockwave particles at them. addEntities and addBlocks store an expiry tick
 * of now plus duration in two static maps. The isActive checks compare that expiry with the
 * current world tick. tick() must be called every client tick: it drops expired entries and, for
 * live ones, spawns a SOUND_SHOCKWAVE particle once per 20 ticks, with each target given its own
 * phase so the pulses are staggered. Every method does nothing or returns false while no client
 * world is loaded.
 */
package com.rallazo.network;

import com.rallazo.registry.AncestralParticles;

import it.unimi.dsi.fastutil.ints.Int2LongOpenHashMap;
import it.unimi.dsi.fastutil.ints.IntIterator;
import it.unimi.dsi.fastutil.ints.IntList;
import it.unimi.dsi.fastutil.ints.IntListIterator;
import it.unimi.dsi.fastutil.objects.Object2LongMap;
import it.unimi.dsi.fastutil.objects.Object2LongOpenHashMap;
import it.unimi.dsi.fastutil.objects.ObjectIterator;
import it.unimi.dsi.fastutil.objects.ObjectList;

import java.util.Iterator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_638;

@Environment(EnvType.CLIENT)
public final class SeeThroughTargets {
	private static final Int2LongOpenHashMap entityExpiry = new Int2LongOpenHashMap();  // entityId -> expireTick
	private static final Object2LongOpenHashMap<class_2338> blockExpiry = new Object2LongOpenHashMap<>();  // pos -> expireTick

	// Shockwaves
	private static final int SHOCKWAVE_PERIOD_TICKS = 20;

	// Register entities active for durationTicks
	public static void addEntities(IntList ids, int durationTicks) {
		class_638 world = class_310.method_1551().field_1687;
		if (world == null) return;

		long now = world.method_8510();
		// A repeated id or position simply overwrites the earlier expiry, so the latest call wins
		// even if it is shorter.
		long until = now + durationTicks;
		for (IntListIterator it = ids.iterator(); it.hasNext();) {
			entityExpiry.put(it.nextInt(), until);
		}
	}

	// Register blocks active for durationTicks
	public static void addBlocks(ObjectList<class_2338> positions, int durationTicks) {
		class_638 world = class_310.method_1551().field_1687;
		if (world == null) return;

		long now = world.method_8510();
		long until = now + durationTicks;
		for (Iterator<class_2338> it = positions.iterator(); it.hasNext();) {
			class_2338 p = it.next();
			// The map is keyed by the value returned from method_10062 rather than by the position
			// object that was passed in.
			blockExpiry.put(p.method_10062(), until);
		}
	}

	// Is this entity currently active?
	public static boolean isEntityActive(int id) {
		class_638 world = class_310.method_1551().field_1687;
		if (world == null) return false;

		long now = world.method_8510();
		// An entry is active while its expiry is strictly greater than now: added at tick 100 for
		// 40 ticks, it stays active through tick 139, and a duration of 0 is never active.
		return entityExpiry.containsKey(id) && entityExpiry.get(id) > now;
	}

	// Is this block currently active?
	public static boolean isBlockActive(class_2338 pos) {
		class_638 world = class_310.method_1551().field_1687;
		if (world == null) return false;

		long now = world.method_8510();
		return blockExpiry.containsKey(pos) && blockExpiry.get(pos) > now;
	}

	// Call from client tick: drops expired entries and spawns periodic shockwaves
	public static void tick() {
		class_310 mc = class_310.method_1551();
		class_638 world = mc.field_1687;
		if (world == null) return;

		long t = world.method_8510();

		// Entities
		for (IntIterator it = entityExpiry.keySet().iterator(); it.hasNext();) {
			int id = it.nextInt();
			// The iterator's remove is used so the map can shrink while it is being walked.
			if (!isEntityActive(id)) {
				it.remove();
			}
			else if (t % SHOCKWAVE_PERIOD_TICKS == (id % SHOCKWAVE_PERIOD_TICKS)) {
				// This runs only when t % 20 equals id % 20, so id 45 pulses at ticks 5, 25, 45
				// and so on. The entity must still be resolvable and pass method_5805 before a
				// particle is spawned at half its height.
				class_1297 e = world.method_8469(id);
				if (e != null && e.method_5805()) {
					double y = e.method_23323(0.5);
					world.method_8466(AncestralParticles.SOUND_SHOCKWAVE, true,
					e.method_23317(), y, e.method_23321(),
					0, 0, 0);
				}
			}
		}

		// Blocks
		for (ObjectIterator<Object2LongMap.Entry<class_2338>> it = blockExpiry.object2LongEntrySet().iterator(); it.hasNext();) {
			Object2LongMap.Entry<class_2338> entry = it.next();
			class_2338 pos = entry.getKey();

			// The phase here comes from Math.floorMod of the position's hash, so it always lands
			// in 0..19, even for a negative hashCode.
			if (!isBlockActive(pos)) {
				it.remove();
			} else if (t % SHOCKWAVE_PERIOD_TICKS == Math.floorMod(pos.hashCode(), SHOCKWAVE_PERIOD_TICKS)) {
				world.method_8320(pos);
				// The particle is centred in the block by adding 0.5 to each integer coordinate.
				double x = pos.method_10263() + 0.5;
				double y = pos.method_10264() + 0.5;
				double z = pos.method_10260() + 0.5;

				world.method_8466(AncestralParticles.SOUND_SHOCKWAVE, true, x, y, z, 0, 0, 0);
			}
		}
	}

	private static double getMouthHeight(class_2680 state) {
		return 0.0;
	}
}

/*
 * Keeps short-lived client markers at explosion centres and answers whether a point lies near one.
 * mark() records a position that lives for TTL_MS, measured in the units of class_156.method_658.
 * matches() walks all markers, drops the expired ones, and consumes every marker within a 1.75
 * radius of the point. It returns true if at least one marker was consumed.
 */
package com.rallazo.network;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_156;
import net.minecraft.class_243;

@Environment(EnvType.CLIENT)
public final class StaffExplosionClientMarkers {
	@Environment(EnvType.CLIENT) private record Entry(class_243 pos, long untilMs) {}
	private static final CopyOnWriteArrayList<Entry> entries = new CopyOnWriteArrayList<>();

	private static final double R2 = 1.75 * 1.75;  // radius squared
	private static final long TTL_MS = 1000;

	public static void mark(class_243 pos) {
		long now = class_156.method_658();
		// Markers are only ever appended here; they are removed only inside matches(), so they
		// pile up until a query runs.
		entries.add(new Entry(pos, now + TTL_MS));
	}

	// Is the given point close to any marked center?
	public static boolean matches(double x, double y, double z) {
		long now = class_156.method_658();
		boolean hit = false;

		// The iterator of a CopyOnWriteArrayList walks a snapshot, so removing entries from the
		// list inside the loop does not disturb the loop.
		for (Iterator<Entry> it = entries.iterator(); it.hasNext();) {
			Entry e = it.next();
			if (now > e.untilMs) {
				entries.remove(e);
				continue;
			}
			// The squared distance is compared with R2 (3.0625): a marker at the origin matches
			// the point (1, 1, 1), whose squared distance is 3, and every matching marker is
			// removed, not just the first.
			if (e.pos.method_1028(x, y, z) <= R2) {
				hit = true;
				// a matched marker is consumed
				entries.remove(e);
			}
		}
		return hit;
	}
}

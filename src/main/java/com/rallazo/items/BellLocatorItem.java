/*
 * Implements an item that scans a cube around the user for certain bell blocks and sends their
 * positions to that player's client to reveal them briefly. All work runs on the server side of
 * the use call: it collects matching positions, sends the reveal packet, stamps an expiry tick
 * into the stack's custom data, then applies durability loss, sounds, an achievement and a
 * cooldown. The stored expiry is later read by getActiveTicks, which turns it into the number of
 * reveal ticks left, so startAnimation must run before anything reads it.
 */
package com.rallazo.items;

import com.rallazo.Ancestral;
import com.rallazo.blocks.AncientBellBlock;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.utils.AncestralSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3532;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class BellLocatorItem extends class_1831 {
	/**
	 * Half-width of the scanned cube. Each axis spans floor(p-64) to floor(p+64); for x = 10.5
	 * that is -54..74, which is 129 columns.
	 */
	private static final double RADIUS = 64.0;
	public static final int COOLDOWN_TICKS = 20;
	/**
	 * Used both as the packet's reveal duration and as the offset stored by startAnimation, so the
	 * packet and the stored animation end on the same tick.
	 */
	public static final int REVEAL_TICKS = 20;
	private static final String NBT_ACTIVE_UNTIL_KEY = "ActiveUntil";

	public BellLocatorItem(class_1832 mat, class_1792.class_1793 settings) {
		super(mat, settings);
	}

	/**
	 * While the cooldown runs, the call returns pass and does nothing on either side. Otherwise
	 * the server performs the scan. Both sides return success, and the second argument passed to
	 * method_29237 is the world's client flag.
	 */
	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);

		if (user.method_7357().method_7904(this)) {
			return class_1271.method_22430(stack);
		}

		// Scanning, packets and durability happen only on the server, and the casts to class_3218
		// and class_3222 rely on that.
		if (!world.field_9236) {
			class_3218 sw = (class_3218) world;

			// Rychlé hrubé filtrování využitím bounding boxu kolem hráče
			class_238 box = new class_238(user.method_23317() - RADIUS, user.method_23318() - RADIUS, user.method_23321() - RADIUS, user.method_23317() + RADIUS,
					user.method_23318() + RADIUS, user.method_23321() + RADIUS);

			// Project bloky podle krychle
			int minX = class_3532.method_15357(box.field_1323);
			// The Y range is clamped to the world's height limits, so no position outside them is
			// read. maxY stays one below the value method_31600 returns.
			int minY = Math.max(sw.method_31607(), class_3532.method_15357(box.field_1322));
			int minZ = class_3532.method_15357(box.field_1321);
			int maxX = class_3532.method_15357(box.field_1320);
			int maxY = Math.min(sw.method_31600() - 1, class_3532.method_15357(box.field_1325));
			int maxZ = class_3532.method_15357(box.field_1324);

			List<class_2338> blockPositions = new ArrayList<>();
			for (class_2338 pos : class_2338.method_10094(minX, minY, minZ, maxX, maxY, maxZ)) {
				// Positions in unloaded chunks are skipped, so the scan reads block state only
				// where the chunk is loaded.
				if (!sw.method_22340(pos)) {
					continue;
				}

				class_2680 state = sw.method_8320(pos);
				class_2248 b = state.method_26204();

				// An ancient bell counts only on one HALF value, so a two-block bell adds a single
				// position. The other block constant matches whenever the block is that block.
				if ((b == AncestralBlocks.ANCIENT_BELL && state.method_11654(AncientBellBlock.HALF) == class_2756.field_12607)
						|| b == class_2246.field_16332) {
					blockPositions.add(pos.method_10062());
				}
			}
			// The packet is sent even when nothing was found, with an empty first list and the
			// found positions in the second.
			EchoRevealNetworking.sendRevealPacket((class_3222) user, List.of(), blockPositions, REVEAL_TICKS);
			startAnimation(stack, world);
			class_1304 slot = (hand == class_1268.field_5808) ? class_1304.field_6173 : class_1304.field_6171;
			stack.method_7970(1, user, slot);

			if (!blockPositions.isEmpty()) {
				world.method_8396(null, user.method_24515(), AncestralSounds.LOCATOR_BELL_RESONANCE, class_3419.field_15248,
						0.8f, 1f);
				if (user instanceof class_3222 p && !Ancestral.isAchive(p.method_51469(), p, "reverberate"))
					Ancestral.setAchive(p.method_51469(), p, "reverberate");

			}
			world.method_8396(null, user.method_24515(), AncestralSounds.LOCATOR_BELL, class_3419.field_15248, 0.8f, 1f);
			// Stat + cooldown
			user.method_7259(class_3468.field_15372.method_14956(this));
			user.method_7357().method_7906(this, COOLDOWN_TICKS);
		}

		return class_1271.method_29237(stack, world.method_8608());
	}

	/**
	 * Stores the world time plus REVEAL_TICKS as the tick at which the animation ends.
	 */
	public static void startAnimation(class_1799 stack, class_1937 world) {
		setActiveUntil(stack, world.method_8510() + BellLocatorItem.REVEAL_TICKS);
	}

	// Vrati 0..durationTicks, kolik tiku timhle jeste bezi
	public static int getActiveTicks(class_1799 stack, class_1937 world) {
		// Remaining ticks equal the stored end tick minus the current time. With ActiveUntil 1020
		// at time 1005, the result is 15. A missing key reads as 0, which gives a negative
		// difference and so returns 0. Anything above REVEAL_TICKS is clamped to 20.
		if (world == null) return 0;
		class_9279 customData = stack.method_57824(class_9334.field_49628);
		if (customData == null) return 0;
		class_2487 nbt = customData.method_57461();

		long activeUntil = nbt.method_10537(NBT_ACTIVE_UNTIL_KEY);
		long ticksLeft = activeUntil - world.method_8510();
		if (ticksLeft <= 0) return 0;
		if (ticksLeft > REVEAL_TICKS) ticksLeft = REVEAL_TICKS; // clamp v pripade nejake opicarny
		return (int) ticksLeft;
	}

	private static void setActiveUntil(class_1799 stack, long activeUntil) {
		// The existing custom data is read, or the empty default if there is none. The key is
		// added, and the result is stored back as a new component, so other keys in it are kept.
		class_9279 oldData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
		class_2487 nbt = oldData.method_57461();
		nbt.method_10544(NBT_ACTIVE_UNTIL_KEY, activeUntil);
		stack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}
}

/*
 * On use, the server gathers the ids of every living entity that is neither a player nor a
 * class_1531 within 32 blocks on each axis of the user, and sends them to that player alone
 * through EchoRevealNetworking with REVEAL_TICKS. It then damages the stack by one, stamps an
 * ActiveUntil game time into the stack's custom data, plays sounds, increments a stat and starts
 * the cooldown. getActiveTicks reads that stamp back so other code can tell how many animation
 * ticks remain, capped at COOLDOWN_TICKS.
 */
package com.rallazo.items;

import com.rallazo.utils.AncestralSounds;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1531;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1831;
import net.minecraft.class_1832;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class EchoBellLocatorItem extends class_1831 {
	private static final double RADIUS = 32.0;
	public static final int COOLDOWN_TICKS = 200;
	public static final int REVEAL_TICKS = 60;
	private static final String NBT_ACTIVE_UNTIL_KEY = "ActiveUntil";

	public EchoBellLocatorItem(class_1832 mat, class_1792.class_1793 settings) {
		super(mat, settings);
	}

	@Override
	public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
		class_1799 stack = user.method_5998(hand);
		// While the item is on cooldown, use fails at once and nothing below runs on either side.
		if (user.method_7357().method_7904(this)) {
			return class_1271.method_22430(stack);
		}

		if (!world.field_9236) {
			// The search area is a cube 64 blocks wide centred on the user, not a sphere, so its
			// corners reach about 55 blocks away.
			class_238 box = new class_238(user.method_23317() - RADIUS, user.method_23318() - RADIUS, user.method_23321() - RADIUS,
					user.method_23317() + RADIUS, user.method_23318() + RADIUS, user.method_23321() + RADIUS);

			// perform entity lookup server-side
			List<Integer> ids = world.method_8390(class_1309.class, box,
							e -> !( e instanceof class_1531) &&
										 !(e instanceof class_1657) && e.method_5805())
					.stream().map(e -> e.method_5628()).collect(Collectors.toList());

			// send reveal packet only to this player
			EchoRevealNetworking.sendRevealPacket((class_3222) user, ids, REVEAL_TICKS);

			// durability
			stack.method_7970(1, user,
					hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);

			// The animation window is measured with COOLDOWN_TICKS (200), not REVEAL_TICKS (60),
			// so it ends together with the cooldown.
			startAnimation(stack, world); // 200 ticks

			// sound
			if (!ids.isEmpty()){
				// The resonance sound plays only when at least one entity was found; the plain
				// bell sound below always plays.
				world.method_8396(null, user.method_24515(), AncestralSounds.ECHO_BELL_RESONANCE, class_3419.field_15248, 0.8f, 1.0f);
			}
			world.method_8396(null, user.method_24515(), AncestralSounds.ECHO_BELL, class_3419.field_15248, 0.8f, 1.0f);

			// stat and cooldown
			user.method_7259(class_3468.field_15372.method_14956(this));
			user.method_7357().method_7906(this, COOLDOWN_TICKS);
		}

		return class_1271.method_29237(stack, world.method_8608());
	}

	public static void startAnimation(class_1799 s, class_1937 w) {
		setActiveUntil(s, w.method_8510() + COOLDOWN_TICKS);
	}

	/**
	 * Returns 0 for a null world, a stack with no custom data, or a stamp at or before the current
	 * game time; otherwise it returns the ticks left, clamped to 200. Example: a stamp of 1200
	 * read at game time 1100 gives 100.
	 */
	public static int getActiveTicks(class_1799 s, class_1937 w) {
		if (w == null) return 0;
		class_9279 customData = s.method_57824(class_9334.field_49628);
		if (customData == null) return 0;
		class_2487 nbt = customData.method_57461();
		long activeUntil = nbt.method_10537(NBT_ACTIVE_UNTIL_KEY);
		long ticksLeft = activeUntil - w.method_8510();
		if (ticksLeft <= 0) return 0;
		return ticksLeft > COOLDOWN_TICKS ? COOLDOWN_TICKS : (int) ticksLeft;
	}

	/**
	 * Starts from the existing custom data, or class_9279.field_49302 when there is none, writes
	 * the key into its compound and stores back a class_9279 rebuilt from that compound, so other
	 * keys already in it stay in it.
	 */
	private static void setActiveUntil(class_1799 s, long activeUntil) {
		class_9279 oldData = s.method_57825(class_9334.field_49628, class_9279.field_49302);
		class_2487 nbt = oldData.method_57461();
		nbt.method_10544(NBT_ACTIVE_UNTIL_KEY, activeUntil);
		s.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
	}
}

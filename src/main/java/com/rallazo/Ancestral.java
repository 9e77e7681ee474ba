/*
 * Sets up the mod at start-up and wires three server-side behaviours before running every
 * registry's initialize step. A tick hook clears freshly spawned living entities around lit eerie
 * beacons. An item-use hook lets soul and echo shards either trade a stack or place a crystal
 * block. A post-death hook turns soul ground under the dead entity into soul source blocks.
 * setAchive and isAchive look up an advancement in the mod's namespace and grant it or report
 * whether it is done.
 */
package com.rallazo;

import com.rallazo.blocks.EerieBeaconBlock;
import com.rallazo.items.EchoRevealNetworking;
import com.rallazo.network.StaffExplosionMarkPayload;
import com.rallazo.registry.AncestralBannerPatterns;
import com.rallazo.registry.AncestralBiomeModifiers;
import com.rallazo.registry.AncestralBlockEntities;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralBrewing;
import com.rallazo.registry.AncestralEffects;
import com.rallazo.registry.AncestralEnchantments;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralJukeboxSongs;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.registry.AncestralPatterns;
import com.rallazo.registry.AncestralProcessors;
import com.rallazo.registry.AncestralStructureTypes;
import com.rallazo.registry.AncestralWoodTypes;
import com.rallazo.registry.EerieBeaconRegistry;
import com.rallazo.utils.AncestralSounds;
import com.rallazo.utils.MaskAdvancementHandler;
import com.rallazo.warden.WardenRecall;
import com.rallazo.world.AncestralFeatures;
import com.rallazo.world.AncestralWorldgen;

import java.util.HashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_167;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3965;
import net.minecraft.class_8779;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Ancestral implements ModInitializer {
	public static final String MOD_ID = "ancestral";
	public static final Logger LOGGER = LoggerFactory.getLogger("ancestral");
	public static HashMap<String, class_2960> fixerMap = new HashMap<>();
	private static final String BEACON_SEEN_TAG = "ancestral_beacon_seen";
	private static final class_2960 ENTER_WORLD_ADV = class_2960.method_60655("ancestral", "root");

	/**
	 * Finishes the advancement ancestral:<id> for the player by calling method_12878 once for each
	 * criterion name that progress.method_731() returns. An id with no matching advancement is
	 * ignored, and an advancement that is already complete is left as is.
	 */
	public static void setAchive(class_3218 world, class_3222 player, String id) {
		class_8779 adv = world.method_8503().method_3851()
				.method_12896(class_2960.method_60655(Ancestral.MOD_ID, id));
		if (adv == null) {
			return;
		}
		class_167 progress = player.method_14236()
				.method_12882(adv);
		// method_740 is the same completion check isAchive relies on, so a finished advancement is
		// never granted again.
		if (progress.method_740()) {
			return;
		}
		for (String criterion : progress.method_731()) {
			player.method_14236().method_12878(adv, criterion);
		}
	}

	/**
	 * Returns true only when the advancement exists and the player's progress reports it complete.
	 * An unknown id yields false rather than an error.
	 */
	public static boolean isAchive(class_3218 world, class_3222 player, String id) {
		class_8779 adv = world.method_8503().method_3851()
				.method_12896(class_2960.method_60655(Ancestral.MOD_ID, id));
		if (adv == null) {
			return false;
		}
		class_167 progress = player.method_14236()
				.method_12882(adv);
		if (progress.method_740()) {
			return true;
		}
		return false;
	}

	@Override
	public void onInitialize() {
		// Lit eerie beacons remove freshly spawned mobs within their radius
		ServerTickEvents.END_SERVER_TICK.register(server -> {
			// Runs for every loaded world at the end of every server tick, so the cost grows with
			// the number of registered beacon positions.
			server.method_3738().forEach(world -> {
				Iterable<class_2338> beacons = EerieBeaconRegistry.iterate(world);
				if (!beacons.iterator().hasNext()) return;
				for (class_2338 bpos : beacons) {
					class_2680 st = world.method_8320(bpos);
					// The registry may still hold a position whose block has since changed, so the
					// block type and its LIT flag are checked again before anything is removed.
					if (!(st.method_26204() instanceof EerieBeaconBlock)) continue;
					if (!st.method_11654(EerieBeaconBlock.LIT)) continue;
					int r = EerieBeaconBlock.calcRadius(st.method_11654(EerieBeaconBlock.POWER_LEVEL));
					// calcRadius maps POWER_LEVEL to a radius, and a radius of zero or less means
					// the beacon affects nothing.
					if (r <= 0) continue;

					// The box runs from pos-r to pos+r+1 on each axis so that whole blocks are
					// covered. For r = 3 and a beacon at (10, 64, 10), it spans (7, 61, 7) to (14,
					// 68, 14), a 7-block cube centred on the beacon block.
					for (class_1309 mob : world.method_8390(class_1309.class,
							new class_238(class_243.method_24954(bpos.method_10069(-r, -r, -r)),
									class_243.method_24954(bpos.method_10069(r + 1, r + 1, r + 1))),
							mob -> {
								// A field_6012 value below 5 is what counts as freshly spawned
								// here. field_6012 starts again at 0 when a saved mob is loaded, so
								// a mob once seen older carries BEACON_SEEN_TAG, which is saved
								// with it. The entity must also pass method_5805 and canKill, so
								// older or excluded mobs are never removed.
								if (mob.field_6012 >= 5) mob.method_5780(BEACON_SEEN_TAG);
								return mob.field_6012 < 5 && !mob.method_5752().contains(BEACON_SEEN_TAG) && mob.method_5805() && EerieBeaconBlock.canKill(mob);
							})) {
						mob.method_24515();
						mob.method_31472();
					}
				}
			});
		});
		UseItemCallback.EVENT.register(this::UseItemHandler);
		ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
			// Client-side deaths stop here, and the cast to class_3218 on the next line depends on
			// this check. The same entity is passed as both the entity and the living argument.
			if (entity.method_37908().method_8608()) return;
			convertSoulGround((class_3218) entity.method_37908(), entity, entity);
		});

		EchoRevealNetworking.registerServer();
		// Registers the payload type for server-to-client sending so that
		// StaffExplosionMarkPayload can be encoded with its CODEC.
		PayloadTypeRegistry.playS2C().register(StaffExplosionMarkPayload.ID, StaffExplosionMarkPayload.CODEC);
		WardenRecall.init();
		MaskAdvancementHandler.register();

		AncestralBannerPatterns.initialize();
		AncestralBrewing.initialize();
		AncestralSounds.initialize();
		AncestralJukeboxSongs.initialize();

		AncestralEntities.initialize();
		AncestralEffects.initialize();
		AncestralParticles.initialize();

		AncestralWoodTypes.initialize();
		AncestralBlocks.initialize();
		AncestralBlockEntities.initialize();
		AncestralItems.initialize();
		AncestralPatterns.initialize();

		AncestralEnchantments.initialize();

		AncestralStructureTypes.initialize();
		AncestralBiomeModifiers.initialize();
		AncestralProcessors.initialize();
		AncestralFeatures.initialize();
		AncestralWorldgen.initialize();

	}

	// Turns soul sand and soul soil under and at the dead entity into soul source blocks
	private void convertSoulGround(class_3218 world, class_1297 entity, class_1309 living) {
		// Returns at once for a null entity or one that is already removed.
		if (living == null || living.method_31481())
			return;

		class_238 box = living.method_5829();
		int y = living.method_24515().method_10264();
		// The 0.001 inset keeps a box edge that lies exactly on a block boundary from reaching
		// into the next column. A box from x 2.0 to 3.0 gives minX 2 and maxX 2, not 3.
		int minX = class_3532.method_15357(box.field_1323 + 0.001);
		int maxX = class_3532.method_15357(box.field_1320 - 0.001);
		int minZ = class_3532.method_15357(box.field_1321 + 0.001);
		int maxZ = class_3532.method_15357(box.field_1324 - 0.001);
		boolean changed = false;

		for (int x = minX; x <= maxX; x++) {
			// Scans two layers, the one below the entity's block position and the one at it,
			// across every column the bounding box covers.
			for (int y1 = y - 1; y1 <= y; y1++) {
				for (int z = minZ; z <= maxZ; z++) {
					class_2338 under = new class_2338(x, y1, z);
					class_2680 st = world.method_8320(under);
					if (st.method_27852(class_2246.field_10114) || st.method_27852(class_2246.field_22090)) {
						world.method_8652(under, AncestralBlocks.SOUL_SOURCE.method_9564(), 3);
						changed = true;
					}
				}
			}
		}

		// method_8452 is called once at the entity's position, not once per converted block, and
		// only if at least one block changed.
		if (changed)
			world.method_8452(living.method_24515(), AncestralBlocks.SOUL_SOURCE);
	}

	/**
	 * Any item other than the two shards, and every call on the client, returns the method_22430
	 * result with the stack untouched.
	 */
	public class_1271<class_1799> UseItemHandler(class_1657 player, class_1937 world, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		boolean isSoulShard = stack.method_31574(AncestralItems.SOUL_SHARD);
		boolean isEchoShard = stack.method_31574(class_1802.field_38746);
		if (!isSoulShard && !isEchoShard) {
			return class_1271.method_22430(stack);
		}

		if (world.field_9236) {
			return class_1271.method_22430(stack);
		}
		// Traces up to 5.0 blocks from the player's view without fluids, and continues only when
		// the hit type is field_1332, which allows the cast to class_3965.
		class_239 hit = player.method_5745(5.0D, 0.0F, false);
		if (hit.method_17783() != class_239.class_240.field_1332) {
			return class_1271.method_22430(stack);
		}

		class_3965 bhr = (class_3965) hit;
		class_2338 clickedPos = bhr.method_17777();
		class_2680 clickedState = world.method_8320(clickedPos);
		// Soul shards used on a field_37570 block trade the whole stack. A stack of 12 yields 12
		// of the field_38746 item, the same one isEchoShard tests for, and the held stack shrinks
		// by 12 unless field_7477 is set.
		if (clickedState.method_27852(class_2246.field_37570) && isSoulShard) {
			int amount = stack.method_7947();
			class_1799 result = isSoulShard
					? new class_1799(class_1802.field_38746, amount)
					: new class_1799(AncestralItems.ECHO_FRAGMENT, amount);
			if (!player.method_31549().field_7477) {
				stack.method_7934(amount);
			}
			// When the inventory cannot take the result, method_7328 drops it instead.
			if (!player.method_31548().method_7394(result)) {
				player.method_7328(result, false);
			}
			world.method_8396(null, clickedPos, class_3417.field_37358, class_3419.field_15245, 1.0f, 1.0f);
			// The stack is read from the hand again so the result reflects what the slot holds
			// after shrinking and inserting.
			return new class_1271<>(class_1269.field_5812, player.method_5998(hand));
		}

		// A crystal goes in the block next to the face that was hit. Use fails with field_5814 if
		// the player may not modify that position or it is not empty.
		class_2338 placePos = clickedPos.method_10093(bhr.method_17780());
		if (!world.method_8505(player, placePos))  {
			return new class_1271<>(class_1269.field_5814, stack);
		}
		if (!world.method_8320(placePos).method_26215()) {
			return new class_1271<>(class_1269.field_5814, stack);
		}

		class_2248 toPlace = isSoulShard
				? AncestralBlocks.SOUL_SHARD_CRYSTAL
				: AncestralBlocks.ECHO_SHARD_CRYSTAL;
		class_1750 ctx = new class_1750(new class_1838(player, hand, bhr));
		class_2680 state = toPlace.method_9605(ctx);
		// method_9605 may return null, and the fallback then orients the default state itself.
		// field_12525 takes the hit face directly. field_12481 takes the face only when the face's
		// axis passes method_10179, and otherwise takes the opposite of the player's facing.
		if (state == null) {
			state = toPlace.method_9564();
			class_2350 side = bhr.method_17780();
			if (state.method_28498(class_2741.field_12525)) {
				state = state.method_11657(class_2741.field_12525, side);
			} else if (state.method_28498(class_2741.field_12481)) {
				state = state.method_11657(class_2741.field_12481,
						side.method_10166().method_10179() ? side : player.method_5735().method_10153());
			}
		}

		boolean placed = false;
		// The state must pass method_26184 at placePos, and method_8652 must report success,
		// before the sound plays or any item is used.
		if (state.method_26184(world, placePos)) {
			placed = world.method_8652(placePos, state, 3);
		}

		if (!placed) {
			return new class_1271<>(class_1269.field_5814, stack);
		}

		world.method_8396(null, placePos, class_3417.field_26940, class_3419.field_15245, 1.0f, 1.0f);
		// Exactly one shard is used per placed crystal, and none when field_7477 is set.
		if (!player.method_31549().field_7477) {
			stack.method_7934(1);
		}
		return new class_1271<>(class_1269.field_5812, stack);
	}


}

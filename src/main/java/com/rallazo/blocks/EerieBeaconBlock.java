/*
 * Defines a block with two state properties, LIT and POWER_LEVEL, and tracks its positions in
 * EerieBeaconRegistry for each class_3218 world. A position is added on placement and removed once
 * the block there becomes a different block. LIT follows world.method_49803 at placement and on
 * every neighbor update. POWER_LEVEL changes only through use with the main hand, one step per
 * use. The static helpers calcRadius and canKill turn a level into a radius and filter living
 * entities for callers elsewhere.
 */
package com.rallazo.blocks;

import com.rallazo.registry.EerieBeaconRegistry;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1439;
import net.minecraft.class_1473;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1550;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2459;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class EerieBeaconBlock extends class_2248 {
	public static final class_2746 LIT = class_2459.field_11446;
	/**
	 * The range 0..3 matches the MAX used in method_55766 and the cases handled by calcRadius.
	 */
	public static final class_2758 POWER_LEVEL = class_2758.method_11867("power_level", 0, 3);

	public EerieBeaconBlock(class_4970.class_2251 settings) {
		super(settings);
		// The default state is unlit at level 0, so a new beacon has radius 0 until shards are
		// added.
		this.method_9590(
				this.method_9564()
						.method_11657(LIT, false)
						.method_11657(POWER_LEVEL, 0)
		);
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(LIT, POWER_LEVEL);
	}

	@Override
	public class_2680 method_9605(class_1750 ctx) {
		return this.method_9564()
				.method_11657(LIT, ctx.method_8045().method_49803(ctx.method_8037()))
				.method_11657(POWER_LEVEL, 0);
	}

	public static boolean canKill(class_1309 livingEntity) {
		// True only for entities that are none of the six listed types; any other class_1309
		// passes.
		return !(livingEntity instanceof class_1657)
				&& !(livingEntity instanceof class_1528)
				&& !(livingEntity instanceof class_1510)
				&& !(livingEntity instanceof class_1439)
				&& !(livingEntity instanceof class_1473)
				&& !(livingEntity instanceof class_1550);
	}

	@Override
	public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
		// The registry call runs only when field_9236 is clear and the world is a class_3218, and
		// it happens before super.
		if (!world.field_9236 && world instanceof class_3218 serverWorld) {
			EerieBeaconRegistry.add(serverWorld, pos);
		}
		super.method_9567(world, pos, state, placer, itemStack);
	}

	@Override
	public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
		// Only a change to a different block removes the entry; LIT or POWER_LEVEL updates keep
		// the same block and keep it registered.
		if (!state.method_27852(newState.method_26204())) {
			if (world instanceof class_3218 serverWorld) {
				EerieBeaconRegistry.remove(serverWorld, pos);
			}
		}
		super.method_9536(state, world, pos, newState, moved);
	}

	@Override
	public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
	}

	@Override
	public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
		if (!world.field_9236) {
			boolean lit = state.method_11654(LIT);
			boolean powered = world.method_49803(pos);

			// The state is written only when the two values differ, so repeated updates with the
			// same result cause no write.
			if (lit != powered) {
				world.method_8652(pos, state.method_11657(LIT, powered), 2);
			}
		}
	}

	@Override
	protected class_1269 method_55766(
			class_2680 state,
			class_1937 world,
			class_2338 pos,
			class_1657 player,
			class_3965 hit
	) {
		class_1268 hand = player.method_6058();
		// Any hand other than class_1268.field_5808 returns field_5811 without acting.
		if (hand != class_1268.field_5808) {
			return class_1269.field_5811;
		}

		class_1799 stack = player.method_5998(hand);
		int level = state.method_11654(POWER_LEVEL);
		int MAX = 3;

		boolean isEchoShard = stack.method_31574(class_1802.field_38746);

		//Adds echo shard
		if (isEchoShard && level < MAX) {
			if (!world.field_9236) {
				if (!player.method_7337()) stack.method_7934(1);
				world.method_8652(pos, state.method_11657(POWER_LEVEL, level + 1), 3);
			}
			// The state changes only when field_9236 is clear, but both sides return method_29236
			// with that flag.
			return class_1269.method_29236(world.field_9236);

			//Removes echo shard
		} else if (stack.method_7960() && level > 0) {
			if (!world.field_9236) {
				class_1799 shard = new class_1799(class_1802.field_38746);
				boolean inserted = player.method_31548().method_7394(shard.method_7972());
				if (!inserted) {
					player.method_7328(shard, false);
				}
				world.method_8652(pos, state.method_11657(POWER_LEVEL, level - 1), 3);
			}
			return class_1269.method_29236(world.field_9236);
		}

		return class_1269.field_5811;
	}

	/**
	 * Levels 1, 2 and 3 map to 16, 32 and 48, which is 16 per level; 0 and any value outside 1..3
	 * give 0.
	 */
	public static int calcRadius(int powerLevel) {
		return switch (powerLevel) {
			case 1 -> 16;
			case 2 -> 32;
			case 3 -> 48;
			default -> 0;
		};
	}
}

/*
 * Turns the vase into a two-block-tall variant. A HALF property splits it into a lower half
 * (field_12607), which keeps the VaseBlockEntity, and an upper half (field_12609), which
 * method_9567 or placeAt puts above it. Inventory drops, interaction, loot and the render seed are
 * all resolved at the lower position, so either half behaves as one vase. Neighbor updates and
 * method_9558 remove a half whose partner is gone. Breaking either half still runs the inherited
 * scream, sculk and Scowl handling from DejectedVaseBlock after this class's own loot handling.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.VaseBlockEntity;
import com.rallazo.registry.AncestralParticles;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class AnxiousVaseBlock extends DejectedVaseBlock {
  /**
   * Both halves carry this property, and method_9515 registers it. Every branch below that picks a
   * base or partner position reads it.
   */
  public static final class_2754<class_2756> HALF = class_2741.field_12533;

  private class_2338 getBasePos(class_2680 state, class_2338 pos) {
    // Returns pos for the lower half and method_10074 of pos for any other half. For example,
    // clicking the upper half at y 65 yields the base at y 64.
    return state.method_11654(HALF) == class_2756.field_12607 ? pos : pos.method_10074();
  }

  // Drops the inventory when the lower half is removed.
  @Override
  public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    // Only the lower half scatters the inventory, so removing the upper half drops nothing here.
    // The block comparison also skips replacements that keep this block and only change
    // properties.
    if (!state.method_27852(newState.method_26204()) && state.method_11654(HALF) == class_2756.field_12607) {
      class_2338 basePos = pos;
      class_2586 be = world.method_8321(basePos);
      if (be instanceof VaseBlockEntity vase) {
        class_1264.method_5451(world, basePos, vase);
        world.method_8455(basePos, this);
      }
    }
    // super repeats its own block-change test at pos before the removal completes.
    super.method_9536(state, world, pos, newState, moved);
  }

  @Override
  protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
    class_1268 hand = player.method_6058();
    // The client reports SUCCESS without touching the inventory, so the server alone edits
    // contents.
    if (world.field_9236) {
      return class_1269.field_5812; // SUCCESS
    }
    // Players whose method_31549().field_7477 flag is unset get PASS and cannot insert or take
    // items.
    if (!player.method_31549().field_7477) return class_1269.field_5811; // PASS

    // Either half may be clicked, but the inventory is always read at the base position.
    class_2338 basePos = getBasePos(state, pos);
    class_2586 be = world.method_8321(basePos);
    if (be instanceof VaseBlockEntity vase) {

      // Returns CONSUME even when the vase is empty, so a sneaking player never falls through to
      // insertion.
      if (player.method_5715()) { // sneak-take
        class_1799 stored = vase.method_5438(0);
        if (!stored.method_7960()) {
          class_1264.method_5449(world, basePos.method_10263() + 0.5, basePos.method_10264() + 0.5, basePos.method_10260() + 0.5, stored);
          vase.method_5448();
          vase.method_5431();
        }
        return class_1269.field_21466; // CONSUME
      }

      class_1799 inHand = player.method_5998(hand);
      // A non-sneaking player with an empty hand passes and leaves the contents alone.
      if (inHand.method_7960()) return class_1269.field_5811; // PASS

      class_1799 previous = vase.method_5438(0);
      // Any existing item is dropped at the base centre before slot 0 is overwritten, so it is not
      // lost.
      if (!previous.method_7960()) {
        class_1264.method_5449(world, basePos.method_10263() + 0.5, basePos.method_10264() + 0.5, basePos.method_10260() + 0.5, previous);
      }

      // The vase stores a copy, and the held stack is not reduced in this method. The count is
      // capped at method_7914: a copy of 80 with a limit of 64 is stored as 64.
      class_1799 copy = inHand.method_7972();
      if (copy.method_7947() > copy.method_7914()) copy.method_7939(copy.method_7914());
      vase.method_5447(0, copy);
      vase.method_5431();
      // Both state arguments are read fresh from basePos, because the clicked state may belong to
      // the upper half.
      world.method_8413(basePos, world.method_8320(basePos), world.method_8320(basePos), 2);

      return class_1269.field_21466; // CONSUME
    }

    return class_1269.field_5811; // PASS
  }

  @Override
  protected double getMouthHeight(class_2680 state) {
    // This offset is added to the block centre. The upper half at y 65 gives 65 + 0.5 - 0.5 =
    // 65.0, and the lower half at y 64 gives 64 + 0.5 + 0.5 = 65.0, so a scream from either half
    // comes from the seam between them.
    return state.method_11654(HALF) == class_2756.field_12609 ? -0.5 : 0.5;
  }

  public AnxiousVaseBlock(class_4970.class_2251 settings) {
    super(settings);
    // Replaces the default state set by super. New vases start as the lower half with field_12508
    // false.
    this.method_9590(this.method_9595().method_11664()
      .method_11657(HALF, class_2756.field_12607)
      .method_11657(class_2741.field_12508, false)
      .method_11657(FACING, class_2350.field_11043)
    );
  }

  @Override
  public class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
    class_2756 half = state.method_11654(HALF);
    // Only vertical changes check the partner half. The horizontal checks fall through to the
    // support test and super.
    if (dir.method_10166() == class_2350.class_2351.field_11052) {
      // The lower half needs the same block in its upper-half state at field_11036. Otherwise it
      // becomes field_10382's default state when its own fluid is field_15910, and field_10124's
      // default state otherwise.
      if (half == class_2756.field_12607 && dir == class_2350.field_11036) {
        boolean ok = neighborState.method_27852(this) && neighborState.method_11654(HALF) == class_2756.field_12609;
        if (!ok) return state.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
      }
      // This mirrors the lower-half check: the upper half needs a lower half of this block at
      // field_11033.
      if (half == class_2756.field_12609 && dir == class_2350.field_11033) {
        boolean ok = neighborState.method_27852(this) && neighborState.method_11654(HALF) == class_2756.field_12607;
        if (!ok) return state.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
      }
    }
    // A lower half that fails method_26184 after a change at field_11033 becomes field_10124 with
    // no fluid check.
    if (half == class_2756.field_12607 && dir == class_2350.field_11033 && !state.method_26184(world, pos)) {
      return class_2246.field_10124.method_9564(); // AIR
    }
    return super.method_9559(state, dir, neighborState, world, pos, neighborPos);
  }

  @Override
  public class_2680 method_9605(class_1750 ctx) {
    // The vase faces opposite to method_8042 of the placement context.
    class_2350 facing = ctx.method_8042().method_10153();
    class_2338 pos = ctx.method_8037();
    class_1937 world = ctx.method_8045();
    // Returning null refuses placement when there is no room for the upper half. This happens at
    // or above method_31600() - 1 (if that returned 320, y 319 is refused) or when the block above
    // is not replaceable for ctx.
    if (pos.method_10264() >= world.method_31600() - 1 || !world.method_8320(pos.method_10084()).method_26166(ctx)) {
      return null;
    }
    // The lower half always starts with field_12508 false here. method_9567 then adds the upper
    // half.
    return this.method_9564().method_11657(HALF, class_2756.field_12607)
      .method_11657(class_2741.field_12508, false)
      .method_11657(FACING, facing);
  }

  /**
   * Writes state unchanged at pos, so the caller must pass a lower-half state. The upper half
   * copies FACING, takes field_12508 from whether the fluid at up is field_15910, and is written
   * second with the same flags.
   */
  public static void placeAt(class_1936 world, class_2680 state, class_2338 pos, int flags) {
    class_2338 up = pos.method_10084();
    boolean waterUp = world.method_8316(up).method_15772() == net.minecraft.class_3612.field_15910;
    class_2680 upper = state.method_11657(HALF, class_2756.field_12609)
      .method_11657(class_2741.field_12508, waterUp)
      .method_11657(FACING, state.method_11654(FACING));
    world.method_8652(pos, state, flags);
    world.method_8652(up, upper, flags);
  }

  @Override
  public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
    class_2338 up = pos.method_10084();
    // Uses flag 3 and sets the upper half's field_12508 from the world at up through
    // withWaterloggedState.
    class_2680 upper = withWaterloggedState(world, up, state.method_11657(HALF, class_2756.field_12609));
    world.method_8652(up, upper, 3);
  }

  @Override
  public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
    // The lower half uses the inherited placement rule.
    if (state.method_11654(HALF) != class_2756.field_12609) {
      return super.method_9558(state, world, pos);
    }
    class_2680 blockState = world.method_8320(pos.method_10074());
    // The upper half stays valid only directly above a lower half of this same block.
    return blockState.method_27852(this) && blockState.method_11654(HALF) == class_2756.field_12607;
  }

  @Override
  public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    // Only the upper half emits vapor, when method_43048(5) returns 0. The loop bound is
    // re-evaluated on each pass.
    if (state.method_11654(HALF) == class_2756.field_12609 && random.method_43048(5) == 0) {
      for (int i = 0; i < random.method_43048(1) + 2; ++i) {
        world.method_8406(AncestralParticles.VASE_VAPOR,
          pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
          0.0, 0.02F, 0.0);
      }
    }
  }

  public static class_2680 withWaterloggedState(class_4538 world, class_2338 pos, class_2680 state) {
    // States without field_12508 are returned unchanged. Otherwise the property is set from
    // method_22351 at pos.
    return state.method_28498(class_2741.field_12508) ? state.method_11657(class_2741.field_12508, world.method_22351(pos)) : state;
  }

  @Override
  public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
    if (!world.field_9236) {
      // Players for whom method_7337 is true go to onBreakInCreative, which removes the partner
      // without loot.
      if (player.method_7337()) {
        onBreakInCreative(world, pos, state, player);
      } else {
        // This repeats getBasePos. The loot comes from the lower half's state and block entity
        // with the main-hand stack as tool, so breaking the upper half still yields the contents.
        class_2338 basePos = state.method_11654(HALF) == class_2756.field_12607 ? pos : pos.method_10074();
        class_2680 baseState = world.method_8320(basePos);

        if (baseState.method_27852(this) && baseState.method_11654(HALF) == class_2756.field_12607) {
          // Drop the loot of the lower half.
          method_9511(baseState, world, basePos, world.method_8321(basePos), player, player.method_6047());
        }
        // As for creative players, a broken upper half takes the lower one without a second drop.
        onBreakInCreative(world, pos, state, player);
      }
    }
    // super still runs the scream, sculk and Scowl handling unless the tool carries Silk Touch.
    return super.method_9576(world, pos, state, player);
  }

  @Override
  public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, @Nullable class_2586 blockEntity, class_1799 tool) {
    // super receives field_10124's default state in place of the vase state. The block entity and
    // tool pass through unchanged.
    super.method_9556(world, player, pos, class_2246.field_10124.method_9564(), blockEntity, tool);
  }

  protected static void onBreakInCreative(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
    // Only breaking the upper half acts here. Removing the lower half leaves the upper one to the
    // method_9559 partner check.
    class_2756 doubleBlockHalf = state.method_11654(HALF);
    if (doubleBlockHalf == class_2756.field_12609) {
      class_2338 blockPos = pos.method_10074();
      class_2680 blockState = world.method_8320(blockPos);
      if (blockState.method_27852(state.method_26204()) && blockState.method_11654(HALF) == class_2756.field_12607) {
        // Notify neighbors and listeners, skip drops
        class_2680 replacement = blockState.method_26227().method_39360(class_3612.field_15910) ? class_2246.field_10382.method_9564() : class_2246.field_10124.method_9564();
        // The replacement uses the same fluid check as method_9559, written with flags 35.
        world.method_8652(blockPos, replacement, 35);
        // Event 2001 carries the raw id of the lower half's state, not the broken upper one.
        world.method_8444(player, 2001 /*WorldEvents.BLOCK_BREAK*/, blockPos, class_2248.method_9507(blockState));
      }
    }
  }

  @Override
  public class_3610 method_9545(class_2680 state) {
    return state.method_11654(class_2741.field_12508) ? class_3612.field_15910.method_15729(false) : super.method_9545(state);
  }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    // super is not called, so FACING is listed here alongside HALF and field_12508.
    builder.method_11667(HALF, class_2741.field_12508, FACING);
  }

  // Render seed taken from the lower half
  public long method_9535(class_2680 state, class_2338 pos) {
    // Both halves seed from the lower position. An upper half at (3, 65, 7) is seeded from (3, 64,
    // 7), so the two halves render consistently.
    return class_3532.method_15371(pos.method_10263(), pos.method_10087(state.method_11654(HALF) == class_2756.field_12607 ? 0 : 1).method_10264(), pos.method_10260());
  }
}

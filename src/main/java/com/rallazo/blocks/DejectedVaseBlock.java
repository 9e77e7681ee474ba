/*
 * Block with a facing and a VaseBlockEntity that holds one item in slot 0. Breaking it without
 * Silk Touch, or losing it to an explosion, makes it scream: a sound, a shockwave particle at its
 * mouth and two game events. It also force-activates sculk sensors and shriekers within a sphere
 * and halts nearby ScowlEntity mobs, aiming them at the breaker. Players with the right ability
 * flag can use it to swap or take the stored item. A server ticker deletes the block entity from
 * any state whose half or triple property is not lower, so multi-block subclasses keep one
 * inventory. getMouthHeight and getSculkTriggerRadius are the hooks subclasses override.
 */
package com.rallazo.blocks;

import com.rallazo.blockentity.VaseBlockEntity;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.registry.AncestralParticles;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1922;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2769;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7133;
import net.minecraft.class_7924;

import org.jetbrains.annotations.Nullable;

public class DejectedVaseBlock extends class_2237 {

  /**
   * Rebuilds the block from its settings through the constructor. method_53969 hands this codec
   * out.
   */
  public static final MapCodec<DejectedVaseBlock> CODEC = method_54094(DejectedVaseBlock::new);

  public static final class_2753 FACING = class_2741.field_12481;

  /**
   * The box spans 2 to 14 horizontally and 0 to 16 vertically in sixteenths of a block.
   * method_9530 returns it for every state.
   */
  protected final class_265 shape = method_9541(2, 0, 2, 14, 16, 14);

  public DejectedVaseBlock(class_4970.class_2251 settings) {
    super(settings);
    // Default FACING is field_11043. Subclasses replace this default with their own properties.
    this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
  }

  @Override
  protected MapCodec<? extends class_2237> method_53969() {
    return CODEC;
  }

  protected double getMouthHeight(class_2680 state) {
    // Vertical offset added to the block centre in scream. Zero puts the mouth at mid-height.
    return 0.0;
  }

  @Override
  public class_2586 method_10123(class_2338 pos, class_2680 state) {
    // Every state gets a block entity, including subclass upper halves. The ticker removes the
    // extras.
    return new VaseBlockEntity(pos, state);
  }

  // Drops inventory when block is broken or replaced.
  @Override
  public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
    // Only a change to a different block scatters the contents. Property-only changes keep the
    // inventory.
    if (!state.method_27852(newState.method_26204())) {
      class_2586 be = world.method_8321(pos);
      if (be instanceof VaseBlockEntity vase) {
        class_1264.method_5451(world, pos, vase);
        world.method_8455(pos, this); // Update comparators
      }
    }
    super.method_9536(state, world, pos, newState, moved);
  }

  // Plays the scream sound, spawns a shockwave particle at the mouth and emits game events
  private void scream(class_1937 world, class_2338 pos, class_2680 state) {
    class_2350 dir = state.method_11654(FACING);
    // The mouth sits 0.51 beyond the centre along FACING. A facing with x offset 1 at block x 10
    // gives 11.01, just past the face, so the particle spawns outside the block.
    double x = pos.method_10263() + 0.5 + dir.method_10148() * 0.51;
    double y = pos.method_10264() + 0.5 + getMouthHeight(state);
    double z = pos.method_10260() + 0.5 + dir.method_10165() * 0.51;

    // Plays at volume 2.0 and pitch 1.0 with no player argument, on both sides.
    world.method_8396(null, pos, class_3417.field_38060, class_3419.field_15245, 2.0F, 1.0F);

    // The particle is sent only from the server world through method_14199, with a count of 1 and
    // zero spread and speed.
    if (!world.field_9236 && world instanceof class_3218) {
      ((class_3218)world).method_14199(
        AncestralParticles.SOUND_SHOCKWAVE,
        x, y, z,
        1, 0, 0, 0, 0
      );
    }

    // Both game events are emitted at the block position, not at the mouth.
    world.method_33596(null, class_5712.field_38244, pos);
    world.method_33596(null, class_5712.field_28165, pos);
  }

  // Use (interact) handling for inserting/removing/replacing items
  @Override
  protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
    class_1268 hand = player.method_6058();
    // Same flow as the two-block subclass, but it uses the clicked pos and state directly.
    if (world.field_9236) {
      return class_1269.field_5812; // SUCCESS
    }
    if (!player.method_31549().field_7477) return class_1269.field_5811; // PASS

    class_2586 be = world.method_8321(pos);
    if (be instanceof VaseBlockEntity vase) {

      // sneak-take (pick up) item
      if (player.method_5715()) {
        class_1799 stored = vase.method_5438(0);
        if (!stored.method_7960()) {
          class_1264.method_5449(world, pos.method_10263()+0.5, pos.method_10264()+0.5, pos.method_10260()+0.5, stored);
          vase.method_5448();
          vase.method_5431();
        }
        return class_1269.field_21466; // CONSUME
      }

      class_1799 inHand = player.method_5998(hand);
      if (inHand.method_7960()) return class_1269.field_5811; // PASS

      class_1799 previous = vase.method_5438(0);
      if (!previous.method_7960()) {
        class_1264.method_5449(world, pos.method_10263()+0.5, pos.method_10264()+0.5, pos.method_10260()+0.5, previous);
      }

      class_1799 copy = inHand.method_7972();
      if (copy.method_7947() > copy.method_7914()) copy.method_7939(copy.method_7914());
      vase.method_5447(0, copy);
      vase.method_5431();
      // Passes the unchanged state as both old and new with flag 2 after the contents change.
      world.method_8413(pos, state, state, 2);

      return class_1269.field_21466; // CONSUME
    }

    return class_1269.field_5811; // PASS
  }

  @Override
  @Nullable
  public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
    // Clients get no ticker.
    if (world.field_9236) return null;

    // Removes the block entity from any part of a multi-block vase other than the lower one
    return (level, pos, blockState, blockEntity) -> {
      // Matches properties by name so any subclass with "half" or "triple" is covered. The raw
      // class_2769 cast is what lets method_11654 accept the found property. The block entity is
      // removed unless the value's text equals "lower". The early return means "triple" is checked
      // only on states without "half". This runs every server tick for every vase.
      if (blockState.method_28501().stream().anyMatch(p -> p.method_11899().equals("half"))) {
        Object halfVal = blockState.method_11654((class_2769) blockState.method_28501().stream()
          .filter(p -> p.method_11899().equals("half")).findFirst().get());
        if (!String.valueOf(halfVal).equals("lower"))
          level.method_8544(pos);
        return;
      }
      if (blockState.method_28501().stream().anyMatch(p -> p.method_11899().equals("triple"))) {
        Object triVal = blockState.method_11654((class_2769) blockState.method_28501().stream()
          .filter(p -> p.method_11899().equals("triple")).findFirst().get());
        if (!String.valueOf(triVal).equals("lower"))
          level.method_8544(pos);
      }
    };
  }

  // Try to trigger sculk sensors in a large radius
  protected int getSculkTriggerRadius() {
    // Used both as the half-size of the scanned cube and as the sphere radius.
    return 32; // adjust to your reach
  }

  // Server side: finds sculk sensors and shriekers within the radius and activates them directly.
  protected void triggerNearbySculkSensors(class_1937 world, class_2338 center, class_1297 entity) {
    // Returns on the client before the class_3218 cast below.
    if (world.field_9236) return; // server only

    int r = getSculkTriggerRadius();
    // With r = 32 the cube is 65 blocks wide, so 274,625 positions are visited per trigger. Those
    // whose squared distance exceeds r² = 1024 are skipped.
    class_2338 min = center.method_10069(-r, -r, -r);
    class_2338 max = center.method_10069(r, r, r);

    for (class_2338 p : class_2338.method_10097(min, max)) {
      if (p.method_10262(center) > r*r) continue; // spherical check
      var s = world.method_8320(p);

      // Only these three block types are activated. Any other state is ignored.
      boolean isSensor =
        s.method_27852(net.minecraft.class_2246.field_28108)   // SCULK_SENSOR
          || s.method_27852(net.minecraft.class_2246.field_37571) // SCULK_SHRIEKER
          || s.method_27852(net.minecraft.class_2246.field_43231);// CALIBRATED_SCULK_SENSOR

      if (isSensor) forceActivateSculkSensor((class_3218) world, p, s, entity);
    }
  }

  // Force activation logic
  private void forceActivateSculkSensor(class_3218 world, class_2338 pos, class_2680 state, class_1297 entity) {
    if (state.method_26204() instanceof net.minecraft.class_7268 shriekerBlock) {
      // Shriekers need a player resolved by class_7133.method_44018. When that yields null, the
      // shrieker is left alone.
      class_3222 serverPlayerEntity = class_7133.method_44018(entity);
      if (serverPlayerEntity != null) {
        world.method_35230(pos, net.minecraft.class_2591.field_37648).ifPresent(blockEntity -> blockEntity.method_43141(world, serverPlayerEntity));
      }
    }
    if (state.method_26204() instanceof net.minecraft.class_5703 sculkSensorBlock) {
      // Sensors already in phase field_28122 are skipped. Others are activated through
      // method_32904 with 15 and 10, then emit field_28174 at the sensor.
      if (net.minecraft.class_5703.method_32908(state) == net.minecraft.class_5705.field_28122) {
        return;
      }
      sculkSensorBlock.method_32904(entity, world, pos, state, 15, 10);
      world.method_33596(null, net.minecraft.class_5712.field_28174, pos);
      return;
    }
  }

  private static void wakeNearbyScowls(class_3218 world, class_2338 pos, @Nullable class_1657 player, double radius) {
    // The block's unit box is grown by radius on every side, making it 65 wide for 32. Only Scowls
    // passing method_5805 are collected.
    net.minecraft.class_238 box = new net.minecraft.class_238(pos).method_1014(radius);
    java.util.List<ScowlEntity> list = world.method_18023(
      com.rallazo.registry.AncestralEntities.SCOWL, box, e -> e.method_5805());
    for (ScowlEntity scowl : list) {
      // Each Scowl gets method_19540(true) and is retargeted only when a breaking player is known.
      scowl.method_19540(true);
      if (player != null) {
        scowl.method_5980(player);            // target the player
      }
      scowl.method_5942().method_6340();      // stop navigation
      // Zeroes x and z velocity but keeps the vertical component, so a falling Scowl keeps
      // falling.
      scowl.method_18800(0.0, scowl.method_18798().field_1351, 0.0); // kill horizontal drift
      // Sets method_16826 to 0 on each Scowl as the last step.
      scowl.method_16826(0);
    }
  }

  // Screaming logic
  @Override
  public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
    // SILK TOUCH BYPASS
    // Get the item the player is using
    class_1799 stack = player.method_6047();
    // Get the Silk Touch enchantment from the world
    class_6880<class_1887> silkTouchEntry = world.method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9099).orElse(null);
    // Check if the player has the Silk Touch enchantment on the current tool
    int level = (silkTouchEntry != null) ? class_1890.method_8225(silkTouchEntry, stack) : 0;
    // Check if a player has Silk Touch
	  if (silkTouchEntry != null) {
      level = class_1890.method_8225(silkTouchEntry, stack);
    }
    // If a player does NOT have Silk Touch, trigger the scream
    if (level == 0) {
      // level stays 0 when the registry lacks field_9099, so the vase screams in that case too.
      // scream runs on both sides, sculk triggering returns early on the client, and Scowls are
      // woken only on a class_3218.
      scream(world, pos, state);
      triggerNearbySculkSensors(world, pos, player);
      // Wake up nearby Scowls
      if (world instanceof class_3218) {
        wakeNearbyScowls((class_3218) world, pos, player, 32.0D); // adjust radius as desired
      }
    }
    // Proceed with the default breaking logic
    return super.method_9576(world, pos, state, player);
  }

  // Screaming logic for explosions
  @Override
  public void method_9586(class_1937 world, class_2338 pos, class_1927 explosion) {
    // The state is re-read from the world. If another block already sits there, a default facing
    // field_11043 is used, and the mouth height comes from this block's getMouthHeight.
    class_2680 state = world.method_8320(pos);
    if (!(state.method_26204() instanceof DejectedVaseBlock)) {
      // Fallback if somehow a different block type placed here
      state = method_9564().method_11657(FACING, class_2350.field_11043);
    }
    scream(world, pos, state);
    // The entity from method_46406 is passed on as is, including to the shrieker's player lookup.
    triggerNearbySculkSensors(world, pos, explosion.method_46406()); // explosion source entity
    // Wake up nearby Scowls
    if (world instanceof class_3218) {
      // With no player, the Scowls still stop but receive no target.
      wakeNearbyScowls((class_3218) world, pos, null, 32.0D); // adjust radius as desired
    }
    super.method_9586(world, pos, explosion);
  }

  // Vapor particles above the vase
  @Override
  public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    // Every state emits vapor, when method_43048(5) returns 0. The loop bound is re-evaluated on
    // each pass.
    if (random.method_43048(5) == 0) {
      for (int i = 0; i < random.method_43048(1) + 2; ++i) {
        world.method_8406(AncestralParticles.VASE_VAPOR,
          pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5,
          0.0, 0.02, 0.0);
      }
    }
  }

  @Override
  protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    // Subclasses override this list with one that includes FACING themselves.
    builder.method_11667(FACING);
  }

  @Override
  public class_2680 method_9605(class_1750 ctx) {
    // The vase faces opposite to method_8042 of the placement context.
    return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
  }

  public class_2680 method_9598(class_2680 state, class_2470 rotation) {
    // Only FACING turns. Subclass properties such as HALF are kept.
    return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
  }

  public class_2680 method_9569(class_2680 state, class_2415 mirror) {
    // Mirroring is done as a rotation: the mirror's rotation for the current facing is applied
    // through method_26186.
    return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
  }

  public class_2464 method_9604(class_2680 state) {
    return class_2464.field_11458; // MODEL
  }

  public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
    // The outline is the same fixed box whatever the state, world or context, so both halves of
    // the subclass use it.
    return shape;
  }
}

/*
 * Exercises the mod's block behaviours inside a live overworld from TestGame: vases that alert
 * sculk sensors and Scowls, multi-block vases and coral, suspicious soul sand, sculk fangs,
 * paleshelves, petrified plants, shard crystals and petrified signs. Each test builds its own
 * scene with the private helpers, which copy how a player places, breaks and ticks blocks. It then
 * checks block states, block entities, dropped items and mob targets. Positions within a test sit
 * 10 or 20 blocks apart so the 4-block search in dropped never counts items from a neighbouring
 * scene.
 */
package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.blockentity.PetrifiedHangingSignBlockEntity;
import com.rallazo.blockentity.PetrifiedSignBlockEntity;
import com.rallazo.blockentity.SculkFangsBlockEntity;
import com.rallazo.blockentity.VaseBlockEntity;
import com.rallazo.blocks.AnxiousVaseBlock;
import com.rallazo.blocks.CrystalBlock;
import com.rallazo.blocks.HystericalVaseBlock;
import com.rallazo.blocks.PaleshelfBlock;
import com.rallazo.blocks.SculkFangsBlock;
import com.rallazo.blocks.TripleBlockProp;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.mixin.BlockEntityTypeAccessor;
import com.rallazo.registry.AncestralBlockEntities;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;

import java.util.List;
import java.util.Set;

import net.minecraft.class_10;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2258;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5703;
import net.minecraft.class_5705;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8174;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class MoreBlockJobsTest {
    /**
     * Block states are shared instances, so tests compare against these constants with assertSame
     * rather than equals.
     */
    private static final class_2680 AIR = class_2246.field_10124.method_9564();
    private static final class_2680 DEEPSLATE = class_2246.field_28888.method_9564();

    // ---- the host's part ----

    private static class_3965 hit(class_2338 pos, class_2350 side) {
        // Aims the hit at the centre of the clicked block, on the given side, which is all the
        // placement logic here reads.
        return new class_3965(class_243.method_24953(pos), side, pos, false);
    }

    /** Places block as a block item does when the player clicks side of clicked; null when refused. */
    private static class_2680 place(class_3218 world, class_1657 player, class_2338 clicked, class_2350 side, class_2248 block) {
        // Puts one of the block's items in the main hand, so the placement context sees the same
        // stack a real placement would.
        player.method_6122(class_1268.field_5808, new class_1799(block.method_8389()));
        class_1750 ctx = new class_1750(new class_1838(player, class_1268.field_5808, hit(clicked, side)));
        // The block decides its own state from the context, for example its facing or half.
        // Multi-block blocks also check for room at this point.
        class_2680 state = block.method_9605(ctx);
        // A null state or a state that cannot stay at the target position counts as a refusal.
        // Callers assert on the null return.
        if (state == null || !state.method_26184(world, ctx.method_8037())) {
            return null;
        }
        // The state is written at the context's position, not at clicked, since placing against a
        // solid block lands on the neighbouring space.
        world.method_8652(ctx.method_8037(), state, 11);
        // The placed callback runs after the state is set, because it is where the two- and
        // three-tall blocks add their upper parts.
        block.method_9567(world, ctx.method_8037(), state, player, ctx.method_8041());
        return state;
    }

    /** A player breaking the block at pos, as the server's interaction manager does. */
    private static void breakBlock(class_3218 world, class_2338 pos, class_1657 player) {
        class_2680 state = world.method_8320(pos);
        class_2586 blockEntity = world.method_8321(pos);
        // The break callback returns the state to hand on to the drop step. It runs before removal
        // so multi-block parts can react while the block is still present.
        class_2680 broken = state.method_26204().method_9576(world, pos, state, player);
        // Replaces the block with its own fluid's block state, so a waterlogged block leaves its
        // water behind, which the pool case in the anxious vase test relies on.
        boolean removed = world.method_8652(pos, state.method_26227().method_15759(), 3);
        // Drops and after-break effects are skipped when nothing was removed and for creative
        // players, matching survival-only loot.
        if (removed && !player.method_7337()) {
            // Hands on a copy of the held tool, so enchantments such as Silk Touch are read from
            // it without changing the player's stack.
            state.method_26204().method_9556(world, player, pos, broken, blockEntity, player.method_6047().method_7972());
        }
    }

    private static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The predicate always returns true, so each call runs one complete world tick.
            world.method_18765(() -> true);
        }
    }

    private static int dropped(class_3218 world, class_2338 pos, class_1792 item) {
        // Searches a box grown by 4 blocks in every direction around pos and sums stack counts
        // rather than entities. For pos x = 20 the box spans x 16 to 25, so scenes 10 or more
        // blocks apart stay separate.
        return world.method_8390(class_1542.class, new class_238(pos).method_1014(4), e -> e.method_6983().method_31574(item))
                .stream().mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    private static class_1657 survivor(class_3218 world, class_2338 at) {
        // Stands the player at the centre of the block's top face rather than at its corner.
        return TestGame.player(world, at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5);
    }

    private static ScowlEntity scowl(class_3218 world, class_2338 at) {
        // Creates the Scowl from its registered entity type, then positions and spawns it so the
        // world's tick and vase alerts can reach it.
        ScowlEntity scowl = (ScowlEntity) AncestralEntities.SCOWL.method_5883(world);
        scowl.method_5814(at.method_10263() + 0.5, at.method_10264(), at.method_10260() + 0.5);
        world.method_8649(scowl);
        return scowl;
    }

    /** Sculk fangs at (0, 63, 0) in a deepslate floor, so mobs that step off stand on the floor. */
    private static SculkFangsBlockEntity fangs(class_3218 world, class_2338 pos) {
        // Lays a 9 by 9 floor (x and z from -4 to 4, 81 blocks) at the fangs' height, so a player
        // moved off to (3.5, 64, 3.5) still stands on solid ground.
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                world.method_8652(pos.method_10069(x, 0, z), DEEPSLATE, 3);
            }
        }
        // The fangs replace the centre floor block. Their block entity must exist at once, or
        // assertInstanceOf fails.
        world.method_8652(pos, AncestralBlocks.SCULK_FANGS_BLOCK.method_9564(), 3);
        return assertInstanceOf(SculkFangsBlockEntity.class, world.method_8321(pos));
    }

    private static class_5705 phase(class_3218 world, class_2338 pos) {
        // Reads the sculk sensor phase straight from the block state at pos, so the asserts need
        // no ticking.
        return class_5703.method_32908(world.method_8320(pos));
    }

    // B9: breaking a vase without Silk Touch activates the sculk sensors within 32 blocks (not those
    // beyond) and turns the nearby Scowls on the breaker.
    @Test
    void brokenVaseScreamsAtSculkAndScowls() {
        class_3218 world = TestGame.overworld();
        class_2338 vase = new class_2338(0, 64, 0);
        world.method_8652(vase, AncestralBlocks.DEJECTED_VASE.method_9564(), 3);
        // The sensor is 10 blocks from the vase, and the calibrated sensor at (0, 70, -20) is
        // about 20.9 away (square root of 36 + 400), both inside 32. The far sensor at (0, 64, 40)
        // is 40 away, beyond it.
        class_2338 sensor = new class_2338(10, 64, 0);
        class_2338 calibrated = new class_2338(0, 70, -20);
        class_2338 farSensor = new class_2338(0, 64, 40);
        world.method_8652(sensor, class_2246.field_28108.method_9564(), 3);
        world.method_8652(calibrated, class_2246.field_43231.method_9564(), 3);
        world.method_8652(farSensor, class_2246.field_28108.method_9564(), 3);
        // The Scowl at (6, 64, 6) is about 8.5 blocks from the vase, close enough to count as
        // nearby.
        ScowlEntity scowl = scowl(world, new class_2338(6, 64, 6));
        class_1657 player = survivor(world, new class_2338(2, 64, 0));

        breakBlock(world, vase, player);

        assertSame(AIR, world.method_8320(vase));
        // Both near sensors must switch to the same phase, while the far sensor must keep the
        // phase it was placed in.
        assertEquals(class_5705.field_28117, phase(world, sensor));
        assertEquals(class_5705.field_28117, phase(world, calibrated));
        assertEquals(class_5705.field_28116, phase(world, farSensor));
        assertSame(player, scowl.method_5968());
    }

    // B9: a Silk Touch tool breaks the vase quietly; an explosion makes it scream, but with no
    // breaker the Scowls are stopped without a target.
    @Test
    void silkTouchKeepsTheVaseQuietAndAnExplosionHasNoTarget() {
        class_3218 world = TestGame.overworld();
        class_2338 vase = new class_2338(0, 64, 0);
        class_2338 sensor = new class_2338(10, 64, 0);
        world.method_8652(vase, AncestralBlocks.DEJECTED_VASE.method_9564(), 3);
        world.method_8652(sensor, class_2246.field_28108.method_9564(), 3);
        ScowlEntity scowl = scowl(world, new class_2338(6, 64, 6));
        class_1657 player = survivor(world, new class_2338(2, 64, 0));
        // Silk Touch is looked up through the world's enchantment registry, because an enchantment
        // stack component holds registry entries, not bare enchantments.
        class_6880<class_1887> silkTouch = world.method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9099).orElseThrow();
        Object2IntLinkedOpenHashMap<class_6880<class_1887>> levels = new Object2IntLinkedOpenHashMap<>();
        levels.put(silkTouch, 1);
        class_1799 pick = new class_1799(class_1802.field_8403);
        // A level of 1 is enough, since the vase only checks whether Silk Touch is present.
        pick.method_57379(class_9334.field_49633, new class_9304(levels));
        player.method_6122(class_1268.field_5808, pick);

        breakBlock(world, vase, player);
        assertSame(AIR, world.method_8320(vase));
        // Silk Touch must leave the sensor in its placed phase and give the Scowl no target.
        assertEquals(class_5705.field_28116, phase(world, sensor));
        assertNull(scowl.method_5968());

        // The vase is put back at the same spot so the explosion test reuses the same sensor and
        // Scowl.
        world.method_8652(vase, AncestralBlocks.DEJECTED_VASE.method_9564(), 3);
        // The explosion has no source entity and is centred on the vase at power 1.5. With no
        // breaker there is no player the Scowl could target.
        world.method_8537(null, 0.5, 64.5, 0.5, 1.5F, false, class_1937.class_7867.field_40890);
        assertSame(AIR, world.method_8320(vase));
        assertEquals(class_5705.field_28117, phase(world, sensor));
        assertNull(scowl.method_5968());
        // After the explosion the Scowl must have no target yet report true for this flag.
        assertTrue(scowl.method_6510());
    }

    // B10: the two-tall vase needs room above, places its upper half with it, keeps its contents
    // at the base, and goes (scattering the contents once) when its upper half goes.
    @Test
    void anxiousVaseStandsAndFallsAsOne() {
        class_3218 world = TestGame.overworld();
        class_1657 player = survivor(world, new class_2338(3, 64, 0));
        class_2338 ground = new class_2338(0, 63, 0);
        class_2338 base = ground.method_10084();
        world.method_8652(ground, DEEPSLATE, 3);
        // Blocking the space above the base makes the first placement fail, because the vase needs
        // two free blocks.
        world.method_8652(base.method_10084(), DEEPSLATE, 3);
        assertNull(place(world, player, ground, class_2350.field_11036, AncestralBlocks.ANXIOUS_VASE));
        world.method_8652(base.method_10084(), AIR, 3);

        assertNotNull(place(world, player, ground, class_2350.field_11036, AncestralBlocks.ANXIOUS_VASE));
        class_2680 upper = world.method_8320(base.method_10084());
        assertTrue(upper.method_27852(AncestralBlocks.ANXIOUS_VASE));
        // The block above must hold the upper HALF constant and share the base's facing, so both
        // halves turn together.
        assertEquals(class_2756.field_12609, upper.method_11654(AnxiousVaseBlock.HALF));
        assertEquals(world.method_8320(base).method_11654(AnxiousVaseBlock.FACING), upper.method_11654(AnxiousVaseBlock.FACING));

        player.setGameMode(class_1934.CREATIVE);
        player.method_6122(class_1268.field_5808, new class_1799(AncestralItems.SOUL_SHARD, 5));
        // Shards are used on the upper half. The check below reads the base's block entity, so the
        // upper half must pass item use down to the base.
        world.method_8320(base.method_10084()).method_55781(world, player, hit(base.method_10084(), class_2350.field_11043));
        VaseBlockEntity contents = (VaseBlockEntity) world.method_8321(base);
        // Creative mode keeps the hand stack unchanged, but the base's slot 0 must still get all 5
        // shards.
        assertEquals(5, contents.method_5438(0).method_7947());

        // Removing only the upper half, with no player involved, must remove the base too and
        // scatter its 5 shards exactly once.
        world.method_8652(base.method_10084(), AIR, 3);
        assertSame(AIR, world.method_8320(base));
        assertEquals(5, dropped(world, base, AncestralItems.SOUL_SHARD));

        // broken in survival, by either half, the vase drops its base loot once
        player.setGameMode(class_1934.SURVIVAL);
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // Run 0 breaks the base (floor + 1) and run 1 breaks the upper half (floor + 2). Each must
        // clear both blocks and drop exactly one vase item at the base.
        for (int half = 0; half < 2; half++) {
            // Floors at x = 20 and x = 40 keep each run's drops outside the other's 4-block
            // search.
            class_2338 floor = new class_2338(20 * (half + 1), 63, 0);
            world.method_8652(floor, DEEPSLATE, 3);
            assertNotNull(place(world, player, floor, class_2350.field_11036, AncestralBlocks.ANXIOUS_VASE));
            breakBlock(world, floor.method_10086(1 + half), player);
            assertSame(AIR, world.method_8320(floor.method_10084()));
            assertSame(AIR, world.method_8320(floor.method_10086(2)));
            assertEquals(1, dropped(world, floor.method_10084(), AncestralBlocks.ANXIOUS_VASE.method_8389()));
        }

        // placed in water, its upper half keeps the water and leaves it when the vase is broken
        class_2680 water = class_2246.field_10382.method_9564();
        class_2338 pool = new class_2338(60, 63, 0);
        world.method_8652(pool, DEEPSLATE, 3);
        world.method_8652(pool.method_10084(), water, 3);
        world.method_8652(pool.method_10086(2), water, 3);
        assertNotNull(place(world, player, pool, class_2350.field_11036, AncestralBlocks.ANXIOUS_VASE));
        // After placement the upper position must still report water, meaning the upper half took
        // on the water it replaced.
        assertTrue(world.method_22351(pool.method_10086(2)));
        // Breaking the base removes the upper half too. breakBlock's fluid replacement must then
        // put back the exact water state asserted next.
        breakBlock(world, pool.method_10084(), player);
        assertSame(water, world.method_8320(pool.method_10086(2)));
    }

    // B10: the three-tall vase needs both spaces above; breaking its middle part in survival
    // drops the base's loot once and clears all three parts.
    @Test
    void hystericalVaseNeedsTwoSpacesAndBreaksOnce() {
        class_3218 world = TestGame.overworld();
        class_1657 player = survivor(world, new class_2338(3, 64, 0));
        class_2338 ground = new class_2338(0, 63, 0);
        class_2338 base = ground.method_10084();
        world.method_8652(ground, DEEPSLATE, 3);
        // Blocking the space two above the base makes placement fail, so the three-tall vase
        // checks both spaces.
        world.method_8652(base.method_10086(2), DEEPSLATE, 3);
        assertNull(place(world, player, ground, class_2350.field_11036, AncestralBlocks.HYSTERICAL_VASE));
        world.method_8652(base.method_10086(2), AIR, 3);

        assertNotNull(place(world, player, ground, class_2350.field_11036, AncestralBlocks.HYSTERICAL_VASE));
        assertEquals(TripleBlockProp.MIDDLE, world.method_8320(base.method_10084()).method_11654(HystericalVaseBlock.TRIPLE));
        assertEquals(TripleBlockProp.UPPER, world.method_8320(base.method_10086(2)).method_11654(HystericalVaseBlock.TRIPLE));

        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        // Breaking the middle part, with an empty hand, must clear base, middle and upper and drop
        // one vase at the base.
        breakBlock(world, base.method_10084(), player);
        for (int dy = 0; dy < 3; dy++) {
            assertSame(AIR, world.method_8320(base.method_10086(dy)));
        }
        assertEquals(1, dropped(world, base, AncestralBlocks.HYSTERICAL_VASE.method_8389()));

        // B10: exploded, or its base broken without a player, it drops one vase too
        for (int way = 0; way < 2; way++) {
            class_2338 floor = new class_2338(20 * (way + 1), 63, 0);
            world.method_8652(floor, DEEPSLATE, 3);
            assertNotNull(place(world, player, floor, class_2350.field_11036, AncestralBlocks.HYSTERICAL_VASE));
            if (way == 0) {
                // Run 0 explodes at the base's centre (x 20.5, y 64.5) with no source entity. Run
                // 1 breaks the base through the world with drops enabled and no player.
                world.method_8537(null, 20.5, 64.5, 0.5, 1.5F, false, class_1937.class_7867.field_40890);
            } else {
                world.method_22352(floor.method_10084(), true);
            }
            // Checks floor + 3, the upper part, so a leftover top piece would fail even if the
            // lower parts are gone.
            assertSame(AIR, world.method_8320(floor.method_10086(3)));
            assertEquals(1, dropped(world, floor.method_10084(), AncestralBlocks.HYSTERICAL_VASE.method_8389()));
        }
    }

    // B11: suspicious soul sand carries the vanilla brushable block entity, which yields an item
    // of chests/valley_ruin_archeology when brushed; water above it becomes an upward bubble
    // column; mobs do not path through it.
    @Test
    void suspiciousSoulSandHidesLootAndBubbles() {
        class_3218 world = TestGame.overworld();
        class_1657 player = survivor(world, new class_2338(3, 64, 0));
        class_2338 pos = new class_2338(0, 63, 0);
        world.method_8652(pos, AncestralBlocks.SUSPICIOUS_SOUL_SAND.method_9564(), 3);

        class_8174 brushable = assertInstanceOf(class_8174.class, world.method_8321(pos));
        // Brushing with the player must yield exactly one item entity within 2 blocks, and its
        // item must come from the loot table listed next.
        brushable.method_49220(player);
        List<class_1542> found = world.method_8390(class_1542.class, new class_238(pos).method_1014(2), e -> true);
        assertEquals(1, found.size());
        Set<class_1792> table = Set.of(AncestralItems.NOISE_POTTERY_SHERD, AncestralItems.RATTLE_POTTERY_SHERD,
                AncestralItems.SOUL_SHARD, AncestralItems.ROUGH_SOUL_SHARD, AncestralItems.MEANDER_ARMOR_TRIM_SMITHING_TEMPLATE,
                AncestralItems.DREG_ARMOR_TRIM_SMITHING_TEMPLATE, AncestralItems.MUSIC_DISC_TANGO);
        assertTrue(table.contains(found.get(0).method_6983().method_7909()));

        // This pathing check must be false for the soul sand's state.
        assertFalse(world.method_8320(pos).method_26171(class_10.field_50));

        world.method_8652(pos.method_10086(2), class_2246.field_10382.method_9564(), 3);
        world.method_8652(pos.method_10084(), class_2246.field_10382.method_9564(), 3);
        // Twenty ticks give the water blocks time to run their scheduled updates and become bubble
        // columns.
        tick(world, 20);
        for (int dy = 1; dy <= 2; dy++) {
            class_2680 column = world.method_8320(pos.method_10086(dy));
            // The state's text is the failure message, so a wrong block or property shows in the
            // test output.
            assertTrue(column.method_27852(class_2246.field_10422), column.toString());
            // Both column blocks must have this boolean property false.
            assertFalse(column.method_11654(class_2258.field_11442));
        }
    }

    // B12: a mob stepping on the fangs is bitten 6 ticks later (damage and slowness); an item on
    // them is swallowed at tick 16 and the trap then cools down.
    @Test
    void sculkFangsBiteMobsAndSwallowItems() {
        class_3218 world = TestGame.overworld();
        class_2338 pos = new class_2338(0, 63, 0);
        SculkFangsBlockEntity fangs = fangs(world, pos);
        class_1657 player = survivor(world, pos.method_10084());
        float health = player.method_6032();

        // Calls the step callback directly, so the timing below counts from this exact tick.
        AncestralBlocks.SCULK_FANGS_BLOCK.method_9591(world, pos, world.method_8320(pos), player);
        tick(world, 5);
        // After 5 ticks there is no damage yet, and the 6th tick must land the bite: health drops
        // by exactly 6.0 and slowness is applied.
        assertEquals(health, player.method_6032());
        tick(world, 1);
        assertEquals(health - 6.0F, player.method_6032(), 0.001F);
        assertTrue(player.method_6026().stream().anyMatch(e -> e.getEffectType() == class_1294.field_5909));
        // Another 26 ticks (32 since the step) must bring the fangs back to mode NONE.
        tick(world, 26);
        assertEquals(SculkFangsBlockEntity.ActionMode.NONE, fangs.getMode());

        // The player steps off onto the floor at (3.5, 64, 3.5), so only the item is on the trap
        // for the next phase.
        player.method_5814(3.5, 64.0, 3.5);
        class_1542 item = new class_1542(world, 0.5, 64.0, 0.5, new class_1799(AncestralItems.SOUL_SHARD, 3));
        world.method_8649(item);
        AncestralBlocks.SCULK_FANGS_BLOCK.method_9591(world, pos, world.method_8320(pos), item);
        tick(world, 16);
        // At tick 16 the item entity is removed and its whole stack of 3 sits in the fangs' slot
        // 0.
        assertTrue(item.method_31481());
        assertEquals(3, fangs.method_5438(0).method_7947());
        tick(world, 16);
        // Sixteen ticks after the swallow, the block entity reports cooldown. The block state's
        // COOLDOWN property follows one tick later.
        assertTrue(fangs.isInCooldown());
        tick(world, 1);
        assertTrue(world.method_8320(pos).method_11654(SculkFangsBlock.COOLDOWN));
    }

    // B12: no bite during the cooldown, none for a creative player, and none for a mob that has
    // stepped off before the bite lands.
    @Test
    void sculkFangsSpareCooldownCreativeAndLeavers() {
        class_3218 world = TestGame.overworld();
        class_2338 pos = new class_2338(0, 63, 0);
        SculkFangsBlockEntity fangs = fangs(world, pos);
        class_1657 player = survivor(world, pos.method_10084());
        float health = player.method_6032();

        player.setGameMode(class_1934.CREATIVE);
        // A creative player must not start the trap at all: the mode stays NONE right away.
        AncestralBlocks.SCULK_FANGS_BLOCK.method_9591(world, pos, world.method_8320(pos), player);
        assertEquals(SculkFangsBlockEntity.ActionMode.NONE, fangs.getMode());

        player.setGameMode(class_1934.SURVIVAL);
        AncestralBlocks.SCULK_FANGS_BLOCK.method_9591(world, pos, world.method_8320(pos), player);
        // The survival player leaves before the 6-tick bite lands. The 32 ticks that follow must
        // leave health unchanged.
        player.method_5814(3.5, 64.0, 3.5);
        tick(world, 32);
        assertEquals(health, player.method_6032());

        class_1542 item = new class_1542(world, 0.5, 64.0, 0.5, new class_1799(AncestralItems.SOUL_SHARD, 1));
        world.method_8649(item);
        AncestralBlocks.SCULK_FANGS_BLOCK.method_9591(world, pos, world.method_8320(pos), item);
        // The swallowed item starts the trap's cooldown. The player's step during it must leave
        // the mode NONE and cause no damage over the next 10 ticks.
        tick(world, 32);
        player.method_5814(0.5, 64.0, 0.5);
        AncestralBlocks.SCULK_FANGS_BLOCK.method_9591(world, pos, world.method_8320(pos), player);
        assertEquals(SculkFangsBlockEntity.ActionMode.NONE, fangs.getMode());
        tick(world, 10);
        assertEquals(health, player.method_6032());
    }

    // B13: a paleshelf hangs on the sturdy side it is placed against, is refused with no support,
    // and falls off when its support goes.
    @Test
    void paleshelfHangsOnASturdyWall() {
        class_3218 world = TestGame.overworld();
        class_1657 player = survivor(world, new class_2338(-3, 64, 0));
        class_2338 wall = new class_2338(1, 64, 0);
        class_2338 shelf = new class_2338(0, 64, 0);
        // With no wall next to the target spot there is no support, so placement must be refused.
        assertNull(place(world, player, shelf, class_2350.field_11036, AncestralBlocks.PALESHELF));

        world.method_8652(wall, DEEPSLATE, 3);
        // Clicking a side of the wall at x = 1 puts the shelf in the adjacent space (0, 64, 0).
        // Its FACING must equal the clicked side.
        class_2680 placed = place(world, player, wall, class_2350.field_11039, AncestralBlocks.PALESHELF);
        assertNotNull(placed);
        assertEquals(class_2350.field_11039, placed.method_11654(PaleshelfBlock.FACING));
        assertSame(placed, world.method_8320(shelf));

        // Removing the wall must make the shelf drop at once, through the neighbour update from
        // the flag-3 write.
        world.method_8652(wall, AIR, 3);
        assertSame(AIR, world.method_8320(shelf));
    }

    // B13: in the dark a shelf grows large and spreads to a supported spot nearby on random
    // ticks; in full light it does neither.
    @Test
    void paleshelfGrowsAndSpreadsOnlyInTheDark() {
        // The same scene runs twice, once dark and once lit, and the results are compared against
        // the flag.
        for (boolean dark : new boolean[] {true, false}) {
            class_3218 world = TestGame.overworld();
            class_2338 shelf = new class_2338(0, 64, 0);
            // A 5 by 5 deepslate wall at x = 1 (y 62 to 66, z -2 to 2) gives the shelf and its
            // spread spots support.
            for (int y = 62; y <= 66; y++) {
                for (int z = -2; z <= 2; z++) {
                    world.method_8652(new class_2338(1, y, z), DEEPSLATE, 3);
                    // Only in the dark run, a roof at y = 66 over x -2 to 0 and z -2 to 2 shades
                    // the shelf. The && dark in the loop condition skips it in the lit run.
                    for (int x = -2; x <= 0 && dark; x++) {
                        if (y == 66) {
                            world.method_8652(new class_2338(x, y, z), DEEPSLATE, 3);
                        }
                    }
                }
            }
            world.method_8652(shelf, AncestralBlocks.PALESHELF.method_9564().method_11657(PaleshelfBlock.FACING, class_2350.field_11039), 3);
            // Six hundred random ticks are run straight on the shelf's current state, re-read each
            // time so growth seen in earlier ticks is kept.
            for (int i = 0; i < 600; i++) {
                class_2680 state = world.method_8320(shelf);
                state.method_26199(world, shelf, world.field_9229);
            }
            int shelves = 0;
            // Counts shelves in the 3 by 3 by 3 cube around the original one. Each one found must
            // be able to stay where it is, so spreading only picks supported spots.
            for (class_2338 p : class_2338.method_10097(shelf.method_10069(-1, -1, -1), shelf.method_10069(1, 1, 1))) {
                if (world.method_8320(p).method_27852(AncestralBlocks.PALESHELF)) {
                    shelves++;
                    assertTrue(world.method_8320(p).method_26184(world, p));
                }
            }
            assertEquals(dark, world.method_8320(shelf).method_11654(PaleshelfBlock.LARGE));
            // Dark means LARGE and at least one spread shelf. Lit means neither.
            assertEquals(dark, shelves > 1, "shelves: " + shelves);
        }
    }

    // B14: a petrified flower stands only on covered deepslate and shatters when a mob runs into
    // it fast; a sculk coral fan needs a solid floor; the tall sculk coral is placed as two
    // halves that go together.
    @Test
    void plantsKeepToTheirGround() {
        class_3218 world = TestGame.overworld();
        class_1657 player = survivor(world, new class_2338(-3, 64, 0));
        class_2338 flower = new class_2338(0, 64, 0);
        world.method_8652(flower.method_10074(), DEEPSLATE, 3);
        // Plain deepslate is not enough ground for the flower, while covered deepslate is.
        assertFalse(AncestralBlocks.PETRIFIED_FLOWER.method_9564().method_26184(world, flower));
        world.method_8652(flower.method_10074(), AncestralBlocks.COVERED_DEEPSLATE.method_9564(), 3);
        assertNotNull(place(world, player, flower.method_10074(), class_2350.field_11036, AncestralBlocks.PETRIFIED_FLOWER));
        // A velocity of 1.0 along x and 0.5 along z is fast enough that the collision callback
        // must shatter the flower.
        player.method_18800(1.0, 0.0, 0.5);
        class_2680 state = world.method_8320(flower);
        state.method_26204().method_9548(state, world, flower, player);
        assertSame(AIR, world.method_8320(flower));

        class_2338 fan = new class_2338(4, 64, 0);
        assertFalse(AncestralBlocks.SCULK_CORAL_FAN.method_9564().method_26184(world, fan));
        world.method_8652(fan.method_10074(), DEEPSLATE, 3);
        assertNotNull(place(world, player, fan.method_10074(), class_2350.field_11036, AncestralBlocks.SCULK_CORAL_FAN));
        // Removing the floor must remove the fan through the neighbour update.
        world.method_8652(fan.method_10074(), AIR, 3);
        assertSame(AIR, world.method_8320(fan));

        class_2338 coral = new class_2338(8, 64, 0);
        world.method_8652(coral.method_10074(), DEEPSLATE, 3);
        assertNotNull(place(world, player, coral.method_10074(), class_2350.field_11036, AncestralBlocks.SCULK_CORAL));
        class_2680 upper = world.method_8320(coral.method_10084());
        assertTrue(upper.method_27852(AncestralBlocks.SCULK_CORAL));
        assertEquals(class_2756.field_12609, upper.method_11654(net.minecraft.class_2320.field_10929));
        // Removing only the upper coral half must also clear the lower half.
        world.method_8652(coral.method_10084(), AIR, 3);
        assertSame(AIR, world.method_8320(coral));
    }

    // B14: a slow or spectating mob leaves the petrified flower whole, a hard landing shatters it,
    // losing covered deepslate drops it, and the tall coral needs room for its upper half.
    @Test
    void plantsBreakOnlyWhenTheyShould() {
        class_3218 world = TestGame.overworld();
        class_1657 player = survivor(world, new class_2338(-3, 64, 0));
        class_2338 flower = new class_2338(0, 64, 0);
        world.method_8652(flower.method_10074(), AncestralBlocks.COVERED_DEEPSLATE.method_9564(), 3);
        world.method_8652(flower, AncestralBlocks.PETRIFIED_FLOWER.method_9564(), 3);
        class_2680 state = world.method_8320(flower);
        // A slow push (0.3, -0.1, 0) and a fast push by a spectator must both leave the very same
        // state in place.
        player.method_18800(0.3, -0.1, 0.0);
        state.method_26204().method_9548(state, world, flower, player);
        player.setGameMode(class_1934.SPECTATOR);
        player.method_18800(2.0, 0.0, 0.0);
        state.method_26204().method_9548(state, world, flower, player);
        assertSame(state, world.method_8320(flower));
        player.setGameMode(class_1934.SURVIVAL);
        player.method_18800(0.0, -0.7, 0.0);
        // A hard landing, a fall of 3.0 with downward velocity, must shatter the flower.
        state.method_26204().method_9554(world, state, flower, player, 3.0F);
        assertSame(AIR, world.method_8320(flower));

        // The grass is placed over the covered deepslate still at flower minus 1. Swapping that
        // floor for plain deepslate must remove it.
        world.method_8652(flower, AncestralBlocks.PETRIFIED_GRASS.method_9564(), 3);
        world.method_8652(flower.method_10074(), DEEPSLATE, 3);
        assertSame(AIR, world.method_8320(flower));

        class_2338 coral = new class_2338(8, 64, 0);
        world.method_8652(coral.method_10074(), DEEPSLATE, 3);
        // A block right above the coral's base leaves no room for the upper half, so placement is
        // refused.
        world.method_8652(coral.method_10084(), DEEPSLATE, 3);
        assertNull(place(world, player, coral.method_10074(), class_2350.field_11036, AncestralBlocks.SCULK_CORAL));

        // B14: broken by either half in survival, or left without a floor, the tall coral drops one
        for (int way = 0; way < 3; way++) {
            // At x = 20, 30 and 40, each 4-block search (x 16 to 25, 26 to 35, 36 to 45) only
            // covers its own run.
            class_2338 at = new class_2338(20 + 10 * way, 64, 0);
            world.method_8652(at.method_10074(), DEEPSLATE, 3);
            assertNotNull(place(world, player, at.method_10074(), class_2350.field_11036, AncestralBlocks.SCULK_CORAL));
            if (way < 2) {
                breakBlock(world, at.method_10086(way), player);
            } else {
                world.method_8652(at.method_10074(), AIR, 3);
            }
            assertSame(AIR, world.method_8320(at.method_10084()));
            assertEquals(1, dropped(world, at, AncestralBlocks.SCULK_CORAL.method_8389()));
        }
    }

    // B15: a shard crystal faces the face it was put on and needs a full cube behind it; it goes
    // when that support goes.
    @Test
    void shardCrystalsAttachToAFullCube() {
        class_3218 world = TestGame.overworld();
        class_1657 player = survivor(world, new class_2338(-3, 64, 0));
        class_2338 support = new class_2338(0, 64, 0);
        world.method_8652(support, DEEPSLATE, 3);

        // FACING must equal the clicked side, whether the crystal sits on top of the support or on
        // one of its sides.
        class_2680 onTop = place(world, player, support, class_2350.field_11036, AncestralBlocks.SOUL_SHARD_CRYSTAL);
        assertEquals(class_2350.field_11036, onTop.method_11654(CrystalBlock.FACING));
        class_2680 onSide = place(world, player, support, class_2350.field_11043, AncestralBlocks.ECHO_SHARD_CRYSTAL);
        assertEquals(class_2350.field_11043, onSide.method_11654(CrystalBlock.FACING));
        assertSame(onSide, world.method_8320(support.method_10093(class_2350.field_11043)));

        class_2338 slabLike = new class_2338(5, 64, 0);
        world.method_8652(slabLike, AncestralBlocks.SCULK_PEDESTAL.method_9564(), 3);
        // The sculk pedestal is not a full cube, so placing a crystal on it is refused.
        assertNull(place(world, player, slabLike, class_2350.field_11036, AncestralBlocks.SOUL_SHARD_CRYSTAL));

        // Removing the support must remove both crystals attached to it.
        world.method_8652(support, AIR, 3);
        assertSame(AIR, world.method_8320(support.method_10084()));
        assertSame(AIR, world.method_8320(support.method_10093(class_2350.field_11043)));
    }

    // B16: the petrified signs carry the mod's sign block-entity types; the hanging ones have
    // line height 9 and line width 60.
    @Test
    void petrifiedSignsUseTheModsSignTypes() {
        class_3218 world = TestGame.overworld();
        class_2338 sign = new class_2338(0, 64, 0);
        class_2338 wallSign = new class_2338(2, 64, 0);
        class_2338 hanging = new class_2338(4, 64, 0);
        class_2338 wallHanging = new class_2338(6, 64, 0);
        world.method_8652(sign, AncestralBlocks.PETRIFIED_SIGN.method_9564(), 3);
        world.method_8652(wallSign, AncestralBlocks.PETRIFIED_WALL_SIGN.method_9564(), 3);
        world.method_8652(hanging, AncestralBlocks.PETRIFIED_HANGING_SIGN.method_9564(), 3);
        world.method_8652(wallHanging, AncestralBlocks.PETRIFIED_WALL_HANGING_SIGN.method_9564(), 3);

        // Standing and wall signs must share one block-entity type, and that type's block set must
        // list each block, so the type is valid for every block carrying it.
        for (class_2338 pos : List.of(sign, wallSign)) {
            class_2586 be = assertInstanceOf(PetrifiedSignBlockEntity.class, world.method_8321(pos));
            assertSame(AncestralBlockEntities.PETRIFIED_SIGN, be.method_11017());
            assertTrue(((BlockEntityTypeAccessor) be.method_11017()).getBlocks().contains(world.method_8320(pos).method_26204()));
        }
        for (class_2338 pos : List.of(hanging, wallHanging)) {
            PetrifiedHangingSignBlockEntity be = assertInstanceOf(PetrifiedHangingSignBlockEntity.class, world.method_8321(pos));
            assertSame(AncestralBlockEntities.PETRIFIED_HANGING_SIGN, be.method_11017());
            assertTrue(((BlockEntityTypeAccessor) be.method_11017()).getBlocks().contains(world.method_8320(pos).method_26204()));
            // The hanging signs must report line height 9 and line width 60 from their block
            // entity.
            assertEquals(9, be.method_45469());
            assertEquals(60, be.method_45470());
        }
    }
}

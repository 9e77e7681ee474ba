package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.blockentity.AncientBellBlockEntity;
import com.rallazo.blockentity.PedestalBlockEntity;
import com.rallazo.blockentity.VaseBlockEntity;
import com.rallazo.blocks.AncientBellBlock;
import com.rallazo.blocks.EerieBeaconBlock;
import com.rallazo.blocks.PedestalBlock;
import com.rallazo.blocks.ProximitySensorBlock;
import com.rallazo.entity.FallingBell;
import com.rallazo.entity.SoulArrowEntity;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.EerieBeaconRegistry;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_4140;
import net.minecraft.class_7260;

import org.junit.jupiter.api.Test;

class BlockJobsTest {
    private static final class_2680 AIR = class_2246.field_10124.method_9564();

    // ---- the host's part, in small steps ----

    private static class_3965 hit(class_2338 pos) {
        return new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false);
    }

    /** A player using the block at pos (the block's use override, as the interaction manager calls it). */
    private static class_1269 use(class_3218 world, class_2338 pos, class_1657 player) {
        return world.method_8320(pos).method_55781(world, player, hit(pos));
    }

    private static void hold(class_1657 player, class_1792 item, int count) {
        player.method_6122(class_1268.field_5808, count == 0 ? class_1799.field_8037 : new class_1799(item, count));
    }

    /** Places block from the player's hand at pos as a block item does; null when the block refuses. */
    private static class_2680 place(class_3218 world, class_1657 player, class_2338 pos, class_2248 block) {
        hold(player, block.method_8389(), 1);
        class_1750 ctx = new class_1750(new class_1838(player, class_1268.field_5808, hit(pos)));
        class_2680 state = block.method_9605(ctx);
        if (state != null) {
            world.method_8652(ctx.method_8037(), state, 11);
            block.method_9567(world, ctx.method_8037(), state, player, ctx.method_8041());
        }
        return state;
    }

    private static void floor(class_3218 world, int y, int radius) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                world.method_8652(new class_2338(x, y, z), class_2246.field_28888.method_9564(), 3);
            }
        }
    }

    private static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.method_18765(() -> true);
        }
    }

    private static <T extends class_1297> List<T> around(class_3218 world, Class<T> type, class_2338 pos, double radius) {
        return world.method_8390(type, new class_238(pos).method_1014(radius), e -> true);
    }

    private static int dropped(class_3218 world, class_2338 pos, class_1792 item) {
        return around(world, class_1542.class, pos, 3).stream().filter(e -> e.method_6983().method_31574(item))
                .mapToInt(e -> e.method_6983().method_7947()).sum();
    }

    private static boolean darkened(class_1657 player) {
        return player.method_6026().stream().anyMatch(e -> e.getEffectType().toString().equals("minecraft:darkness"));
    }

    private static class_2338 bellUnderCeiling(class_3218 world, class_1657 player, class_2338 upper) {
        world.method_8652(upper.method_10084(), class_2246.field_28888.method_9564(), 3);
        place(world, player, upper, AncestralBlocks.ANCIENT_BELL);
        return upper;
    }

    // B1: the sculk pedestal keeps one item from the hand, hands it back on sneak-use, gives a
    // comparator 15/0, saves and loads the item, and scatters it when the block is replaced.
    @Test
    void pedestalStoresOneItemAndGivesItBack() {
        class_3218 world = TestGame.overworld();
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8652(pos, AncestralBlocks.SCULK_PEDESTAL.method_9564(), 3);
        class_1657 player = TestGame.player(world, 0.5, 64, 2.5);

        assertEquals(class_1269.field_5811, use(world, pos, player), "empty pedestal, empty hand");
        hold(player, class_1802.field_8725, 5);
        assertEquals(class_1269.field_21466, use(world, pos, player));
        PedestalBlockEntity pedestal = (PedestalBlockEntity) world.method_8321(pos);
        assertEquals(4, player.method_6047().method_7947());
        assertEquals(1, pedestal.getStack().method_7947());
        assertTrue(world.method_8320(pos).method_11654(PedestalBlock.HAS_ITEM));
        assertEquals(15, AncestralBlocks.SCULK_PEDESTAL.method_9572(world.method_8320(pos), world, pos));

        // saved and loaded into a fresh block entity
        class_2487 nbt = pedestal.method_38244(world.method_30349());
        PedestalBlockEntity loaded = new PedestalBlockEntity(pos, world.method_8320(pos));
        loaded.method_58690(nbt, world.method_30349());
        assertTrue(loaded.getStack().method_31574(class_1802.field_8725));
        assertEquals(1, loaded.getStack().method_7947());

        hold(player, class_1802.field_8725, 0);
        player.method_5660(true);
        assertEquals(class_1269.field_21466, use(world, pos, player));
        assertTrue(player.method_6047().method_31574(class_1802.field_8725));
        assertFalse(pedestal.hasItem());
        assertFalse(world.method_8320(pos).method_11654(PedestalBlock.HAS_ITEM));
        assertEquals(0, AncestralBlocks.SCULK_PEDESTAL.method_9572(world.method_8320(pos), world, pos));
        assertSame(AncestralBlocks.SCULK_PEDESTAL, world.method_8320(pos).method_26204(), "sneak-taking is no trap");

        hold(player, class_1802.field_38746, 1);
        use(world, pos, player);
        world.method_8652(pos, AIR, 3);
        assertEquals(1, dropped(world, pos, class_1802.field_38746));
        assertNull(world.method_8321(pos));
    }

    // B2: grabbing the stored item without sneaking springs the trap: the pedestal breaks, its
    // item is scattered, a warden is called and the players around are darkened.
    @Test
    void pedestalGrabWithoutSneakingCallsAWarden() {
        class_3218 world = TestGame.overworld();
        floor(world, 63, 6);
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8652(pos, AncestralBlocks.SCULK_PEDESTAL.method_9564(), 3);
        class_1657 player = TestGame.player(world, 0.5, 64, 2.5);
        hold(player, AncestralItems.ANCIENT_MASK, 1);
        use(world, pos, player);

        assertEquals(class_1269.field_21466, use(world, pos, player));
        assertTrue(world.method_8320(pos).method_26215());
        assertEquals(1, dropped(world, pos, AncestralItems.ANCIENT_MASK));
        assertEquals(1, around(world, class_7260.class, pos, 12).size());
        assertTrue(darkened(player));
    }

    // B2: swapping in a lower-rarity item springs the trap even when the hand keeps items and the
    // inventory takes the stored one; an equal or higher rarity swaps quietly, and breaking the
    // pedestal springs it too.
    @Test
    void pedestalSwapAndBreakTrap() {
        class_3218 world = TestGame.overworld();
        floor(world, 63, 6);
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8652(pos, AncestralBlocks.SCULK_PEDESTAL.method_9564(), 3);
        class_1657 player = TestGame.player(world, 0.5, 64, 2.5);
        hold(player, class_1802.field_8725, 2);
        use(world, pos, player);

        // equal rarity (common for common): swapped, no trap
        hold(player, class_1802.field_38746, 3);
        use(world, pos, player);
        assertTrue(((PedestalBlockEntity) world.method_8321(pos)).getStack().method_31574(class_1802.field_38746));
        assertEquals(1, countInInventory(player, class_1802.field_8725));
        assertTrue(around(world, class_7260.class, pos, 12).isEmpty());

        // higher rarity in from a hand of one: no trap; the shard goes into the emptied hand
        hold(player, AncestralItems.ANCIENT_MASK, 1);
        use(world, pos, player);
        assertTrue(player.method_6047().method_31574(class_1802.field_38746));
        assertTrue(around(world, class_7260.class, pos, 12).isEmpty());

        // lower rarity in, two in hand and room in the inventory: the trap fires
        hold(player, class_1802.field_8725, 2);
        use(world, pos, player);
        assertTrue(world.method_8320(pos).method_26215());
        assertEquals(1, around(world, class_7260.class, pos, 12).size());
        assertEquals(1, countInInventory(player, AncestralItems.ANCIENT_MASK));

        // breaking a pedestal is a trap as well
        class_3218 other = TestGame.overworld();
        floor(other, 63, 6);
        other.method_8652(pos, AncestralBlocks.SCULK_PEDESTAL.method_9564(), 3);
        class_1657 breaker = TestGame.player(other, 0.5, 64, 2.5);
        AncestralBlocks.SCULK_PEDESTAL.method_9576(other, pos, other.method_8320(pos), breaker);
        assertTrue(other.method_8320(pos).method_26215());
        assertEquals(1, around(other, class_7260.class, pos, 12).size());
        assertTrue(darkened(breaker));
    }

    private static int countInInventory(class_1657 player, class_1792 item) {
        int count = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                count += stack.method_7947();
            }
        }
        return count;
    }

    // B3: the ancient bell goes in as two halves under a ceiling, and losing one half removes the other.
    @Test
    void bellPlacesTwoHalvesAndBreaksAsOne() {
        class_3218 world = TestGame.overworld();
        class_1657 player = TestGame.player(world, 0.5, 64, 3.5);
        class_2338 upper = bellUnderCeiling(world, player, new class_2338(0, 65, 0));
        class_2338 lower = upper.method_10074();

        assertEquals(class_2756.field_12609, world.method_8320(upper).method_11654(AncientBellBlock.HALF));
        assertEquals(class_2756.field_12607, world.method_8320(lower).method_11654(AncientBellBlock.HALF));
        assertInstanceOf(AncientBellBlockEntity.class, world.method_8321(upper));
        assertNull(world.method_8321(lower));

        world.method_22352(lower, false);
        assertTrue(world.method_8320(upper).method_26215());
        assertNull(world.method_8321(upper));

        // no ceiling, or no room below: the placement is refused
        assertNull(place(world, player, new class_2338(5, 65, 0), AncestralBlocks.ANCIENT_BELL));
        world.method_8652(new class_2338(5, 66, 0), class_2246.field_28888.method_9564(), 3);
        world.method_8652(new class_2338(5, 64, 0), class_2246.field_28888.method_9564(), 3);
        assertNull(place(world, player, new class_2338(5, 65, 0), AncestralBlocks.ANCIENT_BELL));
    }

    // B4: ringing the bell pushes its swing away from the ringer and, 40 ticks later, calls a
    // warden when a deep dark area is near.
    @Test
    void bellRingSwingsAndCallsAWarden() {
        class_3218 world = TestGame.overworld();
        floor(world, 63, 9);
        class_2338 upper = new class_2338(0, 66, 0);
        world.setBiome(upper, class_1972.field_37543);
        class_1657 player = TestGame.player(world, 0.5, 64, 3.5);
        bellUnderCeiling(world, player, upper);
        AncientBellBlockEntity bell = (AncientBellBlockEntity) world.method_8321(upper);

        assertEquals(class_1269.field_5812, use(world, upper.method_10074(), player));
        long now = world.method_8510();
        assertEquals(now, bell.getAnchorTime());
        assertTrue(bell.getAngleZ(now + 5) < 0, "pushed north, away from the player south of it");
        assertEquals(0.0f, bell.getAngleX(now + 5), 1.0e-6f);
        // a client's copy, brought up to date from the bell's update data, swings alike
        AncientBellBlockEntity copy = new AncientBellBlockEntity(upper, world.method_8320(upper));
        copy.method_31662(world);
        copy.method_58690(bell.method_16887(world.method_30349()), world.method_30349());
        assertEquals(bell.getAngleZ(now + 5), copy.getAngleZ(now + 5));

        tick(world, 39);
        assertTrue(around(world, class_7260.class, upper, 30).isEmpty());
        tick(world, 1);
        assertEquals(1, around(world, class_7260.class, upper, 30).size());
    }

    // B4: a redstone rising edge rings once and a held signal does not ring again; a projectile
    // pushes the swing away from itself; a bell with wardens about sends them to it instead of
    // calling a new one; no deep dark, no warden.
    @Test
    void bellRedstoneAndProjectileRingAndWardenOrders() {
        class_3218 world = TestGame.overworld();
        floor(world, 63, 9);
        class_2338 upper = new class_2338(0, 66, 0);
        world.setBiome(upper, class_1972.field_37543);
        class_1657 player = TestGame.player(world, 0.5, 64, 3.5);
        bellUnderCeiling(world, player, upper);
        AncientBellBlockEntity bell = (AncientBellBlockEntity) world.method_8321(upper);
        class_7260 warden = class_1299.field_38095.method_5883(world);
        warden.method_5814(6.5, 64, 0.5);
        world.method_8649(warden);

        tick(world, 1);
        class_2680 sensor = AncestralBlocks.PROXIMITY_SENSOR.method_9564().method_11657(ProximitySensorBlock.POWER, 15);
        world.method_8652(new class_2338(1, 65, 0), sensor, 3);
        assertTrue(world.method_8320(upper.method_10074()).method_11654(AncientBellBlock.POWERED));
        assertEquals(world.method_8510(), bell.getAnchorTime());
        tick(world, 1);
        AncestralBlocks.ANCIENT_BELL.method_9612(world.method_8320(upper.method_10074()), world, upper.method_10074(),
                AncestralBlocks.PROXIMITY_SENSOR, new class_2338(1, 65, 0), false);
        assertNotEquals(world.method_8510(), bell.getAnchorTime(), "a held signal rings only once");

        tick(world, 30);
        SoulArrowEntity arrow = new SoulArrowEntity(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, -3.0, 65.5, 0.5, world);
        AncestralBlocks.ANCIENT_BELL.method_19286(world, world.method_8320(upper.method_10074()), hit(upper.method_10074()), arrow);
        long now = world.method_8510();
        assertEquals(now, bell.getAnchorTime());
        assertTrue(bell.getAngleX(now + 5) > 0, "pushed east, away from the arrow west of it");

        tick(world, 39);
        assertEquals(List.of(warden), around(world, class_7260.class, upper, 60));
        assertTrue(warden.method_18868().method_18904(class_4140.field_18445).isPresent());

        // far from any deep dark, ringing calls no warden
        class_3218 plain = TestGame.overworld();
        floor(plain, 63, 9);
        class_1657 ringer = TestGame.player(plain, 0.5, 64, 3.5);
        bellUnderCeiling(plain, ringer, upper);
        use(plain, upper, ringer);
        tick(plain, 40);
        assertTrue(around(plain, class_7260.class, upper, 60).isEmpty());
    }

    // B5: a bell whose ceiling goes falls as a FallingBell carrying both halves.
    @Test
    void bellWithoutCeilingFalls() {
        class_3218 world = TestGame.overworld();
        class_1657 player = TestGame.player(world, 0.5, 64, 3.5);
        class_2338 upper = bellUnderCeiling(world, player, new class_2338(0, 70, 0));
        class_2680 upperState = world.method_8320(upper);
        class_2680 lowerState = world.method_8320(upper.method_10074());

        world.method_8652(upper.method_10084(), AIR, 3);
        tick(world, 1);

        assertTrue(world.method_8320(upper).method_26215());
        assertTrue(world.method_8320(upper.method_10074()).method_26215());
        List<FallingBell> falling = around(world, FallingBell.class, upper, 4);
        assertEquals(1, falling.size());
        assertSame(upperState, falling.get(0).getUpperState());
        assertSame(lowerState, falling.get(0).getLowerState());
        // set 1.65 below the upper half, centred; its first fall step ran in the same tick
        assertEquals(0.5, falling.get(0).method_23317(), 1.0e-6);
        assertEquals(68.35 - 0.04, falling.get(0).method_23318(), 1.0e-4);

        // a bell held powered by redstone stays up without its ceiling
        class_2338 powered = bellUnderCeiling(world, player, new class_2338(8, 70, 0));
        world.method_8652(powered.method_10069(1, 0, 0),
                AncestralBlocks.PROXIMITY_SENSOR.method_9564().method_11657(ProximitySensorBlock.POWER, 15), 3);
        assertTrue(world.method_8320(powered).method_11654(AncientBellBlock.POWERED));
        world.method_8652(powered.method_10084(), AIR, 3);
        tick(world, 1);
        assertSame(AncestralBlocks.ANCIENT_BELL, world.method_8320(powered).method_26204());
    }

    // B6: echo shards raise the eerie beacon's POWER_LEVEL up to 3, an empty hand lowers it and
    // gives a shard back, redstone sets LIT, and placing/breaking adds/removes it in the registry.
    @Test
    void eerieBeaconPowerLevelsLitAndRegistry() {
        class_3218 world = TestGame.overworld();
        class_1657 player = TestGame.player(world, 0.5, 64, 3.5);
        class_2338 pos = new class_2338(40, 64, 40);
        place(world, player, pos, AncestralBlocks.EERIE_BEACON);
        assertTrue(iterated(world).contains(pos));

        hold(player, class_1802.field_38746, 5);
        for (int i = 0; i < 4; i++) {
            use(world, pos, player);
        }
        assertEquals(3, world.method_8320(pos).method_11654(EerieBeaconBlock.POWER_LEVEL));
        assertEquals(2, player.method_6047().method_7947(), "one shard per level, none past the top");
        assertEquals(15, world.method_8320(pos).method_26213());

        hold(player, class_1802.field_38746, 0);
        assertEquals(class_1269.field_21466, use(world, pos, player));
        assertEquals(2, world.method_8320(pos).method_11654(EerieBeaconBlock.POWER_LEVEL));
        assertTrue(player.method_6047().method_31574(class_1802.field_38746));

        // another item neither raises nor lowers it
        hold(player, class_1802.field_8725, 1);
        assertEquals(class_1269.field_5811, use(world, pos, player));
        assertEquals(2, world.method_8320(pos).method_11654(EerieBeaconBlock.POWER_LEVEL));

        // a creative player's shard is not used up
        player.setGameMode(class_1934.CREATIVE);
        hold(player, class_1802.field_38746, 1);
        use(world, pos, player);
        assertEquals(1, player.method_6047().method_7947());

        class_2338 sensor = pos.method_10069(1, 0, 0);
        world.method_8652(sensor, AncestralBlocks.PROXIMITY_SENSOR.method_9564().method_11657(ProximitySensorBlock.POWER, 15), 3);
        assertTrue(world.method_8320(pos).method_11654(EerieBeaconBlock.LIT));
        world.method_8652(sensor, AIR, 3);
        assertFalse(world.method_8320(pos).method_11654(EerieBeaconBlock.LIT));

        world.method_22352(pos, false);
        assertFalse(iterated(world).contains(pos));
    }

    private static List<class_2338> iterated(class_3218 world) {
        List<class_2338> list = new java.util.ArrayList<>();
        EerieBeaconRegistry.iterate(world).forEach(list::add);
        return list;
    }

    // B7: the proximity sensor's power comes from the nearest non-player mob within 16 blocks.
    @Test
    void proximitySensorPowerFromNearestMob() {
        class_3218 world = TestGame.overworld();
        floor(world, 63, 20);
        class_2338 pos = new class_2338(0, 64, 0);
        world.method_8652(pos, AncestralBlocks.PROXIMITY_SENSOR.method_9564(), 3);
        TestGame.player(world, 1.5, 64, 0.5);
        tick(world, 5);
        assertEquals(0, world.method_8320(pos).method_11654(ProximitySensorBlock.POWER), "players do not count");

        class_7260 far = class_1299.field_38095.method_5883(world);
        far.method_5814(12.5, 64.5, 0.5);
        world.method_8649(far);
        class_7260 near = class_1299.field_38095.method_5883(world);
        near.method_5814(0.5, 64.5, 3.7);
        world.method_8649(near);
        tick(world, 5);
        class_2680 state = world.method_8320(pos);
        assertEquals(13, state.method_11654(ProximitySensorBlock.POWER));
        assertTrue(state.method_11654(ProximitySensorBlock.LIT));
        assertEquals(13, state.method_26204().method_9603(state, world, pos, class_2350.field_11043));

        near.method_31472();
        far.method_31472();
        tick(world, 5);
        assertEquals(0, world.method_8320(pos).method_11654(ProximitySensorBlock.POWER));
        assertFalse(world.method_8320(pos).method_11654(ProximitySensorBlock.LIT));
    }

    // B8: a creative player stores a copy of the held stack in a vase, sneak-use drops it, and the
    // contents scatter when the vase is replaced.
    @Test
    void vaseStoresACopyForCreativePlayers() {
        class_3218 world = TestGame.overworld();
        class_2338 pos = new class_2338(0, 64, 0);
        class_1657 player = TestGame.player(world, 0.5, 64, 3.5);
        world.method_8652(pos, AncestralBlocks.DEJECTED_VASE.method_9564(), 3);
        VaseBlockEntity vase = (VaseBlockEntity) world.method_8321(pos);

        hold(player, class_1802.field_38746, 5);
        assertEquals(class_1269.field_5811, use(world, pos, player), "survival players cannot fill it");
        assertTrue(vase.method_5438(0).method_7960());

        player.setGameMode(class_1934.CREATIVE);
        assertEquals(class_1269.field_21466, use(world, pos, player));
        assertEquals(5, vase.method_5438(0).method_7947());
        assertEquals(5, player.method_6047().method_7947(), "a copy: the hand keeps its stack");

        hold(player, class_1802.field_8725, 2);
        use(world, pos, player);
        assertTrue(vase.method_5438(0).method_31574(class_1802.field_8725));
        assertEquals(5, dropped(world, pos, class_1802.field_38746), "the previous contents drop");

        player.method_5660(true);
        assertEquals(class_1269.field_21466, use(world, pos, player));
        assertTrue(vase.method_5438(0).method_7960());
        assertEquals(2, dropped(world, pos, class_1802.field_8725));

        player.method_5660(false);
        hold(player, class_1802.field_8725, 0);
        assertEquals(class_1269.field_5811, use(world, pos, player), "an empty hand stores nothing");

        hold(player, class_1802.field_38746, 3);
        use(world, pos, player);
        world.method_8652(pos, AIR, 3);
        assertEquals(8, dropped(world, pos, class_1802.field_38746));
    }
}

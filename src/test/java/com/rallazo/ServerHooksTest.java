package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.blocks.CrystalBlock;
import com.rallazo.blocks.EerieBeaconBlock;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEnchantments;
import com.rallazo.registry.AncestralItems;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4140;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class ServerHooksTest {
    private static void tick(MinecraftServer server, int times) {
        for (int i = 0; i < times; i++) {
            server.method_3748(() -> true);
        }
    }

    /** Deepslate under the blocks from x0 to x1 (z 0) at height y - 1. */
    private static void floor(class_3218 world, int x0, int x1, int y) {
        for (int x = x0; x <= x1; x++) {
            world.method_8652(new class_2338(x, y - 1, 0), class_2246.field_28888.method_9564(), 3);
        }
    }

    private static class_7260 warden(class_3218 world, double x, double y, double z) {
        class_7260 warden = class_1299.field_38095.method_5883(world);
        warden.method_5814(x, y, z);
        world.method_8649(warden);
        return warden;
    }

    /** A player at (x, y, z) looking along yaw/pitch with the stack in the main hand. */
    private static class_3222 holder(class_3218 world, double x, double y, double z, float yaw, float pitch, class_1799 stack) {
        class_3222 player = TestGame.player(world, x, y, z);
        player.method_36456(yaw);
        player.method_36457(pitch);
        player.method_6122(class_1268.field_5808, stack);
        return player;
    }

    private static class_1271<class_1799> useItem(class_3222 player) {
        return UseItemCallback.EVENT.invoker().interact(player, player.method_37908(), class_1268.field_5808);
    }

    private static int count(class_3222 player, class_1792 item) {
        int n = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (!s.method_7960() && s.method_31574(item)) {
                n += s.method_7947();
            }
        }
        return n;
    }

    private static List<class_7260> wardensNear(class_3218 world, class_2338 pos) {
        return world.method_8390(class_7260.class, new class_238(pos).method_1014(2.0), w -> true);
    }

    // S2: a lit eerie beacon discards mobs younger than 5 ticks inside its radius at the end of the
    // server tick; an older mob, a player and a mob outside the radius stay; unlit it removes nothing.
    @Test
    void litEerieBeaconClearsFreshMobs() {
        MinecraftServer server = TestGame.server();
        class_3218 world = server.method_3847(class_1937.field_25179);
        class_2338 pos = new class_2338(0, 64, 0);
        class_2680 lit = AncestralBlocks.EERIE_BEACON.method_9564().method_11657(EerieBeaconBlock.LIT, true)
                .method_11657(EerieBeaconBlock.POWER_LEVEL, 1);
        world.method_8652(pos, lit, 3);
        lit.method_26204().method_9567(world, pos, lit, null, new class_1799(AncestralBlocks.EERIE_BEACON.method_8389()));

        class_7260 fresh = warden(world, 3.5, 64, 0.5);
        class_7260 old = warden(world, -3.5, 64, 0.5);
        old.field_6012 = 100;
        class_7260 far = warden(world, 20.5, 64, 0.5);
        class_3222 player = TestGame.player(world, 0.5, 64, 3.5);
        tick(server, 1);

        assertTrue(fresh.method_31481());
        assertFalse(old.method_31481());
        assertFalse(far.method_31481());
        assertFalse(player.method_31481());

        // the older mob, saved with its chunk, loads again at age 0 and still stays
        class_2487 saved = old.method_5647(new class_2487());
        saved.method_10582("id", "minecraft:warden");
        old.method_31472();
        var loaded = class_1299.method_17842(saved, world, e -> world.method_8649(e) ? e : null);
        tick(server, 1);
        assertFalse(loaded.method_31481());

        world.method_8652(pos, lit.method_11657(EerieBeaconBlock.LIT, false), 3);
        class_7260 next = warden(world, 3.5, 64, 0.5);
        tick(server, 1);
        assertFalse(next.method_31481());
    }

    // S3: a stack of soul shards used on a sculk catalyst becomes as many echo shards; in creative
    // the shards are kept.
    @Test
    void soulShardsOnSculkCatalystBecomeEchoShards() {
        class_3218 world = TestGame.overworld();
        world.method_8652(new class_2338(0, 64, 0), class_2246.field_37570.method_9564(), 3);
        class_3222 player = holder(world, 0.5, 65, 0.5, 0, 90, new class_1799(AncestralItems.SOUL_SHARD, 12));

        class_1271<class_1799> result = useItem(player);
        assertEquals(class_1269.field_5812, result.method_5467());
        assertEquals(0, count(player, AncestralItems.SOUL_SHARD));
        assertEquals(12, count(player, class_1802.field_38746));

        class_3222 creative = holder(world, 0.5, 65, 0.5, 0, 90, new class_1799(AncestralItems.SOUL_SHARD, 5));
        creative.method_31549().field_7477 = true;
        useItem(creative);
        assertEquals(5, count(creative, AncestralItems.SOUL_SHARD));
        assertEquals(5, count(creative, class_1802.field_38746));
    }

    // S4: a soul shard used on a wall face places a soul shard crystal facing that face and uses one shard.
    @Test
    void shardOnBlockFacePlacesCrystal() {
        class_3218 world = TestGame.overworld();
        world.method_8652(new class_2338(0, 65, 2), class_2246.field_28888.method_9564(), 3);
        class_3222 player = holder(world, 0.5, 64, 0.5, 0, 0, new class_1799(AncestralItems.SOUL_SHARD, 4));

        class_1271<class_1799> result = useItem(player);
        assertEquals(class_1269.field_5812, result.method_5467());
        class_2680 placed = world.method_8320(new class_2338(0, 65, 1));
        assertSame(AncestralBlocks.SOUL_SHARD_CRYSTAL, placed.method_26204());
        assertEquals(class_2350.field_11043, placed.method_11654(CrystalBlock.FACING));
        assertEquals(3, player.method_6047().method_7947());
    }

    // S4: an echo shard places an echo crystal; an occupied spot, a spot without support and another
    // item fail or pass and keep the stack.
    @Test
    void shardPlacementRefusals() {
        class_3218 world = TestGame.overworld();
        world.method_8652(new class_2338(0, 65, 2), class_2246.field_28888.method_9564(), 3);
        class_3222 player = holder(world, 0.5, 64, 0.5, 0, 0, new class_1799(class_1802.field_38746, 4));
        world.method_8652(new class_2338(0, 65, 1), class_2246.field_10382.method_9564(), 3);

        assertEquals(class_1269.field_5814, useItem(player).method_5467());
        assertEquals(4, player.method_6047().method_7947());

        world.method_8652(new class_2338(0, 65, 1), class_2246.field_10124.method_9564(), 3);
        assertEquals(class_1269.field_5812, useItem(player).method_5467());
        assertSame(AncestralBlocks.ECHO_SHARD_CRYSTAL, world.method_8320(new class_2338(0, 65, 1)).method_26204());
        // now the look hits the crystal, which is no full-cube support for another one
        assertEquals(class_1269.field_5814, useItem(player).method_5467());
        assertEquals(3, player.method_6047().method_7947());
        assertTrue(world.method_8320(new class_2338(0, 65, 0)).method_26215());

        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8477, 2));
        assertEquals(class_1269.field_5811, useItem(player).method_5467());
    }

    // S5: a mob dying on soul sand and soul soil turns the blocks under it into soul source; other
    // blocks stay.
    @Test
    void deathOnSoulGroundMakesSoulSource() {
        class_3218 world = TestGame.overworld();
        class_2338 sand = new class_2338(0, 64, 0);
        class_2338 soil = new class_2338(1, 64, 1);
        class_2338 rock = new class_2338(1, 64, 0);
        class_2338 away = new class_2338(3, 64, 0);
        world.method_8652(sand, class_2246.field_10114.method_9564(), 3);
        world.method_8652(soil, class_2246.field_22090.method_9564(), 3);
        world.method_8652(rock, class_2246.field_28888.method_9564(), 3);
        world.method_8652(away, class_2246.field_10114.method_9564(), 3);
        class_7260 mob = warden(world, 1.0, 65, 1.0);

        mob.method_5643(world.method_48963().method_48830(), 10000.0F);

        assertTrue(mob.method_29504());
        assertSame(AncestralBlocks.SOUL_SOURCE, world.method_8320(sand).method_26204());
        assertSame(AncestralBlocks.SOUL_SOURCE, world.method_8320(soil).method_26204());
        assertSame(class_2246.field_28888, world.method_8320(rock).method_26204());
        assertSame(class_2246.field_10114, world.method_8320(away).method_26204());
    }

    // S6: setAchive grants every criterion of a data-file advancement and isAchive then reports it;
    // an unknown id is ignored and reports false.
    @Test
    void setAchiveGrantsAndIsAchiveReports() {
        class_3218 world = TestGame.overworld();
        class_3222 player = TestGame.player(world, 0, 64, 0);

        assertFalse(Ancestral.isAchive(world, player, "got_your_nose"));
        Ancestral.setAchive(world, player, "got_your_nose");
        assertTrue(Ancestral.isAchive(world, player, "got_your_nose"));

        Ancestral.setAchive(world, player, "no_such_advancement");
        assertFalse(Ancestral.isAchive(world, player, "no_such_advancement"));
    }

    // S7: putting the ancient mask on the head grants unfamiliar_faces_worn_out_places at the
    // handler's next check; holding it in the hand does not.
    @Test
    void wearingAncientMaskGrantsAdvancement() {
        MinecraftServer server = TestGame.server();
        class_3218 world = server.method_3847(class_1937.field_25179);
        class_3222 player = TestGame.player(world, 0, 64, 0);
        class_3222 holding = holder(world, 2, 64, 0, 0, 0, new class_1799(AncestralItems.ANCIENT_MASK));

        player.method_5673(class_1304.field_6169, new class_1799(AncestralItems.ANCIENT_MASK));
        tick(server, 5);

        assertTrue(Ancestral.isAchive(world, player, "unfamiliar_faces_worn_out_places"));
        assertFalse(Ancestral.isAchive(world, holding, "unfamiliar_faces_worn_out_places"));
    }

    /** Hits the warden with the ancient sword the player holds, as the game does after an attack. */
    private static void banish(class_3222 player, class_7260 warden) {
        class_1799 sword = player.method_6047();
        sword.method_7909().method_7873(sword, warden, player);
    }

    // S8: a warden banished by the ancient sword digs away on its own and one comes back at its spot
    // on the 400th server tick, with its saved data, emerging (the hit itself is I12's test).
    @Test
    void banishedWardenIsRecalled() {
        MinecraftServer server = TestGame.server();
        class_3218 world = server.method_3847(class_1937.field_25179);
        floor(world, -1, 4, -20);
        class_2338 anchor = new class_2338(0, -20, 0);
        class_7260 warden = warden(world, 0.5, -20, 0.5);
        warden.method_6033(7.0F);
        class_3222 player = holder(world, 3.5, -20, 0.5, 0, 0, new class_1799(AncestralItems.ANCIENT_SWORD));

        banish(player, warden);

        tick(server, 399);
        assertTrue(wardensNear(world, anchor).isEmpty());
        tick(server, 1);
        List<class_7260> back = wardensNear(world, anchor);
        assertEquals(1, back.size());
        class_7260 again = back.get(0);
        assertTrue(again != warden);
        assertEquals(7.0F, again.method_6032(), 1e-4);
        assertTrue(again.method_18868().method_18904(class_4140.field_38112).isPresent());
    }

    // S8: no recall when the banisher is more than 200 blocks away, above Y 0, or no longer in the world.
    @Test
    void wardenRecallCancelledForAbsentBanisher() {
        MinecraftServer server = TestGame.server();
        class_3218 world = server.method_3847(class_1937.field_25179);
        class_2338[] anchors = {new class_2338(0, -20, 0), new class_2338(40, -20, 0), new class_2338(80, -20, 0)};
        class_3222 far = holder(world, 300.5, -20, 0.5, 0, 0, new class_1799(AncestralItems.ANCIENT_SWORD));
        class_3222 high = holder(world, 40.5, 5, 0.5, 0, 0, new class_1799(AncestralItems.ANCIENT_SWORD));
        class_3222 gone = holder(world, 80.5, -20, 0.5, 0, 0, new class_1799(AncestralItems.ANCIENT_SWORD));
        class_3222[] players = {far, high, gone};
        floor(world, 299, 301, -20);
        for (int i = 0; i < 3; i++) {
            floor(world, anchors[i].method_10263() - 1, anchors[i].method_10263() + 1, -20);
            banish(players[i], warden(world, anchors[i].method_10263() + 0.5, -20, 0.5));
        }
        gone.method_31472();

        tick(server, 400);
        for (class_2338 anchor : anchors) {
            assertTrue(wardensNear(world, anchor).isEmpty());
        }
    }

    // S9: a server player holding the climbing pick takes fall damage scaled by its Mountaineering
    // level (level 0: x1, level 2: x0.6); without the pick the damage is unchanged.
    @Test
    void climbingPickScalesFallDamage() {
        class_3218 world = TestGame.overworld();
        class_6880<class_1887> mountaineering = world.method_30349().method_30530(class_7924.field_41265)
                .method_40264(AncestralEnchantments.MOUNTAINEERING).orElseThrow();
        class_1799 enchanted = new class_1799(AncestralItems.CLIMBING_PICK);
        Object2IntOpenHashMap<class_6880<class_1887>> levels = new Object2IntOpenHashMap<>();
        levels.put(mountaineering, 2);
        enchanted.method_57379(class_9334.field_49633, new class_9304(levels));

        class_3222 none = holder(world, 0, 64, 0, 0, 0, class_1799.field_8037);
        class_3222 plain = holder(world, 0, 64, 0, 0, 0, new class_1799(AncestralItems.CLIMBING_PICK));
        class_3222 level2 = holder(world, 0, 64, 0, 0, 0, enchanted);
        for (class_3222 p : List.of(none, plain, level2)) {
            p.method_5747(13.0F, 1.0F, world.method_48963().fall());
        }

        assertEquals(10.0F, none.method_6063() - none.method_6032(), 1e-4);
        assertEquals(10.0F, plain.method_6063() - plain.method_6032(), 1e-4);
        assertEquals(6.0F, level2.method_6063() - level2.method_6032(), 1e-4);
    }
}

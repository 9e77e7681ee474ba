package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.entity.CravenEntity;
import com.rallazo.entity.EchoArrowEntity;
import com.rallazo.entity.SoulChargeEntity;
import com.rallazo.entity.SoulStaffChargeEntity;
import com.rallazo.items.EchoBellLocatorItem;
import com.rallazo.items.PreservationTabletItem;
import com.rallazo.network.SeeThroughTargets;
import com.rallazo.network.StaffExplosionClientMarkers;
import com.rallazo.registry.AncestralEnchantments;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1665;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1887;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2315;
import net.minecraft.class_2338;
import net.minecraft.class_2342;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_638;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

import org.junit.jupiter.api.Test;

class ItemJobsTest {
    private static final class_1268 MAIN = class_1268.field_5808;

    // ---- helpers ----

    /** A player standing at (0.5, 64, 0.5) looking along +z, holding stack in the main hand. */
    private static class_3222 holding(class_3218 world, class_1799 stack) {
        class_3222 player = TestGame.player(world, 0.5, 64, 0.5);
        player.method_6122(MAIN, stack);
        return player;
    }

    private static CravenEntity craven(class_3218 world, double x, double y, double z) {
        CravenEntity mob = AncestralEntities.CRAVEN.method_5883(world);
        mob.method_5814(x, y, z);
        world.method_8649(mob);
        return mob;
    }

    private static int count(class_3222 player, class_1792 item) {
        int n = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (stack.method_31574(item)) {
                n += stack.method_7947();
            }
        }
        return n;
    }

    private static void give(class_3222 player, class_1792 item, int n) {
        player.method_31548().method_5447(8, new class_1799(item, n));
    }

    private static void enchant(class_3218 world, class_1799 stack, class_5321<class_1887> key, int level) {
        class_6880<class_1887> entry = world.method_30349().method_30530(class_7924.field_41265).method_40264(key).orElseThrow();
        Object2IntOpenHashMap<class_6880<class_1887>> levels = new Object2IntOpenHashMap<>();
        class_9304 old = stack.method_57825(class_9334.field_49633, class_9304.field_49385);
        old.method_57539().forEach(e -> levels.put(e.getKey(), e.getIntValue()));
        levels.put(entry, level);
        stack.method_57379(class_9334.field_49633, new class_9304(levels));
    }

    private static <T extends class_1297> T only(class_3218 world, Class<T> type) {
        List<T> found = world.method_8390(type, new net.minecraft.class_238(-100, -100, -100, 100, 200, 100), e -> true);
        assertEquals(1, found.size(), "one " + type.getSimpleName() + " in the world");
        return found.get(0);
    }

    /** Ticks the entity (as the server world does) until stop holds, at most max ticks. */
    private static void tickUntil(class_1297 entity, int max, java.util.function.BooleanSupplier stop) {
        for (int i = 0; i < max && !stop.getAsBoolean() && !entity.method_31481(); i++) {
            entity.method_5773();
        }
    }

    private static class_638 clientWorld(class_3218 server) {
        class_638 world = new class_638(class_1937.field_25179, server.method_30349());
        class_310.method_1551().field_1687 = world;
        return world;
    }

    // I1: using the height gauge shows the player's Y, two decimals, in the action bar.
    @Test
    void heightGaugeShowsYInActionBar() {
        class_3218 world = TestGame.overworld();
        class_1799 gauge = new class_1799(AncestralItems.HEIGHT_GAUGE);
        class_3222 player = holding(world, gauge);
        player.method_5814(3.0, 71.257, -2.0);

        var result = gauge.method_7909().method_7836(world, player, MAIN);

        assertEquals(class_1269.field_5812, result.method_5467());
        assertSame(gauge, result.method_5466());
        assertEquals(List.of("tooltip.ancestral.height_gauge: 71.26"), player.actionBarMessages().stream().map(Object::toString).toList());
        assertTrue(player.chatMessages().isEmpty());
    }

    // I2: each use moves 50 XP points from the player into the tablet; a sneaking use gives 50 back.
    @Test
    void preservationTabletStoresAndGivesBackXp() {
        class_3218 world = TestGame.overworld();
        class_1799 tablet = new class_1799(AncestralItems.PRESERVATION_TABLET);
        class_3222 player = holding(world, tablet);
        player.method_7255(120);

        assertEquals(class_1269.field_5812, tablet.method_7909().method_7836(world, player, MAIN).method_5467());
        tablet.method_7909().method_7836(world, player, MAIN);
        assertEquals(100, PreservationTabletItem.getStored(tablet));
        assertEquals(20, player.field_7495);

        player.method_5660(true);
        assertEquals(class_1269.field_5812, tablet.method_7909().method_7836(world, player, MAIN).method_5467());
        assertEquals(50, PreservationTabletItem.getStored(tablet));
        assertEquals(70, player.field_7495);
    }

    // I2: refusals: too little XP to store, a full tablet (250), and too little stored to give back.
    @Test
    void preservationTabletRefusals() {
        class_3218 world = TestGame.overworld();
        class_1799 tablet = new class_1799(AncestralItems.PRESERVATION_TABLET);
        class_3222 player = holding(world, tablet);
        player.method_7255(49);
        assertEquals(class_1269.field_5814, tablet.method_7909().method_7836(world, player, MAIN).method_5467());
        assertEquals(0, PreservationTabletItem.getStored(tablet));

        player.method_5660(true);
        assertEquals(class_1269.field_5814, tablet.method_7909().method_7836(world, player, MAIN).method_5467());
        assertEquals(49, player.field_7495);

        player.method_5660(false);
        player.method_7255(951);
        // levels spent on enchanting leave the lifetime total high but no points to store
        player.field_7520 = 0;
        assertEquals(class_1269.field_5814, tablet.method_7909().method_7836(world, player, MAIN).method_5467());
        player.method_7255(1000);
        for (int i = 0; i < 6; i++) {
            tablet.method_7909().method_7836(world, player, MAIN);
        }
        assertEquals(PreservationTabletItem.MAX, PreservationTabletItem.getStored(tablet));
        assertEquals(2000 - PreservationTabletItem.MAX, player.field_7495);
    }

    // I3: a sneaking player using a rough soul shard on a grindstone gets a soul shard and 2-3 fine soul sand.
    @Test
    void roughSoulShardRefinesOnGrindstone() {
        class_3218 world = TestGame.overworld();
        class_2338 grindstone = new class_2338(0, 63, 2);
        world.method_8652(grindstone, class_2246.field_16337.method_9564(), 3);
        class_1799 rough = new class_1799(AncestralItems.ROUGH_SOUL_SHARD, 3);
        class_3222 player = holding(world, rough);
        player.method_5660(true);
        class_3965 hit = new class_3965(new class_243(0.5, 64.0, 2.5), class_2350.field_11036, grindstone, false);

        assertEquals(class_1269.field_5812, rough.method_7909().method_7884(new class_1838(player, MAIN, hit)));

        assertEquals(2, rough.method_7947());
        assertEquals(1, count(player, AncestralItems.SOUL_SHARD));
        int sand = count(player, AncestralItems.FINE_SOUL_SAND);
        assertTrue(sand == 2 || sand == 3, "2 or 3 fine soul sand, got " + sand);
    }

    // I3: not sneaking, or another block, passes and refines nothing; a creative player keeps the shard.
    @Test
    void roughSoulShardRefusalsAndCreative() {
        class_3218 world = TestGame.overworld();
        class_2338 grindstone = new class_2338(0, 63, 2);
        class_2338 stone = new class_2338(1, 63, 2);
        world.method_8652(grindstone, class_2246.field_16337.method_9564(), 3);
        world.method_8652(stone, class_2246.field_28888.method_9564(), 3);
        class_1799 rough = new class_1799(AncestralItems.ROUGH_SOUL_SHARD, 3);
        class_3222 player = holding(world, rough);
        class_3965 onGrindstone = new class_3965(new class_243(0.5, 64.0, 2.5), class_2350.field_11036, grindstone, false);
        class_3965 onStone = new class_3965(new class_243(1.5, 64.0, 2.5), class_2350.field_11036, stone, false);

        assertEquals(class_1269.field_5811, rough.method_7909().method_7884(new class_1838(player, MAIN, onGrindstone)));
        player.method_5660(true);
        assertEquals(class_1269.field_5811, rough.method_7909().method_7884(new class_1838(player, MAIN, onStone)));
        assertEquals(3, rough.method_7947());
        assertEquals(0, count(player, AncestralItems.SOUL_SHARD));

        player.setGameMode(class_1934.CREATIVE);
        rough.method_7909().method_7884(new class_1838(player, MAIN, onGrindstone));
        assertEquals(3, rough.method_7947());
        assertEquals(1, count(player, AncestralItems.SOUL_SHARD));
    }

    // I4: fine soul sand thrown hurts and blinds the mobs in the cone in front, not those behind.
    @Test
    void fineSoulSandBlindsMobsInFront() {
        class_3218 world = TestGame.overworld();
        class_1799 sand = new class_1799(AncestralItems.FINE_SOUL_SAND, 4);
        class_3222 player = holding(world, sand);
        CravenEntity front = craven(world, 0.5, 64, 3.0);
        CravenEntity behind = craven(world, 0.5, 64, -2.0);
        CravenEntity aside = craven(world, 3.5, 64, 1.5);

        assertEquals(class_1269.field_5812, sand.method_7909().method_7836(world, player, MAIN).method_5467());

        assertEquals(19.0F, front.method_6032());
        assertTrue(front.method_6026().stream().anyMatch(e -> e.getEffectType() == class_1294.field_5919 && e.getDuration() == 20));
        assertEquals(20.0F, behind.method_6032());
        assertEquals(20.0F, aside.method_6032());
        assertTrue(behind.method_6026().isEmpty());
        assertEquals(3, sand.method_7947());
        assertTrue(player.method_7357().method_7904(sand.method_7909()));

        player.setGameMode(class_1934.CREATIVE);
        sand.method_7909().method_7836(world, player, MAIN);
        assertEquals(3, sand.method_7947());
    }

    // I5: a used soul charge flies where the player looks and explodes on the first mob, 8 damage around.
    @Test
    void soulChargeThrownExplodesOnMob() {
        class_3218 world = TestGame.overworld();
        class_1799 charges = new class_1799(AncestralItems.SOUL_CHARGE, 2);
        class_3222 player = holding(world, charges);
        CravenEntity target = craven(world, 0.5, 64.5, 5.5);
        CravenEntity near = craven(world, 1.8, 64.5, 6.0);
        CravenEntity far = craven(world, 0.5, 64.5, 11.0);

        charges.method_7909().method_7836(world, player, MAIN);
        assertEquals(1, charges.method_7947());
        SoulChargeEntity charge = only(world, SoulChargeEntity.class);
        assertSame(player, charge.method_24921());
        assertTrue(charge.method_18798().field_1350 > 0.5);

        tickUntil(charge, 20, () -> false);

        assertTrue(charge.method_31481());
        assertEquals(12.0F, target.method_6032());
        assertEquals(12.0F, near.method_6032());
        assertEquals(20.0F, far.method_6032());
    }

    // I5: a dispenser fires the soul charge along its facing; it explodes on the mob it meets.
    @Test
    void soulChargeFiredFromDispenser() {
        class_3218 world = TestGame.overworld();
        class_2342 dispenser = new class_2342(world, new class_2338(0, 64, 0), class_2350.field_11035);
        class_1799 charges = new class_1799(AncestralItems.SOUL_CHARGE, 3);
        CravenEntity target = craven(world, 0.5, 64.0, 5.5);

        class_2315.method_10011(world, charges).dispense(dispenser, charges);

        assertEquals(2, charges.method_7947());
        SoulChargeEntity charge = only(world, SoulChargeEntity.class);
        assertEquals(1.5, charge.method_23321(), 1.0E-6);
        tickUntil(charge, 20, () -> false);
        assertTrue(charge.method_31481());
        assertEquals(12.0F, target.method_6032());
    }

    // I6: an echo arrow shot from a bow curves onto a monster off its line, hits it with the bonus
    // hit, and is used up.
    @Test
    void echoArrowHomesOnMonsterWithBonusHit() {
        class_3218 world = TestGame.overworld();
        // the stand-in has no bow item: the weapon stack the bow passes carries no enchantment here
        class_1799 bow = class_1799.field_8037;
        class_3222 player = TestGame.player(world, 0.5, 64, 0.5);
        CravenEntity monster = craven(world, 2.3, 64.0, 9.0);

        // the bow shoots only what the item tag minecraft:arrows holds
        assertTrue(new class_1799(AncestralItems.ECHO_ARROW).method_31573(class_6862.method_40092(class_7924.field_41197, class_2960.method_60654("arrows"))));
        class_1665 arrow = ((com.rallazo.items.EchoArrowItem) AncestralItems.ECHO_ARROW)
                .method_7702(world, new class_1799(AncestralItems.ECHO_ARROW), player, bow);
        // the bow sends the arrow along the player's look at a short draw's speed
        arrow.method_24919(player, player.method_36455(), player.method_36454(), 0.0F, 1.0F, 0.0F);
        world.method_8649(arrow);
        tickUntil(arrow, 30, () -> monster.method_6032() < 20.0F);

        assertTrue(arrow instanceof EchoArrowEntity);
        // the arrow's own hit (3) and the bonus hit of 6 on top of it
        assertEquals(11.0F, monster.method_6032());
        assertTrue(arrow.method_31481());
    }

    // I6: a dispensed echo arrow can be picked up; stuck in the ground it gives an echo arrow back.
    @Test
    void dispensedEchoArrowPicksUpAsEchoArrow() {
        class_3218 world = TestGame.overworld();
        world.method_8652(new class_2338(0, 60, 3), class_2246.field_28888.method_9564(), 3);
        class_2342 dispenser = new class_2342(world, new class_2338(0, 63, 3), class_2350.field_11033);
        class_1799 arrows = new class_1799(AncestralItems.ECHO_ARROW, 2);

        class_2315.method_10011(world, arrows).dispense(dispenser, arrows);

        EchoArrowEntity arrow = only(world, EchoArrowEntity.class);
        assertEquals(class_1665.class_1666.field_7593, arrow.field_7572);
        tickUntil(arrow, 20, () -> arrow.field_7588);
        assertTrue(arrow.field_7588);
        class_3222 player = TestGame.player(world, 0.5, 61, 3.5);
        arrow.method_5773();
        assertTrue(arrow.method_31481());
        assertEquals(1, count(player, AncestralItems.ECHO_ARROW));
    }

    // I7: the soul staff casts a charge (Sorcery II, Catalysis II) that uses a soul fragment, explodes
    // a tick after it hits and marks the explosion on the players' clients.
    @Test
    void soulStaffChargeExplodesAfterImpactAndMarksClients() {
        class_3218 world = TestGame.overworld();
        clientWorld(world);
        class_1799 staff = new class_1799(AncestralItems.SOUL_STAFF);
        enchant(world, staff, AncestralEnchantments.SORCERY, 2);
        enchant(world, staff, AncestralEnchantments.CATALYSIS, 2);
        class_3222 player = holding(world, staff);
        give(player, AncestralItems.SOUL_FRAGMENT, 2);
        CravenEntity target = craven(world, 0.5, 64.8, 6.5);

        var result = staff.method_7909().method_7836(world, player, MAIN);

        assertEquals(class_1269.field_21466, result.method_5467());
        assertEquals(1, count(player, AncestralItems.SOUL_FRAGMENT));
        assertEquals(1, staff.method_7919());
        assertTrue(player.method_7357().method_7904(staff.method_7909()));
        SoulStaffChargeEntity charge = only(world, SoulStaffChargeEntity.class);
        // 0.7 x 1.1 from Catalysis II; the 0.99 divergence adds a small random spread
        assertEquals(0.77, charge.method_18798().method_1033(), 0.05);

        tickUntil(charge, 20, () -> charge.method_18798().method_1027() == 0.0);
        class_243 impact = charge.method_19538();
        assertEquals(20.0F, target.method_6032());
        class_310.method_1551().method_1574();
        assertTrue(StaffExplosionClientMarkers.matches(impact.field_1352, impact.field_1351, impact.field_1350));

        charge.method_5773();
        assertTrue(charge.method_31481());
        // explosion part 4 x 0.8, then the magic part 4 x 1.4 on top of it
        assertEquals(20.0F - 3.2F - 5.6F, target.method_6032(), 1.0E-4);
    }

    // I7: without a soul fragment the staff casts nothing; in creative it needs no fragment.
    @Test
    void soulStaffRefusals() {
        class_3218 world = TestGame.overworld();
        class_1799 staff = new class_1799(AncestralItems.SOUL_STAFF);
        class_3222 player = holding(world, staff);

        assertEquals(class_1269.field_5814, staff.method_7909().method_7836(world, player, MAIN).method_5467());
        assertTrue(world.method_8390(SoulStaffChargeEntity.class, player.method_5829().method_1014(5), e -> true).isEmpty());

        player.setGameMode(class_1934.CREATIVE);
        assertEquals(class_1269.field_21466, staff.method_7909().method_7836(world, player, MAIN).method_5467());
        assertEquals(1, world.method_8390(SoulStaffChargeEntity.class, player.method_5829().method_1014(5), e -> true).size());
    }

    // I8: after charging, the echo staff's sonic cone hurts and pushes the mob in line of sight in
    // front, not one behind a wall or behind the player, and uses an echo shard.
    @Test
    void echoStaffSonicConeHitsMobsInSight() {
        class_3218 world = TestGame.overworld();
        class_1799 staff = new class_1799(AncestralItems.ECHO_STAFF);
        class_3222 player = holding(world, staff);
        give(player, class_1802.field_38746, 2);
        CravenEntity front = craven(world, 0.5, 64.5, 6.5);
        // in the cone too, but behind a wall
        CravenEntity walled = craven(world, 1.5, 64.5, 10.5);
        for (int x = 0; x <= 2; x++) {
            for (int y = 64; y <= 66; y++) {
                world.method_8652(new class_2338(x, y, 8), class_2246.field_28888.method_9564(), 3);
            }
        }
        CravenEntity behind = craven(world, 0.5, 64.5, -4.5);

        var result = staff.method_7909().method_7836(world, player, MAIN);
        assertEquals(class_1269.field_21466, result.method_5467());
        assertTrue(player.method_6115());
        int charged = 0;
        for (int left = player.method_6014(); left > 0 && player.method_6115(); left--) {
            staff.method_7909().method_7852(world, player, staff, left);
            charged++;
        }

        assertEquals(35, charged);
        assertEquals(20.0F - 10.2F, front.method_6032(), 1.0E-4);
        assertTrue(front.method_18798().field_1350 > 1.0);
        assertEquals(20.0F, walled.method_6032());
        assertEquals(20.0F, behind.method_6032());
        assertEquals(1, count(player, class_1802.field_38746));
        assertEquals(1, staff.method_7919());
        assertTrue(player.method_7357().method_7904(staff.method_7909()));
    }

    // I8: no echo shard refuses use; a shard lost during the charge stops it with no blast.
    @Test
    void echoStaffRefusals() {
        class_3218 world = TestGame.overworld();
        class_1799 staff = new class_1799(AncestralItems.ECHO_STAFF);
        class_3222 player = holding(world, staff);
        CravenEntity front = craven(world, 0.5, 64.5, 4.5);

        assertEquals(class_1269.field_5814, staff.method_7909().method_7836(world, player, MAIN).method_5467());
        assertFalse(player.method_6115());

        give(player, class_1802.field_38746, 1);
        staff.method_7909().method_7836(world, player, MAIN);
        player.method_31548().method_5447(8, class_1799.field_8037);
        for (int left = player.method_6014(); left > 0 && player.method_6115(); left--) {
            staff.method_7909().method_7852(world, player, staff, left);
        }
        assertFalse(player.method_6115());
        assertEquals(20.0F, front.method_6032());
        assertEquals(0, staff.method_7919());
        assertFalse(player.method_7357().method_7904(staff.method_7909()));
    }

    // I9: the echo bell reveals the mobs within 32 blocks to its user's client, wears by one and
    // goes on cooldown; a use during the cooldown does nothing.
    @Test
    void echoBellRevealsNearbyMobs() {
        class_3218 world = TestGame.overworld();
        clientWorld(world);
        class_1799 bell = new class_1799(AncestralItems.ECHO_BELL);
        class_3222 player = holding(world, bell);
        CravenEntity near = craven(world, 20.5, 64, 10.5);
        CravenEntity far = craven(world, 40.5, 64, 0.5);

        assertEquals(class_1269.field_21466, bell.method_7909().method_7836(world, player, MAIN).method_5467());
        class_310.method_1551().method_1574();

        assertTrue(SeeThroughTargets.isEntityActive(near.method_5628()));
        assertFalse(SeeThroughTargets.isEntityActive(far.method_5628()));
        assertFalse(SeeThroughTargets.isEntityActive(player.method_5628()));
        assertEquals(1, bell.method_7919());
        assertEquals(EchoBellLocatorItem.COOLDOWN_TICKS, EchoBellLocatorItem.getActiveTicks(bell, world));
        assertTrue(player.method_7357().method_7904(bell.method_7909()));

        assertEquals(class_1269.field_5811, bell.method_7909().method_7836(world, player, MAIN).method_5467());
        assertEquals(1, bell.method_7919());
    }
}

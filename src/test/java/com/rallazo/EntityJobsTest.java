package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.blocks.AncientBellBlock;
import com.rallazo.entity.BanditEntity;
import com.rallazo.entity.CravenEntity;
import com.rallazo.entity.FallingBell;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.entity.ScowlEntity.BState;
import com.rallazo.entity.SoulArrowEntity;
import com.rallazo.entity.SoulStaffChargeEntity;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_1972;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2394;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3730;
import net.minecraft.class_5134;
import net.minecraft.class_5712;
import net.minecraft.class_7260;

import org.junit.jupiter.api.Test;

class EntityJobsTest {

    /** A server world of a fresh game that keeps the sounds and particles the mod asks for, by tick. */
    private static final class World extends class_3218 {
        final List<String> heard = new ArrayList<>();
        final List<Object> particles = new ArrayList<>();

        World() {
            super(TestGame.server(), class_1937.field_25179);
        }

        @Override
        public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category,
                                 float volume, float pitch) {
            heard.add(method_8510() + ":" + sound);
        }

        @Override
        public <T extends class_2394> int method_14199(T parameters, double x, double y, double z, int count, double dx,
                                                      double dy, double dz, double speed) {
            particles.add(parameters);
            return count;
        }

        void tick(int ticks) {
            for (int i = 0; i < ticks; i++) {
                method_18765(() -> true);
            }
        }

        /** The tick at which the sound was first asked for, or -1. */
        long tickOf(class_3414 sound) {
            for (String s : heard) {
                if (s.endsWith(":" + sound)) {
                    return Long.parseLong(s.substring(0, s.indexOf(':')));
                }
            }
            return -1;
        }
    }

    /** A world with a deepslate floor whose top is y = 64. */
    private static World floored() {
        World world = new World();
        class_2680 floor = class_2246.field_28888.method_9564();
        for (int x = -16; x <= 16; x++) {
            for (int z = -16; z <= 16; z++) {
                world.method_8652(new class_2338(x, 63, z), floor, 18);
            }
        }
        return world;
    }

    private static <T extends class_1297> T spawn(class_1299<T> type, World world, double x, double y, double z) {
        T entity = type.method_5883(world);
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    private static class_2487 save(class_1297 entity) {
        return entity.method_5647(new class_2487());
    }

    private static <T extends class_1297> long count(World world, Class<T> type) {
        return world.method_8390(type, new net.minecraft.class_238(-64, -64, -64, 64, 320, 64), e -> true).size();
    }

    // E1: a soul arrow striking a mob sets it on fire with a bonus hit; striking a block it lights
    // fire in the cell beside the struck face.
    @Test
    void soulArrowBurnsTheMobAndLightsFireBesideTheBlock() {
        World world = floored();
        CravenEntity mob = spawn(AncestralEntities.CRAVEN, world, 0.5, 64, 0.5);
        SoulArrowEntity arrow = spawn(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, world, 0.5, 64.8, -2.5);
        arrow.method_18800(0, 0, 1.0);
        for (int i = 0; i < 5 && !arrow.method_31481(); i++) {
            arrow.method_5773();
        }
        assertTrue(arrow.method_31481());
        // the plain arrow hit (2) and the bonus hit of 6 on top of it
        assertEquals(12.0F, mob.method_6032(), 1.0E-4);
        assertEquals(160, save(mob).method_10550("Fire"));

        SoulArrowEntity down = spawn(AncestralEntities.SOUL_ARROW_ENTITY_TYPE, world, 5.5, 65.5, 0.5);
        down.method_18800(0, -1.0, 0);
        for (int i = 0; i < 3; i++) {
            down.method_5773();
        }
        assertTrue(down.field_7588);
        assertSame(class_2246.field_10036, world.method_8320(new class_2338(5, 64, 0)).method_26204());
        assertSame(class_2246.field_28888, world.method_8320(new class_2338(5, 63, 0)).method_26204());
    }

    // E2: a Craven keeps its distance from a player and fires staff charges at it.
    @Test
    void cravenKeepsItsDistanceAndFiresStaffCharges() {
        World world = floored();
        CravenEntity craven = spawn(AncestralEntities.CRAVEN, world, 0.5, 64, 0.5);
        class_3222 player = TestGame.player(world, 0.5, 64, 15.5);
        SoulStaffChargeEntity charge = null;
        for (int i = 0; i < 100 && charge == null; i++) {
            world.tick(1);
            List<SoulStaffChargeEntity> shots = world.method_8390(SoulStaffChargeEntity.class, craven.method_5829().method_1014(4), e -> true);
            charge = shots.isEmpty() ? null : shots.get(0);
        }
        assertTrue(charge != null, "no staff charge fired");
        assertSame(player, craven.method_5968());
        assertSame(craven, charge.method_24921());
        assertTrue(charge.method_18798().field_1350 > 0.9, "aimed at the player");
        // inside the 9..20 band it stands still
        assertTrue(craven.method_5942().method_6357());

        // a player closing in to 4 blocks makes it back away
        player.method_5814(0.5, 64, craven.method_23321() + 4);
        double before = craven.method_23321();
        world.tick(20);
        assertTrue(craven.method_23321() < before - 1.0, "did not back away: " + craven.method_23321());
    }

    // E2: a Craven that sees its player target runs to a dormant Scowl and wakes it.
    @Test
    void cravenRunsToWakeADormantScowl() {
        World world = floored();
        CravenEntity craven = spawn(AncestralEntities.CRAVEN, world, 0.5, 64, 0.5);
        ScowlEntity scowl = spawn(AncestralEntities.SCOWL, world, 8.5, 64, 0.5);
        TestGame.player(world, 0.5, 64, 15.5);
        boolean alerted = false;
        for (int i = 0; i < 200 && scowl.getBState() == BState.FROZEN; i++) {
            world.tick(1);
            alerted |= craven.isAlerting();
            // no charge is fired while it alerts or runs
            assertEquals(0, count(world, SoulStaffChargeEntity.class));
        }
        assertTrue(alerted);
        assertEquals(BState.WAKING_UP, scowl.getBState());
        assertTrue(craven.method_5858(scowl) < 1.8 * 1.8);
        // the long cooldown after a successful run, not the 20-tick recheck
        assertTrue(craven.scowlCooldown > CravenEntity.SCOWL_RECHECK_TICKS);
    }

    // E2: an axe takes the Craven's nose (unnosed, saved) and grants got_your_nose; a sword or a
    // second use does nothing.
    @Test
    void noseTakingItemUnnosesTheCraven() {
        World world = floored();
        class_3222 player = TestGame.player(world, 0.5, 64, 2.5);
        CravenEntity craven = spawn(AncestralEntities.CRAVEN, world, 0.5, 64, 0.5);

        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8371));
        assertEquals(class_1269.field_5811, craven.method_5992(player, class_1268.field_5808));
        assertFalse(craven.isUnnosed());

        class_1799 axe = new class_1799(class_1802.field_8475);
        player.method_6122(class_1268.field_5808, axe);
        assertEquals(class_1269.field_21466, craven.method_5992(player, class_1268.field_5808));
        assertTrue(craven.isUnnosed());
        assertEquals(1, axe.method_7919());
        assertTrue(Ancestral.isAchive(world, player, "got_your_nose"));
        assertEquals(class_1269.field_5811, craven.method_5992(player, class_1268.field_5808));
        assertEquals(1, axe.method_7919());

        CravenEntity loaded = AncestralEntities.CRAVEN.method_5883(world);
        loaded.readNbt(save(craven));
        assertTrue(loaded.isUnnosed());
    }

    // E3: a Bandit starts a timed swing at a player in reach and hits for 4 nine ticks later; it
    // spawns holding an iron sword or pickaxe.
    @Test
    void banditSwingsAtAPlayerAndHitsOnTheTenthStep() {
        World world = floored();
        BanditEntity bandit = spawn(AncestralEntities.BANDIT, world, 0.5, 64, 0.5);
        bandit.method_5943(world, new class_1266(), class_3730.field_16461, null);
        class_1799 gear = bandit.method_6118(class_1304.field_6173);
        assertTrue(gear.method_31574(class_1802.field_8371) || gear.method_31574(class_1802.field_8403));

        class_3222 player = TestGame.player(world, 0.5, 64, 1.5);
        for (int i = 0; i < 200 && player.method_6032() == 20.0F; i++) {
            world.tick(1);
        }
        assertEquals(16.0F, player.method_6032(), 1.0E-4);
        // the swing that landed began nine ticks before the hit (drift from a wander may make an
        // earlier swing miss)
        long hit = world.tickOf(net.minecraft.class_3417.field_14840);
        assertTrue(world.heard.contains((hit - 9) + ":" + net.minecraft.class_3417.field_14706));
    }

    // E3: a Bandit walks to the nearer jewel (not another item) and takes it within 1.6 blocks,
    // admires it, stashes it, saves it and drops it on death.
    @Test
    void banditStealsJewelsKeepsThemAndDropsThemOnDeath() {
        World world = floored();
        BanditEntity bandit = spawn(AncestralEntities.BANDIT, world, 0.5, 64, 0.5);
        class_1542 copper = new class_1542(world, 1.5, 64, 0.5, new class_1799(class_1802.field_27022));
        world.method_8649(copper);
        world.tick(5);
        assertTrue(bandit.method_6079().method_7960());
        assertFalse(copper.method_31481());

        class_1542 far = new class_1542(world, bandit.method_23317() + 6, 64, bandit.method_23321(),
                new class_1799(class_1802.field_8477));
        class_1542 jewel = new class_1542(world, bandit.method_23317(), 64, bandit.method_23321() + 2,
                new class_1799(class_1802.field_8477));
        world.method_8649(far);
        world.method_8649(jewel);
        world.tick(1);
        assertTrue(bandit.method_6079().method_7960());
        double distance = 0;
        for (int i = 0; i < 40 && bandit.method_6079().method_7960(); i++) {
            distance = bandit.method_5858(jewel);
            world.tick(1);
        }
        assertTrue(distance <= 1.6 * 1.6);
        assertTrue(bandit.method_6079().method_31574(class_1802.field_8477));
        assertTrue(jewel.method_31481());
        assertFalse(far.method_31481());
        assertTrue(bandit.isAdmiring());
        world.tick(100);
        assertTrue(bandit.method_6079().method_7960());

        class_2487 nbt = save(bandit);
        assertEquals(1, nbt.method_10554("StolenItems", 10).size());
        BanditEntity loaded = AncestralEntities.BANDIT.method_5883(world);
        loaded.readNbt(nbt);
        loaded.method_5814(3.5, 64, 3.5);
        world.method_8649(loaded);
        loaded.method_5643(world.method_48963().method_48830(), 100.0F);
        assertTrue(world.method_8390(class_1542.class, loaded.method_5829().method_1014(1),
                e -> e.method_6983().method_31574(class_1802.field_8477)).size() == 1);
    }

    // E3: alone at night a Bandit falls asleep; damage wakes it and keeps it awake; by day it stays up.
    @Test
    void banditSleepsAtNightAndWakesWhenHurt() {
        World day = floored();
        BanditEntity awake = spawn(AncestralEntities.BANDIT, day, 0.5, 64, 0.5);
        day.tick(210);
        assertFalse(awake.method_6113());

        World night = floored();
        night.method_29199(13000L);
        BanditEntity bandit = spawn(AncestralEntities.BANDIT, night, 0.5, 64, 0.5);
        night.tick(210);
        assertTrue(bandit.method_6113());
        assertEquals(BanditEntity.BanditAnim.SLEEP, bandit.getAnim());
        assertTrue(bandit.method_5643(night.method_48963().method_48830(), 1.0F));
        assertFalse(bandit.method_6113());
        night.tick(190);
        assertFalse(bandit.method_6113());
    }

    // E4: a dormant Scowl wakes when a player sprints nearby, then chases and strikes it for 9.
    @Test
    void scowlWakesOnASprintingPlayerThenChasesAndStrikes() {
        World world = floored();
        ScowlEntity scowl = spawn(AncestralEntities.SCOWL, world, 0.5, 64, 0.5);
        class_3222 player = TestGame.player(world, 0.5, 64, 3.0);
        world.tick(5);
        assertEquals(BState.FROZEN, scowl.getBState());

        player.method_5728(true);
        player.method_18800(0.3, 0, 0);
        world.tick(1);
        assertEquals(BState.WAKING_UP, scowl.getBState());
        player.method_5728(false);
        player.method_5814(0.5, 64, 3.0);
        player.method_18800(0, 0, 0);

        for (int i = 0; i < 160 && player.method_6032() == 20.0F; i++) {
            world.tick(1);
        }
        assertEquals(11.0F, player.method_6032(), 1.0E-4);
        assertSame(player, scowl.method_5968());
    }

    // E4: a sneaking player does not wake it and gets sneak50 (a masked sprinter is I15's test);
    // damage wakes it; a heard vibration wakes it, one from a masked player is not heard.
    @Test
    void scowlStaysDormantForSneakersAndMasksButWakesOnDamageAndVibrations() {
        World world = floored();
        ScowlEntity scowl = spawn(AncestralEntities.SCOWL, world, 0.5, 64, 0.5);
        class_3222 sneaker = TestGame.player(world, 3.5, 64, 0.5);
        sneaker.method_5660(true);
        class_3222 masked = TestGame.player(world, -2.5, 64, 0.5);
        masked.method_5673(class_1304.field_6169, new class_1799(AncestralItems.ANCIENT_MASK));
        for (int i = 0; i < 20; i++) {
            scowl.method_5773();
        }
        assertEquals(BState.FROZEN, scowl.getBState());
        assertTrue(Ancestral.isAchive(world, sneaker, "sneak50"));
        assertFalse(Ancestral.isAchive(world, masked, "sneak50"));

        masked.method_32876(class_5712.field_28165);
        for (int i = 0; i < 10; i++) {
            scowl.method_5773();
        }
        assertEquals(BState.FROZEN, scowl.getBState());
        sneaker.method_32876(class_5712.field_28165);
        for (int i = 0; i < 10 && scowl.getBState() == BState.FROZEN; i++) {
            scowl.method_5773();
        }
        assertEquals(BState.WAKING_UP, scowl.getBState());

        World other = floored();
        ScowlEntity hurt = spawn(AncestralEntities.SCOWL, other, 0.5, 64, 0.5);
        hurt.method_5773();
        hurt.method_5643(other.method_48963().method_48830(), 1.0F);
        assertEquals(BState.WAKING_UP, hurt.getBState());
    }

    private static ScowlEntity wokenScowlFacing(World world, class_3222 player) {
        ScowlEntity scowl = spawn(AncestralEntities.SCOWL, world, 0.5, 64, 0.5);
        scowl.method_5773();
        scowl.method_5643(world.method_48963().method_48802(player), 1.0F);
        for (int i = 0; i < 200 && scowl.getBState() != BState.CHARGE; i++) {
            world.tick(1);
        }
        assertEquals(BState.CHARGE, scowl.getBState());
        return scowl;
    }

    // E4: a player 10 blocks off draws a dash that hits for 12; a player facing it behind a raised
    // shield stops it and stuns it (RUN_INTO, low wide box); its own rider is not hit.
    @Test
    void scowlDashHitsUnlessAShieldStopsIt() {
        World open = floored();
        class_3222 target = TestGame.player(open, 0.5, 64, 10.5);
        ScowlEntity dasher = wokenScowlFacing(open, target);
        for (int i = 0; i < 12 && dasher.getBState() == BState.CHARGE; i++) {
            open.tick(1);
        }
        assertEquals(BState.CHASE, dasher.getBState());
        assertEquals(8.0F, target.method_6032(), 1.0E-4);

        World guarded = floored();
        // met while the scowl is still short of the player, so the raised shield faces it
        class_3222 blocker = TestGame.player(guarded, 0.5, 64, 10.0);
        blocker.method_36456(180.0F);
        blocker.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8255));
        blocker.method_6019(class_1268.field_5808);
        ScowlEntity stopped = wokenScowlFacing(guarded, blocker);
        for (int i = 0; i < 12 && stopped.getBState() == BState.CHARGE; i++) {
            guarded.tick(1);
        }
        assertEquals(BState.RUN_INTO, stopped.getBState());
        assertEquals(2.0F, stopped.method_17681(), 1.0E-4);
        assertEquals(20.0F, blocker.method_6032(), 1.0E-4);

        // a mob riding it is no victim: a dash that runs into a wall ends in a chase, not a stun
        World walled = floored();
        walled.method_8652(new class_2338(0, 64, 5), class_2246.field_28888.method_9564(), 18);
        walled.method_8652(new class_2338(0, 65, 5), class_2246.field_28888.method_9564(), 18);
        ScowlEntity ridden = wokenScowlFacing(walled, TestGame.player(walled, 0.5, 64, 10.5));
        BanditEntity rider = spawn(AncestralEntities.BANDIT, walled, 0.5, 66, 0.5);
        assertTrue(rider.startRiding(ridden));
        for (int i = 0; i < 30 && ridden.getBState() == BState.CHARGE; i++) {
            walled.tick(1);
        }
        assertEquals(BState.CHASE, ridden.getBState());
        assertEquals(20.0F, rider.method_6032());
    }

    // E4: below half health it enrages (speed 0.3); idle for a minute it sleeps, then goes dormant;
    // its state is saved.
    @Test
    void scowlEnragesSleepsAfterIdlingAndSavesItsState() {
        World world = new World();
        ScowlEntity scowl = spawn(AncestralEntities.SCOWL, world, 0.5, 64, 0.5);
        scowl.method_5773();
        scowl.method_5643(world.method_48963().method_48830(), 81.0F);
        scowl.method_5773();
        assertTrue(scowl.isEnraged());
        assertEquals(0.3, scowl.method_5996(class_5134.field_23719).method_6201(), 1.0E-6);

        for (int i = 0; i < 1400 && scowl.getBState() != BState.SLEEP; i++) {
            scowl.method_5773();
        }
        assertEquals(BState.SLEEP, scowl.getBState());
        class_2487 nbt = save(scowl);
        ScowlEntity loaded = AncestralEntities.SCOWL.method_5883(world);
        loaded.readNbt(nbt);
        assertEquals(BState.SLEEP, loaded.getBState());
        for (int i = 0; i < 60; i++) {
            scowl.method_5773();
        }
        assertEquals(BState.FROZEN, scowl.getBState());
    }

    // E5: a falling bell falls, lands with its sound and shockwave, then calls a warden in the deep
    // dark; both block states survive save/load.
    @Test
    void fallingBellLandsThenCallsAWarden() {
        World world = floored();
        for (int x = -8; x <= 8; x += 4) {
            for (int y = 56; y <= 72; y += 4) {
                for (int z = -8; z <= 8; z += 4) {
                    world.setBiome(new class_2338(x, y, z), class_1972.field_37543);
                }
            }
        }
        class_2680 upper = AncestralBlocks.ANCIENT_BELL.method_9564().method_11657(AncientBellBlock.HALF, class_2756.field_12609);
        class_2680 lower = AncestralBlocks.ANCIENT_BELL.method_9564().method_11657(AncientBellBlock.HALF, class_2756.field_12607);
        FallingBell bell = new FallingBell(world, 0.5, 70, 0.5, upper, lower);
        world.method_8649(bell);

        FallingBell loaded = AncestralEntities.ANCIENT_BELL_FALLING.method_5883(world);
        loaded.readNbt(save(bell));
        assertEquals(upper, loaded.getUpperState());
        assertEquals(lower, loaded.getLowerState());
        assertNotEquals(loaded.getUpperState(), loaded.getLowerState());

        for (int i = 0; i < 60 && !bell.isLanded(); i++) {
            world.tick(1);
        }
        assertTrue(bell.isLanded());
        assertEquals(64.0, bell.method_23318(), 1.0E-6);
        assertTrue(world.tickOf(AncestralSounds.ANCIENT_BELL_FAR) > 0);
        assertTrue(world.particles.contains(AncestralParticles.SOUND_SHOCKWAVE));
        assertEquals(0, count(world, class_7260.class));

        world.tick(40);
        assertTrue(bell.method_31481());
        assertEquals(1, count(world, class_7260.class));
    }
}

/*
 * Checks the mod's client-side behaviour against an in-process game. Each test builds a server
 * overworld through TestGame and joins a recording client world to the shared client. It then acts
 * on the server or the client and asserts what the client plays, spawns, renders or reports. The
 * recording world, the layer-noting consumer provider and the noting item renderer take the place
 * of real output, so sounds, particles, texture layers, colours and transforms can be inspected.
 * Particle and renderer factories come from the registries the mod fills, and leave clears the
 * shared client after every test.
 */
package com.rallazo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.rallazo.animation.ScowlEntityAnimation;
import com.rallazo.blockentity.AncientBellBlockEntity;
import com.rallazo.entity.CravenEntity;
import com.rallazo.entity.ScowlAnim;
import com.rallazo.entity.ScowlEntity;
import com.rallazo.entity.SoulStaffChargeEntity;
import com.rallazo.model.ScowlEntityModel;
import com.rallazo.network.SeeThroughTargets;
import com.rallazo.network.StaffExplosionMarkPayload;
import com.rallazo.particle.AncestralParticleSheets;
import com.rallazo.registry.AncestralBlocks;
import com.rallazo.registry.AncestralEntities;
import com.rallazo.registry.AncestralItems;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;
import com.rallazo.utils.RenderContext;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1058;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1921;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2388;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.minecraft.class_746;
import net.minecraft.class_759;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_897;
import net.minecraft.class_898;
import net.minecraft.class_916;
import net.minecraft.class_918;
import net.minecraft.class_922;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ClientJobsTest {
    /**
     * Every test puts items in this one hand and uses them from it, so the stack set here is the
     * one the following use or interaction acts on.
     */
    private static final class_1268 MAIN = class_1268.field_5808;

    // ---- helpers ----

    record Sound(class_3414 sound, double x, double y, double z) {
    }

    /**
     * The effect is kept by reference, so spawnsAt can compare it by identity with the registered
     * particle instances.
     */
    record Spawn(class_2394 effect, double x, double y, double z) {
    }

    /** The client's world; it notes the sounds it plays and the particles it adds. */
    static final class ClientWorld extends class_638 {
        /**
         * The sound override fills this in call order, one entry per play; tests index it (get(0),
         * get(1), ...) on the assumption that each explosion plays exactly one sound.
         */
        final List<Sound> sounds = new ArrayList<>();
        /**
         * Both particle overrides fill this; nothing enters the world, so recorded particles never
         * tick and only their effect and position are kept.
         */
        final List<Spawn> particles = new ArrayList<>();

        /**
         * Reuses the server's method_30349, so the client world is built from the same source as
         * the server world it mirrors.
         */
        ClientWorld(class_3218 server) {
            super(class_1937.field_25179, server.method_30349());
        }

        /**
         * Records the play instead of performing it; category, volume, pitch and the distance flag
         * are dropped, so tests can check only which sound played and where.
         */
        @Override
        public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume,
                float pitch, boolean useDistance) {
            sounds.add(new Sound(sound, x, y, z));
        }

        @Override
        public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
            particles.add(new Spawn(effect, x, y, z));
        }

        /**
         * Records exactly like the other overload, so a particle is counted whether the code asks
         * for it with or without the extra boolean.
         */
        @Override
        public void method_8466(class_2394 effect, boolean always, double x, double y, double z, double vx, double vy,
                double vz) {
            particles.add(new Spawn(effect, x, y, z));
        }

        /**
         * Counts recorded spawns of this exact effect instance whose coordinates each lie within
         * 1e-6 of the point. A shockwave at a mob's middle, computed the same way as the test's
         * expected Y, matches; one 0.01 off does not. It returns 0 when nothing matches and never
         * throws.
         */
        long spawnsAt(class_2394 effect, double x, double y, double z) {
            return particles.stream().filter(p -> p.effect() == effect && Math.abs(p.x() - x) < 1.0e-6
                    && Math.abs(p.y() - y) < 1.0e-6 && Math.abs(p.z() - z) < 1.0e-6).count();
        }
    }

    /** Joins the client to a world like the server's. */
    private static ClientWorld join(class_3218 server) {
        ClientWorld world = new ClientWorld(server);
        // Client code finds its world through field_1687, so this must be set before any client
        // tick or payload in the test.
        class_310.method_1551().field_1687 = world;
        return world;
    }

    /**
     * Runs after every test so the next one does not inherit this test's world or player on the
     * shared client singleton; field_1724 is set only by tests that install a client player.
     */
    @AfterEach
    void leave() {
        class_310.method_1551().field_1687 = null;
        class_310.method_1551().field_1724 = null;
    }

    /**
     * Each call runs one method_1574 tick; tests advance received payloads and the reveal timers
     * through these calls, so they call it after sending anything to the client.
     */
    private static void clientTicks(int n) {
        for (int i = 0; i < n; i++) {
            class_310.method_1551().method_1574();
        }
    }

    private static <T extends class_1297> T spawn(class_1937 world, net.minecraft.class_1299<T> type, double x, double y, double z) {
        T entity = type.method_5883(world);
        // Positioning before adding means the entity joins the world already at its final
        // coordinates.
        entity.method_5814(x, y, z);
        world.method_8649(entity);
        return entity;
    }

    /** Frames named by age, so a test can tell which one a particle shows. */
    private static final class_4002 SPRITES = new class_4002() {
        // Names each sprite test:frame_<age>, so frame() on a particle reads back as
        // Sprite[test:frame_N] for the age it last picked; maxAge is ignored.
        @Override
        public class_1058 method_18138(int age, int maxAge) {
            return new class_1058(class_2960.method_60655("test", "frame_" + age), 0, 1, 0, 1);
        }

        // Delegates with age -1, so a particle that picks a random sprite shows frame_-1 and
        // cannot be mistaken for one picked by age.
        @Override
        public class_1058 method_18139(class_5819 random) {
            return method_18138(-1, 0);
        }
    };

    @SuppressWarnings("unchecked")
    private static <T extends class_2394> class_703 particle(class_2396<?> type, T effect, class_638 world, double vx, double vy, double vz) {
        // Fetches the pending factory held for the type and hands it SPRITES, then creates the
        // particle at (0.5, 70, 0.5) with the given velocity. The cast is unchecked, so an effect
        // of the wrong class for the type would only show up inside the factory.
        var pending = (ParticleFactoryRegistry.PendingParticleFactory<T>) ParticleFactoryRegistry.getInstance().factories().get(type);
        return pending.create(SPRITES).method_3090(effect, world, 0.5, 70, 0.5, vx, vy, vz);
    }

    private static class_703 particle(net.minecraft.class_2400 type, class_638 world) {
        // For particle types that serve as their own effect, so the type is passed twice and the
        // particle starts at rest.
        return particle(type, type, world, 0, 0, 0);
    }

    private static String frame(class_703 particle) {
        // Reads the value SPRITES last handed out; a particle that is not a class_4003 throws
        // ClassCastException here.
        return String.valueOf(((class_4003) particle).field_17886);
    }

    /** Ticks the particle until it dies; returns the ticks it lived through. */
    private static int life(class_703 particle) {
        int ticks = 0;
        // Keeps ticking while method_3086 still reports the particle alive and counts every call;
        // the cap of 1000 calls keeps a particle that never dies from hanging the test.
        while (particle.method_3086() && ticks < 1000) {
            particle.method_3070();
            ticks++;
        }
        // The last counted call is the one that killed it, so subtracting one gives the ticks it
        // survived. A particle that dies on its 16th tick returns 15, and one already dead returns
        // -1.
        return ticks - 1;
    }

    /** A vertex consumer provider that notes every layer asked for and draws nothing. */
    private static final class Layers implements class_4597 {
        /**
         * Every layer in request order, duplicates included; tests check its size to count how
         * many layers a draw asked for.
         */
        final List<class_1921> asked = new ArrayList<>();

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            asked.add(layer);
            // Returns the shared no-op consumer, so renderers write their vertices into nothing
            // and only their choice of layer is observed.
            return NO_VERTICES;
        }

        boolean texture(String path) {
            // Matches on the layer's string form. The prefix and the trailing "(" pin both ends of
            // the texture path, so scowl.png does not match a scowl_stunned.png layer and the
            // reverse also fails.
            return asked.stream().anyMatch(l -> l.toString().contains("ancestral:textures/entity/" + path + "("));
        }
    }

    /**
     * Every method returns the same instance, so chained vertex calls run to the end without
     * storing anything.
     */
    private static final class_4588 NO_VERTICES = new class_4588() {
        public class_4588 method_22912(float x, float y, float z) { return this; }
        public class_4588 method_1336(int r, int g, int b, int a) { return this; }
        public class_4588 method_22913(float u, float v) { return this; }
        public class_4588 method_22922(int overlay) { return this; }
        public class_4588 method_60803(int light) { return this; }
        public class_4588 method_22914(float x, float y, float z) { return this; }
    };

    /** An item renderer that notes what it was asked to draw and with which transform. */
    private static final class Items extends class_918 {
        /**
         * One line per draw: the item's string, the display mode and whatever during reports at
         * that moment.
         */
        final List<String> drawn = new ArrayList<>();
        /**
         * Takes a copy of the top pose matrix at each draw, because the caller's matrix stack
         * keeps changing after the call returns.
         */
        final List<org.joml.Matrix4f> poses = new ArrayList<>();
        /**
         * Empty by default; a test replaces it with a probe that reads state set up only while the
         * item is being drawn.
         */
        Supplier<String> during = () -> "";

        Items() {
            // Passes the client's method_1554 to the parent constructor, so the parent is built
            // the same way a real item renderer would be.
            super(class_310.method_1551().method_1554());
        }

        @Override
        public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
                class_4597 vertexConsumers, class_1937 world, int seed) {
            // Records the draw instead of performing it; nothing reaches vertexConsumers.
            drawn.add(stack.method_7909() + " " + mode + " " + during.get());
            poses.add(new org.joml.Matrix4f(matrices.method_23760().method_23761()));
        }
    }

    private static class_5617.class_5618 entityContext(class_918 items) {
        // Also wraps the given item renderer in class_759, so items drawn in a hand reach the same
        // recorder as items drawn directly.
        return new class_5617.class_5618(new class_898(), items, new class_759(items), class_310.method_1551().method_31974());
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_1297> class_897<T> renderer(net.minecraft.class_1299<T> type) {
        // Each call builds a new renderer from the factory registered for the type, with its own
        // fresh Items.
        return ((class_5617<T>) EntityRendererRegistry.factories().get(type)).create(entityContext(new Items()));
    }

    private static List<Float> pose(class_630 root) {
        List<Float> values = new ArrayList<>();
        // Flattens every part reached through method_32088 into six floats each, in traversal
        // order. Two models therefore compare equal only when each part holds the same six values;
        // a model with no parts yields an empty list.
        root.method_32088().forEach(p -> values.addAll(List.of(p.field_3657, p.field_3656, p.field_3655, p.field_3654, p.field_3675, p.field_3674)));
        return values;
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // Looks only at the owner's own runtime class, because getDeclaredField does not search
        // superclasses, so an inherited field throws NoSuchFieldException; setAccessible lets
        // private fields be read.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    // ---- jobs ----

    // C2: a soul staff charge's explosion mark makes the next explosion at that spot play the staff
    // sound and the soul explosion particle; a second one there, one elsewhere or one after the
    // mark has expired plays the plain sound and particle.
    @Test
    void staffExplosionMarkSwapsTheExplosionsSoundAndParticle() throws InterruptedException {
        class_3218 world = TestGame.overworld();
        ClientWorld client = join(world);
        class_3222 player = TestGame.player(world, 0.5, 64, 0.5);
        // The charge starts 3 blocks short of this Craven along z and flies toward it at 0.8 per
        // tick, so it can reach the mob within the tick limit below.
        spawn(world, AncestralEntities.CRAVEN, 20.5, 64.8, 40.5);
        SoulStaffChargeEntity charge = new SoulStaffChargeEntity(world, player);
        charge.method_5814(20.5, 64.8, 37.5);
        charge.method_18799(new class_243(0, 0, 0.8));
        world.method_8649(charge);
        // Ticks the charge at most 20 times, stopping early once method_1027 of its motion reads
        // zero; its position afterwards is taken as the spot the server marked.
        for (int i = 0; i < 20 && charge.method_18798().method_1027() > 0; i++) {
            charge.method_5773();
        }
        class_243 at = charge.method_19538();
        // One client tick lets the client receive the mark the server sent before any explosion is
        // built at that spot.
        clientTicks(1);

        // the client gets the explosion at the spot (as the explosion packet makes it)
        new class_1927(client, null, at.field_1352, at.field_1351, at.field_1350, 0.0F, false, class_1927.class_4179.field_18685).method_8350(true);
        // Exactly one sound and one matching particle: the mark replaced the plain effects rather
        // than adding the staff ones on top of them.
        assertEquals(1, client.sounds.size());
        assertSame(AncestralSounds.STAFF_EXPLOSION, client.sounds.get(0).sound());
        assertEquals(1, client.spawnsAt(AncestralParticles.SOUL_EXPLOSION, at.field_1352, at.field_1351, at.field_1350));

        // the mark was used up
        new class_1927(client, null, at.field_1352, at.field_1351, at.field_1350, 0.0F, false, class_1927.class_4179.field_18685).method_8350(true);
        assertNotEquals(AncestralSounds.STAFF_EXPLOSION, client.sounds.get(1).sound());
        assertNotEquals(AncestralParticles.SOUL_EXPLOSION, client.particles.get(1).effect());

        // a mark 3 blocks away does not match
        ServerPlayNetworking.send(player, new StaffExplosionMarkPayload(at.method_1031(3, 0, 0)));
        clientTicks(1);
        new class_1927(client, null, at.field_1352, at.field_1351, at.field_1350, 0.0F, false, class_1927.class_4179.field_18685).method_8350(true);
        assertNotEquals(AncestralSounds.STAFF_EXPLOSION, client.sounds.get(2).sound());

        // a mark a second old has expired
        ServerPlayNetworking.send(player, new StaffExplosionMarkPayload(at.method_1031(0, 0, 10)));
        clientTicks(1);
        // The mark is given one client tick to arrive, then 1050 ms of wall-clock time pass with
        // no further ticks. Its expiry is therefore timed by the clock, and this wait is just over
        // the one-second limit.
        Thread.sleep(1050);
        new class_1927(client, null, at.field_1352, at.field_1351, at.field_1350 + 10, 0.0F, false, class_1927.class_4179.field_18685).method_8350(true);
        assertNotEquals(AncestralSounds.STAFF_EXPLOSION, client.sounds.get(3).sound());
        // Reads the last particle rather than a fixed index, because the earlier explosions'
        // particle counts are not all asserted.
        assertNotEquals(AncestralParticles.SOUL_EXPLOSION, client.particles.get(client.particles.size() - 1).effect());
    }

    // C3: the echo bell's reveal (mobs, 60 ticks) and the locator bell's reveal (bells, 20 ticks)
    // make SeeThroughTargets pulse one shockwave on each target every 20 ticks, at the mob's middle
    // and the block's centre, until the reveal expires; then the targets are dropped.
    @Test
    void revealPulsesShockwavesOnRevealedMobsAndBlocksUntilItExpires() {
        class_3218 world = TestGame.overworld();
        ClientWorld client = join(world);
        class_3222 player = TestGame.player(world, 0.5, 64, 0.5);
        CravenEntity mob = spawn(world, AncestralEntities.CRAVEN, 4.5, 64, 0.5);
        // the client's copy of the mob, under the server's id
        CravenEntity seen = spawn(client, AncestralEntities.CRAVEN, 4.5, 64, 0.5);
        // method_5838 gives the client copy the server mob's id, so the id the reveal names
        // resolves to this client entity.
        seen.method_5838(mob.method_5628());
        // a bell whose pulse phase falls inside the 20-tick reveal
        class_2338 bell = new class_2338(-6, 66, 3);
        // Moves the bell 1 block along x while its hashCode mod 20 is 0: a hash of 40 gives phase
        // 0 and moves it, while 41 gives phase 1 and keeps it. floorMod keeps the phase in 0..19
        // for negative hashes as well.
        while (Math.floorMod(bell.hashCode(), 20) == 0) {
            bell = bell.method_10069(1, 0, 0);
        }
        world.method_8652(bell, class_2246.field_16332.method_9564(), 3);

        // Both bells are used from the main hand in turn, the echo bell first, and each use starts
        // its own reveal.
        player.method_6122(MAIN, new class_1799(AncestralItems.ECHO_BELL));
        player.method_6047().method_7909().method_7836(world, player, MAIN);
        player.method_6122(MAIN, new class_1799(AncestralItems.LOCATOR_BELL));
        player.method_6047().method_7909().method_7836(world, player, MAIN);
        // The mob's pulse point is its middle height from method_23323(0.5); the block's pulse
        // point is its centre, each coordinate plus 0.5.
        double mobY = seen.method_23323(0.5);
        double bx = bell.method_10263() + 0.5, by = bell.method_10264() + 0.5, bz = bell.method_10260() + 0.5;

        // After 20 ticks each target has pulsed once. The bells' 20-tick reveal has already ended
        // while the mob's 60-tick reveal still runs, and the player who rang is not a target.
        clientTicks(20);
        assertEquals(1, client.spawnsAt(AncestralParticles.SOUND_SHOCKWAVE, 4.5, mobY, 0.5));
        assertEquals(1, client.spawnsAt(AncestralParticles.SOUND_SHOCKWAVE, bx, by, bz));
        assertTrue(SeeThroughTargets.isEntityActive(mob.method_5628()));
        assertFalse(SeeThroughTargets.isBlockActive(bell), "the bells' reveal lasts 20 ticks");
        assertFalse(SeeThroughTargets.isEntityActive(player.method_5628()));

        // Forty more ticks bring the total to 60: the mob has pulsed three times at 20-tick steps
        // and its reveal is over, while the bell keeps its single pulse.
        clientTicks(40);
        assertEquals(3, client.spawnsAt(AncestralParticles.SOUND_SHOCKWAVE, 4.5, mobY, 0.5));
        assertEquals(1, client.spawnsAt(AncestralParticles.SOUND_SHOCKWAVE, bx, by, bz));
        assertFalse(SeeThroughTargets.isEntityActive(mob.method_5628()));
        // Twenty ticks past expiry the count is unchanged, so a dropped target gets no further
        // pulse.
        clientTicks(20);
        assertEquals(3, client.spawnsAt(AncestralParticles.SOUND_SHOCKWAVE, 4.5, mobY, 0.5), "no pulse after expiry");
    }

    // C4: the height gauge tooltip shows the client player's Y; stored_y, expstored and blocking
    // read the holder's height, the tablet's stored XP and whether this very stack is raised.
    @Test
    void heightGaugeTooltipAndItemPredicates() {
        class_3218 world = TestGame.overworld();
        ClientWorld client = join(world);
        class_1799 gauge = new class_1799(AncestralItems.HEIGHT_GAUGE);
        List<class_2561> lines = new ArrayList<>();
        // Bare anonymous implementations are enough for the context and type arguments, which the
        // gauge's callback is not expected to read.
        class_1792.class_9635 context = new class_1792.class_9635() { };
        class_1836 type = new class_1836() { };

        // With no client player set, the first call produces the dash line; the player is
        // installed only after it.
        ItemTooltipCallback.EVENT.invoker().getTooltip(gauge, context, type, lines);
        class_746 me = new class_746(client, UUID.randomUUID(), "me");
        me.method_5814(3, 71.257, 0);
        class_310.method_1551().field_1724 = me;
        // The second gauge call reads Y 71.257 and prints it to two decimals as 71.26. The call
        // for another item adds nothing, so exactly two lines are expected, in this order.
        ItemTooltipCallback.EVENT.invoker().getTooltip(gauge, context, type, lines);
        ItemTooltipCallback.EVENT.invoker().getTooltip(new class_1799(class_1802.field_8371), context, type, lines);
        assertEquals(List.of("tooltip.ancestral.height_gauge: —", "tooltip.ancestral.height_gauge: 71.26"),
                lines.stream().map(Object::toString).toList());

        var storedY = net.minecraft.class_5272.method_27878(AncestralItems.HEIGHT_GAUGE, class_2960.method_60654("stored_y"));
        me.method_5814(3, 64, 0);
        // At Y 64 the expected value is 128/384; at Y -80 it is 0, and it is also 0 with a null
        // world.
        assertEquals(128.0F / 384.0F, storedY.unclampedCall(gauge, client, me, 0), 1.0e-6F);
        me.method_5814(3, -80, 0);
        assertEquals(0.0F, storedY.unclampedCall(gauge, client, me, 0));
        assertEquals(0.0F, storedY.unclampedCall(gauge, null, me, 0));

        class_3222 player = TestGame.player(world, 0.5, 64, 0.5);
        class_1799 tablet = new class_1799(AncestralItems.PRESERVATION_TABLET);
        player.method_6122(MAIN, tablet);
        // 120 experience points are given before the tablet is used, and expstored then reads 0.2
        // from that tablet.
        player.method_7255(120);
        tablet.method_7909().method_7836(world, player, MAIN);
        var expStored = net.minecraft.class_5272.method_27878(AncestralItems.PRESERVATION_TABLET, class_2960.method_60654("expstored"));
        assertEquals(0.2F, expStored.unclampedCall(tablet, client, player, 0), 1.0e-6F);

        class_1799 shield = new class_1799(AncestralItems.MIRROR_SHIELD);
        var blocking = net.minecraft.class_5272.method_27878(AncestralItems.MIRROR_SHIELD, class_2960.method_60654("blocking"));
        player.method_6122(MAIN, shield);
        // blocking is 1 only for the very stack the player is using after method_6019. Before that
        // it reads 0, and an equal copy from method_7972 reads 0 because identity is what counts.
        // A null holder also reads 0.
        assertEquals(0.0F, blocking.unclampedCall(shield, client, player, 0), "not raised");
        player.method_6019(MAIN);
        assertEquals(1.0F, blocking.unclampedCall(shield, client, player, 0));
        assertEquals(0.0F, blocking.unclampedCall(shield.method_7972(), client, player, 0), "an equal copy is not the raised stack");
        assertEquals(0.0F, blocking.unclampedCall(shield, client, null, 0));
    }

    // C5: every factory builds its particle, and each particle's tick runs its lifetime, scale,
    // alpha and frames as its code says.
    @Test
    void particleFactoriesBuildParticlesThatTickAsWritten() {
        class_3218 world = TestGame.overworld();
        ClientWorld client = join(world);

        class_703 ring = particle(AncestralParticles.SOUND_SHOCKWAVE, client);
        // Arrays of 91 so that the index equals the age, 1 through 90; index 0 stays unused.
        float[] scale = new float[91];
        float[] alpha = new float[91];
        for (int age = 1; age <= 90; age++) {
            ring.method_3070();
            scale[age] = ((net.minecraft.class_3940) ring).field_17867;
            alpha[age] = ring.field_3841;
        }
        // At age 45 the ring is at half its final scale of 2.6 and at half opacity; by age 90 it
        // has fully faded.
        assertEquals(1.3F, scale[45], 1.0e-5F);
        assertEquals(0.5F, alpha[45], 1.0e-5F);
        assertEquals(2.6F, scale[90], 1.0e-5F);
        assertEquals(0.0F, alpha[90], 1.0e-5F);
        // Still alive after 90 ticks; the 91st tick removes it.
        assertTrue(ring.method_3086());
        ring.method_3070();
        assertFalse(ring.method_3086(), "a sound ring lives 90 ticks");

        class_703 small = particle(AncestralParticles.SOUL_EXPLOSION, client);
        class_703 big = particle(AncestralParticles.BIG_SOUL_EXPLOSION, client);
        assertEquals(1.5F, ((net.minecraft.class_3940) small).field_17867);
        assertEquals(3.0F, ((net.minecraft.class_3940) big).field_17867);
        // The big explosion draws with the on-top translucent sheet, the same sheet
        // clientMixinsRunTheirHandlers expects the particle manager to list.
        assertSame(AncestralParticleSheets.ON_TOP_TRANSLUCENT, big.method_18122());
        // After one tick the small explosion shows frame_1, so its frame follows its age. Having
        // already ticked once, it survives 15 more ticks under life, 16 in all, which equals the
        // big one's 16 from a fresh start.
        small.method_3070();
        assertEquals("Sprite[test:frame_1]", frame(small));
        assertEquals(16, life(small) + 1);
        assertEquals(16, life(big));

        class_703 debris = particle(AncestralParticles.SCULK_DEBRIS, client);
        assertEquals(1.0F, debris.field_3861);
        // The factory was given zero velocity, yet all three fields are negative, so the factory
        // draws its own motion.
        assertTrue(debris.field_3852 < 0 && debris.field_3869 < 0 && debris.field_3850 < 0, "moves as the factory drew");

        class_703 vapour = particle(AncestralParticles.VASE_VAPOR, client);
        // Vapour lifetimes vary from particle to particle; any value from 80 to 129 survived ticks
        // is accepted.
        int vapourLife = life(vapour);
        assertTrue(vapourLife >= 80 && vapourLife < 130, "vapour lives 80 to 129 ticks, not " + vapourLife);

        class_703 sparkle = particle(AncestralParticles.SOUL_SPARKLE, AncestralParticles.SOUL_SPARKLE, client, 0.1, 0, 0);
        assertNotNull(particle(AncestralParticles.ECHO_SPARKLE, client));
        // field_3847 holds the sparkle's drawn maximum of 10 to 19. After two ticks alpha is 1 -
        // 2/max, for example 0.8 for a maximum of 10, and life adds the remaining ticks so that
        // life + 2 equals the maximum.
        int sparkleMax = sparkle.field_3847;
        assertTrue(sparkleMax >= 10 && sparkleMax < 20);
        sparkle.method_3070();
        sparkle.method_3070();
        assertEquals(1.0F - 2.0F / sparkleMax, sparkle.field_3841, 1.0e-6F);
        assertEquals(0.7, sparkle.field_3874, 1.0e-9);
        assertEquals(sparkleMax, life(sparkle) + 2);

        // Fine soul sand needs a class_2388 effect built from field_10114's default state, so it
        // goes through the generic overload with the effect passed separately.
        class_703 dust = particle(AncestralParticles.FINE_SOUL_SAND,
                new class_2388(AncestralParticles.FINE_SOUL_SAND, class_2246.field_10114.method_9564()), client, 0, 0, 0);
        int dustMax = dust.field_3847;
        // The bounds are 0.9 times 32 and 160, with the lower one rounded down from 28.8 to 28.
        assertTrue(dustMax >= 28 && dustMax <= 144, "dust lives (32..160] x 0.9 ticks, not " + dustMax);
        // Six ticks from rest are enough for the fall to reach its cap, after which field_3869
        // holds at -0.14.
        for (int i = 0; i < 6; i++) {
            dust.method_3070();
        }
        assertEquals(-0.14, dust.field_3869, 1.0e-6, "fall speed is capped");
        assertNotNull(particle(AncestralParticles.SOUL_BLAST, client));
    }

    // C6: the renderers draw with the texture and clip the entity's state picks (stunned Scowl,
    // unnosed Craven) and the placed bell with its block entity's swing.
    @Test
    void renderersPickTextureClipAndSwingFromState() throws ReflectiveOperationException {
        class_3218 world = TestGame.overworld();
        ClientWorld client = join(world);

        // The scowl exists only on the client world; rendered in its starting state with tick
        // delta 0, it asks for the plain texture only.
        ScowlEntity scowl = spawn(client, AncestralEntities.SCOWL, 0.5, 64, 0.5);
        class_897<ScowlEntity> scowlRenderer = renderer(AncestralEntities.SCOWL);
        Layers layers = new Layers();
        scowlRenderer.method_3936(scowl, 0, 0, new class_4587(), layers, 0xF000F0);
        assertTrue(layers.texture("scowl.png"));
        assertFalse(layers.texture("scowl_stunned.png"));

        // Five ticks into RUN_INTO the scowl counts as stunned; this render passes a partial tick
        // of 0.5.
        scowl.play(ScowlAnim.RUN_INTO);
        for (int i = 0; i < 5; i++) {
            scowl.method_5773();
        }
        layers = new Layers();
        scowlRenderer.method_3936(scowl, 0, 0.5F, new class_4587(), layers, 0xF000F0);
        assertTrue(layers.texture("scowl_stunned.png"));
        // the model shows the RUN_INTO clip at the scowl's time
        @SuppressWarnings("unchecked")
        ScowlEntityModel<ScowlEntity> model = ((class_922<ScowlEntity, ScowlEntityModel<ScowlEntity>>) scowlRenderer).method_4038();
        // A fresh model animated directly with the scowl's runInto state, the RUN_INTO clip, age +
        // 0.5 and factor 1.0 must match the renderer's model part for part. The second check,
        // against an unanimated fresh model, shows that the clip actually moved something.
        ScowlEntityModel<ScowlEntity> expected = new ScowlEntityModel<>(class_310.method_1551().method_31974().method_32072(ScowlEntityModel.LAYER));
        expected.method_43782(scowl.runInto, ScowlEntityAnimation.RUN_INTO, scowl.field_6012 + 0.5F, 1.0F);
        assertEquals(pose(expected.method_32008()), pose(model.method_32008()));
        assertNotEquals(pose(new ScowlEntityModel<>(class_310.method_1551().method_31974().method_32072(ScowlEntityModel.LAYER)).method_32008()),
                pose(model.method_32008()));

        class_3222 player = TestGame.player(world, 0.5, 64, 2.5);
        CravenEntity craven = spawn(world, AncestralEntities.CRAVEN, 0.5, 64, 0.5);
        class_897<CravenEntity> cravenRenderer = renderer(AncestralEntities.CRAVEN);
        layers = new Layers();
        cravenRenderer.method_3936(craven, 0, 0, new class_4587(), layers, 0xF000F0);
        assertTrue(layers.texture("craven.png"));
        // Using item field_8475 on the craven through method_5992 switches it to
        // craven_unnose.png.
        player.method_6122(MAIN, new class_1799(class_1802.field_8475));
        craven.method_5992(player, MAIN);
        layers = new Layers();
        cravenRenderer.method_3936(craven, 0, 0, new class_4587(), layers, 0xF000F0);
        assertTrue(layers.texture("craven_unnose.png"));

        // an ancient bell rung by the player swings, and the renderer poses the model from it
        class_2338 upper = new class_2338(0, 66, 6);
        // A block is placed above the bell's position first; the bell's state then comes from
        // method_9605 for a hand placement that hits the upward face.
        world.method_8652(upper.method_10084(), class_2246.field_28888.method_9564(), 3);
        player.method_6122(MAIN, new class_1799(AncestralBlocks.ANCIENT_BELL.method_8389()));
        class_3965 hit = new class_3965(class_243.method_24953(upper), class_2350.field_11036, upper, false);
        class_1750 ctx = new class_1750(new class_1838(player, MAIN, hit));
        var state = AncestralBlocks.ANCIENT_BELL.method_9605(ctx);
        // The state is set, then method_9567 runs with the placing stack, so the block's own
        // placement hook runs as well.
        world.method_8652(upper, state, 11);
        AncestralBlocks.ANCIENT_BELL.method_9567(world, upper, state, player, ctx.method_8041());
        // The interaction targets the block below upper, while the swing is read from the block
        // entity at upper.
        world.method_8320(upper.method_10074()).method_55781(world, player,
                new class_3965(class_243.method_24953(upper.method_10074()), class_2350.field_11036, upper.method_10074(), false));
        AncientBellBlockEntity be = (AncientBellBlockEntity) world.method_8321(upper);
        @SuppressWarnings("unchecked")
        class_827<AncientBellBlockEntity> bellRenderer = (class_827<AncientBellBlockEntity>) class_5616.factories()
                .get(be.method_11017()).create(new class_5614.class_5615(class_310.method_1551().method_31974()));
        // Two world ticks advance the swing. now is the world time plus the 0.5 partial tick the
        // renderer is given, so both sides read the same instant.
        world.method_18765(() -> true);
        world.method_18765(() -> true);
        float now = world.method_8510() + 0.5F;
        bellRenderer.method_3569(be, 0.5F, new class_4587(), new Layers(), 0xF000F0, 0);
        // The bell part is read reflectively from the renderer's private model. Its two rotations
        // must equal the block entity's angles at now times 0.21, and the Z angle is non-zero, so
        // the match is not trivial.
        class_630 bellPart = (class_630) field(field(bellRenderer, "model"), "bell");
        assertNotEquals(0.0F, be.getAngleZ(now));
        assertEquals(be.getAngleZ(now) * 0.21F, bellPart.field_3654, 1.0e-6F);
        assertEquals(be.getAngleX(now) * 0.21F, bellPart.field_3674, 1.0e-6F);
    }

    // C6: the pedestal draws its held locator bell, whose renderer adds the active frame only while
    // the bell's reveal runs; sculk fangs draw only while biting; a landed falling bell is not
    // drawn; the staff charge picks its sheet frame by age and dims green while transferring.
    @Test
    void otherRenderersDrawOnlyWhatTheirStateShows() {
        class_3218 world = TestGame.overworld();
        ClientWorld client = join(world);
        class_3222 player = TestGame.player(world, 0.5, 64, 0.5);
        // One block entity renderer context serves every block entity renderer in this test.
        class_5614.class_5615 beContext = new class_5614.class_5615(class_310.method_1551().method_31974());

        class_2338 pos = new class_2338(2, 64, 0);
        world.method_8652(pos, AncestralBlocks.SCULK_PEDESTAL.method_9564(), 3);
        var pedestal = world.method_8321(pos);
        @SuppressWarnings("unchecked")
        class_827<net.minecraft.class_2586> pedestalRenderer = (class_827<net.minecraft.class_2586>) class_5616.factories()
                .get(pedestal.method_11017()).create(beContext);
        Layers layers = new Layers();
        pedestalRenderer.method_3569(pedestal, 0, new class_4587(), layers, 0xF000F0, 0);
        assertTrue(layers.asked.isEmpty(), "an empty pedestal draws nothing");
        // The locator bell is used, which starts its reveal, and then the player interacts with
        // the pedestal, so the pedestal has that bell to draw.
        player.method_6122(MAIN, new class_1799(AncestralItems.LOCATOR_BELL));
        player.method_6047().method_7909().method_7836(world, player, MAIN);
        world.method_8320(pos).method_55781(world, player, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
        layers = new Layers();
        pedestalRenderer.method_3569(pedestal, 0, new class_4587(), layers, 0xF000F0, 0);
        // While the 20-tick reveal runs there are two layers, base and active frame; after 20
        // client ticks only the base remains.
        assertEquals(2, layers.asked.size(), "base and active frame while the reveal runs");
        clientTicks(20);
        layers = new Layers();
        pedestalRenderer.method_3569(pedestal, 0, new class_4587(), layers, 0xF000F0, 0);
        assertEquals(1, layers.asked.size(), "base frame only once it is over");

        class_2338 trap = new class_2338(-3, 64, 0);
        world.method_8652(trap, AncestralBlocks.SCULK_FANGS_BLOCK.method_9564(), 3);
        var fangs = world.method_8321(trap);
        @SuppressWarnings("unchecked")
        class_827<net.minecraft.class_2586> fangsRenderer = (class_827<net.minecraft.class_2586>) class_5616.factories()
                .get(fangs.method_11017()).create(beContext);
        layers = new Layers();
        fangsRenderer.method_3569(fangs, 0.5F, new class_4587(), layers, 0xF000F0, 0);
        assertTrue(layers.asked.isEmpty(), "idle fangs are hidden");
        CravenEntity victim = spawn(world, AncestralEntities.CRAVEN, -2.5, 65, 0.5);
        AncestralBlocks.SCULK_FANGS_BLOCK.method_9591(world, trap, world.method_8320(trap), victim);
        // layers is not renewed before this render, which works only because the idle render left
        // it empty.
        fangsRenderer.method_3569(fangs, 0.5F, new class_4587(), layers, 0xF000F0, 0);
        assertTrue(layers.texture("sculk_fangs.png"));

        // The falling bell is spawned on the client half a block above a block at y 63, so it
        // lands within the 20-tick loop below.
        client.method_8652(new class_2338(0, 63, 6), class_2246.field_28888.method_9564(), 3);
        var bell = spawn(client, AncestralEntities.ANCIENT_BELL_FALLING, 0.5, 64.5, 6.5);
        class_897<com.rallazo.entity.FallingBell> bellRenderer = renderer(AncestralEntities.ANCIENT_BELL_FALLING);
        layers = new Layers();
        bellRenderer.method_3936(bell, 0, 0, new class_4587(), layers, 0xF000F0);
        assertTrue(layers.texture("ancient_bell.png"));
        for (int i = 0; i < 20 && !bell.isLanded(); i++) {
            bell.method_5773();
        }
        assertTrue(bell.isLanded());
        layers = new Layers();
        bellRenderer.method_3936(bell, 0, 0, new class_4587(), layers, 0xF000F0);
        assertTrue(layers.asked.isEmpty(), "a landed bell is not drawn");

        SoulStaffChargeEntity charge = spawn(client, AncestralEntities.SOUL_STAFF_CHARGE_ENTITY_TYPE, 0.5, 70, 0.5);
        // Age 7 is set directly so the sheet frame can be checked without ticking.
        charge.field_6012 = 7;
        class_897<SoulStaffChargeEntity> chargeRenderer = renderer(AncestralEntities.SOUL_STAFF_CHARGE_ENTITY_TYPE);
        List<String> vertices = new ArrayList<>();
        // Records a g= entry, tagged with the layer's name, for every colour call and a u= entry
        // for every UV call, in order; all other calls are ignored.
        class_4597 noting = layer -> new class_4588() {
            public class_4588 method_22912(float x, float y, float z) { return this; }
            public class_4588 method_1336(int r, int g, int b, int a) { vertices.add(layer + " g=" + g); return this; }
            public class_4588 method_22913(float u, float v) { vertices.add("u=" + u); return this; }
            public class_4588 method_22922(int overlay) { return this; }
            public class_4588 method_60803(int light) { return this; }
            public class_4588 method_22914(float x, float y, float z) { return this; }
        };
        chargeRenderer.method_3936(charge, 0, 0, new class_4587(), noting, 0xF000F0);
        charge.setTransfer(true);
        chargeRenderer.method_3936(charge, 0, 0, new class_4587(), noting, 0xF000F0);
        // The plain render and the transferring render give 8 entries each: a colour then a UV for
        // each of four vertices. Index 0 therefore opens the first render and index 8 opens the
        // second.
        assertEquals(16, vertices.size());
        assertTrue(vertices.get(0).contains("entity_translucent_emissive") && vertices.get(0).contains("soul_charge.png"), vertices.get(0));
        // Green is 255 in the plain render and 128 while transferring.
        assertTrue(vertices.get(0).endsWith(" g=255") && vertices.get(8).endsWith(" g=128"));
        // With five frames each 0.2 wide, the fourth frame starts at u = 3 x 0.2 = 0.6.
        assertEquals("u=0.6", vertices.get(1), "age 7 shows the fourth of five frames");
    }

    // C7: the climbing pick's first-person pose replaces the normal one while it is locked in use;
    // the on-top particle sheet joins the particle manager's sheets; a dropped item being drawn is
    // published in RenderContext (so stored_y reads its height) and cleared afterwards.
    @Test
    void clientMixinsRunTheirHandlers() throws ReflectiveOperationException {
        class_3218 world = TestGame.overworld();
        ClientWorld client = join(world);
        // The pick is held by a client player, and held routes each first-person draw into items
        // together with its pose.
        class_746 me = new class_746(client, UUID.randomUUID(), "me");
        class_1799 pick = new class_1799(AncestralItems.CLIMBING_PICK);
        me.method_6122(MAIN, pick);
        Items items = new Items();
        class_759 held = new class_759(items);

        // There are three draws: one without the lock tag, one with cp_lock set true in custom
        // data but before use starts, and one after method_6019 starts using the main hand.
        held.method_3228(me, 0, 0, MAIN, 0, pick, 0, new class_4587(), new Layers(), 0xF000F0);
        class_2487 lock = new class_2487();
        lock.method_10556("cp_lock", true);
        pick.method_57379(class_9334.field_49628, class_9279.method_57456(lock));
        held.method_3228(me, 0, 0, MAIN, 0, pick, 0, new class_4587(), new Layers(), 0xF000F0);
        me.method_6019(MAIN);
        held.method_3228(me, 0, 0, MAIN, 0, pick, 0, new class_4587(), new Layers(), 0xF000F0);
        // m11 stays at 1.0 for the first two draws and drops below 0.9 for the third, so only the
        // draw that is both locked and in use turns the pick; the third line's mode must read
        // field_4322.
        assertEquals(3, items.drawn.size(), "drawn once each time");
        assertEquals(1.0F, items.poses.get(0).m11(), 1.0e-6F, "not in use: the normal, unturned pose");
        assertEquals(1.0F, items.poses.get(1).m11(), 1.0e-6F, "in use but not locked: the normal pose");
        assertTrue(items.poses.get(2).m11() < 0.9F, "locked in use: the turned climbing pose " + items.poses.get(2));
        assertTrue(items.drawn.get(2).contains("field_4322"), items.drawn.get(2));

        // The list is a static field, so get(null) reads it. The on-top sheet must be the last
        // entry and must appear exactly once.
        Field sheets = class_702.class.getDeclaredField("field_17820");
        sheets.setAccessible(true);
        List<?> list = (List<?>) sheets.get(null);
        assertSame(AncestralParticleSheets.ON_TOP_TRANSLUCENT, list.get(list.size() - 1));
        assertEquals(1, list.stream().filter(s -> s == AncestralParticleSheets.ON_TOP_TRANSLUCENT).count());

        var storedY = net.minecraft.class_5272.method_27878(AncestralItems.HEIGHT_GAUGE, class_2960.method_60654("stored_y"));
        class_1542 dropped = new class_1542(client, 0.5, 64, 0.5, new class_1799(AncestralItems.HEIGHT_GAUGE));
        Items itemEntityItems = new Items();
        // The probe reads stored_y for the dropped stack with no holder at the moment the item
        // entity draws it. It must give 128/384, the value the gauge gives at Y 64, so the height
        // reaches stored_y through RenderContext.
        itemEntityItems.during = () -> String.valueOf(storedY.unclampedCall(dropped.method_6983(), client, null, 0));
        new class_916(entityContext(itemEntityItems)).method_3936(dropped, 0, 0, new class_4587(), new Layers(), 0xF000F0);
        assertEquals(1, itemEntityItems.drawn.size());
        assertTrue(itemEntityItems.drawn.get(0).endsWith(" " + 128.0F / 384.0F), itemEntityItems.drawn.get(0));
        // Once the render returns, RenderContext.CURRENT_ITEM must be cleared, so later stored_y
        // reads do not pick up this item entity.
        assertNull(RenderContext.CURRENT_ITEM.get());
    }
}

/*
 * Brings a warden back later: its NBT is saved into a queued entry with a countdown, and a
 * server-tick handler respawns a copy once the countdown ends. An entry bound to a player UUID is
 * dropped instead unless that player is in the same world, within 200 blocks of the saved spot and
 * at block Y 0 or below. Respawn picks a two-block gap at or just above the saved block, rebuilds
 * position, motion and rotation in the NBT, spawns the entity, then sets its pose and a brain
 * memory.
 */
package com.rallazo.warden;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2494;
import net.minecraft.class_2499;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3902;
import net.minecraft.class_4050;
import net.minecraft.class_4140;
import net.minecraft.class_5321;
import net.minecraft.class_7260;
import net.minecraft.class_7261;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public final class WardenRecall {

    // Config (tweak to taste)

    private static final int CANCEL_DISTANCE_SQ = 100 * 100;
    private static final int DEEP_DARK_MAX_Y = 0;

    // --------------------------------------------------------------------------------------------

    private WardenRecall() {}

    /** Stored snapshot + where to respawn + how long to wait. */
    static final class Entry {
        /**
         * Dimension key used to find the server world again at respawn time.
         */
        final class_5321<class_1937> worldKey;
        final class_2338 anchor;     // warden position at snapshot time
        final class_2487 snapshot;     // full vanilla NBT of the warden
        /**
         * Yaw and pitch are kept here because the Rotation tag is stripped from the snapshot.
         */
        final float yaw;
        final float pitch;
        int ticksLeft;                  // countdown until respawn
        @Nullable final UUID culprit;   // if set: only respawn when this player is still nearby

        Entry(class_5321<class_1937> key, class_2338 pos, class_2487 nbt, float yaw, float pitch,
              int delay, @Nullable UUID culprit) {
            this.worldKey = key;
            this.anchor = pos;
            this.snapshot = nbt;
            this.yaw = yaw;
            this.pitch = pitch;
            this.ticksLeft = delay;
            this.culprit = culprit;
        }
    }

    // live queue
    private static final List<Entry> queue = new ArrayList<>();

    // queue a respawn without culprit binding
    public static void snapshotAndRecall(class_7260 warden, int delayTicks) {
        // Passes a null culprit, so the respawn waits only for the countdown.
        snapshotAndRecall(warden, delayTicks, null);
    }

    // queue a respawn with culprit binding
    public static void snapshotAndRecall(class_7260 warden, int delayTicks, @Nullable UUID culprit) {
        // Full NBT of the warden, minus identity, position, motion and rotation
        class_2487 nbt = new class_2487();
        // Writes the warden's data into an empty compound; the four tags removed next are rebuilt
        // at spawn time from the anchor and the saved angles.
        warden.method_5647(nbt);

        // Dropping UUID lets the respawned entity keep its own new identity instead of reusing the
        // old one.
        nbt.method_10551("UUID");
        nbt.method_10551("Pos");
        nbt.method_10551("Motion");
        nbt.method_10551("Rotation");

        // The anchor is the warden's block position; the snapshot is kept unchanged and copied for
        // each spawn.
        Entry entry = new Entry(
                warden.method_37908().method_27983(),
                warden.method_24515(),
                nbt,
                warden.method_36454(),
                warden.method_36455(),
                delayTicks,
                culprit
        );
        // Entries are appended and processed in insertion order by the tick handler.
        queue.add(entry);
    }

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(WardenRecall::onEndServerTick);
    }

    private static void onEndServerTick(MinecraftServer server) {
        // Quick exit for the common case of nothing queued.
        if (queue.isEmpty()) return;

        int DEEP_DARK_MAX_Y = 0;
        // Squared limit 200 * 200 = 40000, so the distance test below compares squares and needs
        // no square root.
        int CANCEL_DISTANCE_SQ = 200 * 200;

        Iterator<Entry> it = queue.iterator();
        while (it.hasNext()) {
            Entry entry = it.next();
            // Decrement comes before the test: a delay of 1, 0 or any negative value spawns on the
            // next server tick, and a delay of 20 spawns on the 20th tick.
            entry.ticksLeft--;

            if (entry.ticksLeft > 0) continue;

            class_3218 world = server.method_3847(entry.worldKey);
            // A world that no longer resolves drops the entry.
            if (world == null) { it.remove(); continue; }

            // Cancel if the culprit is gone, out of range or above the deep dark
            if (entry.culprit != null) {
                class_1657 player = world.method_18470(entry.culprit);
                // A culprit not found in this world, for example offline or in another dimension,
                // cancels the respawn.
                if (player == null) { it.remove(); continue; }
                // Distance is measured from the centre of the anchor block; a player 150 blocks
                // due east at the same height gives 22500, under 40000, so the entry stays.
                double ax = entry.anchor.method_10263() + 0.5, ay = entry.anchor.method_10264() + 0.5, az = entry.anchor.method_10260() + 0.5;
                double dx = player.method_23317() - ax, dy = player.method_23318() - ay, dz = player.method_23321() - az;
                double distSq = dx*dx + dy*dy + dz*dz;

                boolean tooFar = distSq > CANCEL_DISTANCE_SQ;
                // Uses the player's block Y, not the anchor's: a player at Y 1 cancels even if the
                // warden was far deeper.
                boolean tooHigh = player.method_31478() > DEEP_DARK_MAX_Y;

                if (tooFar || tooHigh) {
                    it.remove();
                    continue;
                }
            }

            // If the chunk isn't loaded, drop this entry (before findSurface reads its blocks)
            if (!world.method_22340(entry.anchor)) { it.remove(); continue; }

            // Find free space at or above the anchor
            class_2338 surface = findSurface(world, entry.anchor);
            // Centres on the block in x and z and places the feet on the block's bottom face in y.
            class_243 spawn = new class_243(surface.method_10263() + 0.5, surface.method_10264(), surface.method_10260() + 0.5);

            // Build a fresh copy of the snapshot for this spawn
            class_2487 nbt = entry.snapshot.method_10553();
            // Sets the entity type tag to the registry id of class_1299.field_38095 so the
            // creation call below builds that type.
            nbt.method_10582("id", class_1299.method_5890(class_1299.field_38095).toString());
            nbt.method_10566("Pos", vecToList(spawn));
            // Motion was stripped from the snapshot, so zeros are written and the copy starts
            // still.
            nbt.method_10566("Motion", zeros3());
            nbt.method_10566("Rotation", rotToList(entry.yaw, entry.pitch));

            // Spawn from NBT so position NBT is honored, then set pose and brain memory
            class_1299.method_17842(nbt, world, (class_1297 entity) -> {
                // Adds the entity to the world; the pose and memory are applied only when that
                // succeeds and the entity is a class_7260.
                boolean ok = world.method_8649(entity);
                if (ok && entity instanceof class_7260 warden) {
                    warden.method_18380(class_4050.field_38099);
                    // Memory field_38112 is set to the unit value with expiry field_38171.
                    warden.method_18868().method_24525(class_4140.field_38112, class_3902.field_17274, class_7261.field_38171);
                }
                return entity;
            });

            // Removed whether or not the spawn succeeded, so each entry is used at most once.
            it.remove();
        }
    }

    // Helpers

    private static class_2499 vecToList(class_243 v) {
        // Doubles in x, y, z order for the Pos tag.
        class_2499 list = new class_2499();
        list.add(class_2489.method_23241(v.field_1352));
        list.add(class_2489.method_23241(v.field_1351));
        list.add(class_2489.method_23241(v.field_1350));
        return list;
    }

    /**
     * Three double zeros for the Motion tag.
     */
    private static class_2499 zeros3() {
        class_2499 list = new class_2499();
        list.add(class_2489.method_23241(0));
        list.add(class_2489.method_23241(0));
        list.add(class_2489.method_23241(0));
        return list;
    }

    /**
     * Floats, yaw then pitch, for the Rotation tag.
     */
    private static class_2499 rotToList(float yaw, float pitch) {
        class_2499 list = new class_2499();
        list.add(class_2494.method_23244(yaw));
        list.add(class_2494.method_23244(pitch));
        return list;
    }

    /**
     * Scans the anchor and the five blocks above it for the first position where that block and
     * the one above both have empty collision shapes. E.g. with the anchor and the block above it
     * solid and the next two open, steps 0 and 1 fail and step 2 returns the anchor raised by two.
     */
    private static class_2338 findSurface(class_3218 world, class_2338 around) {
        class_2338 pos = around;
        for (int i = 0; i < 6; i++) {
            if (world.method_8320(pos).method_26220(world, pos).method_1110()
                    && world.method_8320(pos.method_10084()).method_26220(world, pos.method_10084()).method_1110()) {
                return pos;
            }
            pos = pos.method_10084();
        }
        // No gap found in six tries: falls back to the field_13203 heightmap top of the anchor's x
        // and z column.
        int top = world.method_8624(class_2902.class_2903.field_13203, around.method_10263(), around.method_10260());
        return new class_2338(around.method_10263(), top, around.method_10260());
    }
}

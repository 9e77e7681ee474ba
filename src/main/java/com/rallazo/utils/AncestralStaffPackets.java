/*
 * Defines a network payload that carries one world position and sends it from the server to every
 * player within a range of that position. The codec turns the payload into three doubles and back.
 * The register methods bind the codec to its id in the payload registries, and sendExplosionMark
 * builds one payload and sends it to each nearby player.
 */
package com.rallazo.utils;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class AncestralStaffPackets {

    public record ExplosionMarkPayload(class_243 pos) implements class_8710 {
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return STAFF_EXP_MARK_ID; }
    }
    public static final class_8710.class_9154<ExplosionMarkPayload> STAFF_EXP_MARK_ID = new
            class_8710.class_9154<>(class_2960.method_60655("ancestral", "staff_explosion_mark"));
    /**
     * Alias for STAFF_EXP_MARK_ID; both fields hold the same id object,
     * ancestral:staff_explosion_mark.
     */
    public static final class_8710.class_9154<ExplosionMarkPayload> ID = STAFF_EXP_MARK_ID;

    public static final class_9139<class_2540, ExplosionMarkPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> {
                        // Writes x, y, z in that order; the decoder below reads three doubles back
                        // in the same order, so the two sides must change together.
                        buf.method_52940(payload.pos().field_1352); buf.method_52940(payload.pos().field_1351); buf.method_52940(payload.pos().field_1350);
                    },
                    buf -> new ExplosionMarkPayload(new class_243(buf.readDouble(), buf.readDouble(), buf.readDouble()))
            );

    /** Sends an explosion mark to all players around the given position within range. */
    public static void sendExplosionMark(class_1937 world, class_243 pos, double range) {
        // Does nothing when the world's field_9236 flag is set; past this line the world is cast
        // to class_3218 for the player lookup.
        if (world.field_9236) return;
        // One payload instance is built and shared by all recipients.
        var payload = new ExplosionMarkPayload(pos);
        for (class_3222 sp : PlayerLookup.around((class_3218) world, pos, range)) {
            ServerPlayNetworking.send(sp, payload);
        }
    }

    public static void registerServer() {
        // Same id and codec as registerClient, but in the server-to-client registry.
        PayloadTypeRegistry.playS2C().register(STAFF_EXP_MARK_ID, CODEC);
    }

    public static void registerClient() {
        PayloadTypeRegistry.playC2S().register(STAFF_EXP_MARK_ID, CODEC);
    }
}

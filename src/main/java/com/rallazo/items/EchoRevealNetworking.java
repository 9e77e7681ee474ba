/*
 * Defines the reveal payload (entity ids, block positions and a tick count), its id and its codec,
 * and sends it from the server to a single player. registerServer registers the payload for
 * server-to-client play traffic and registerClient for client-to-server traffic, each on the side
 * that calls it. The sending helpers only wrap the lists in a RevealPayload and hand it to
 * ServerPlayNetworking.
 */
package com.rallazo.items;

import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class EchoRevealNetworking {

    // unified id
    public static final class_8710.class_9154<EchoRevealNetworking.RevealPayload> REVEAL_ID =
            new class_8710.class_9154<>(class_2960.method_60655("ancestral", "reveal_entities"));

    /**
     * entityIds are numeric entity ids collected on the server; ticks is how long the receiver
     * should keep the reveal, which is 60 when sent by the bell locator.
     */
    public record RevealPayload(List<Integer> entityIds, List<class_2338> blockPositions, int ticks)
            implements class_8710 {
        @Override public class_8710.class_9154<? extends class_8710> method_56479() {
            return REVEAL_ID;
        }
    }

    // unified codec
    public static final class_9139<class_2540, EchoRevealNetworking.RevealPayload> CODEC =
            class_9139.method_56438(
                    (payload, buf) -> {
                        // The write order (entity ids, then block positions, then ticks) must
                        // match the reader below exactly, or every decoded field after the first
                        // mismatch is wrong.
                        buf.method_34062(payload.entityIds, (b, id) -> b.method_10804(id));
                        buf.method_34062(payload.blockPositions, (b, pos) -> b.method_10807(pos));
                        buf.method_10804(payload.ticks);
                    },
                    (buf) -> {
                        List<Integer> entityIds = buf.method_34066(b -> b.method_10816());
                        List<class_2338> blockPositions = buf.method_34066(b -> b.method_10811());
                        int ticks = buf.method_10816();
                        return new EchoRevealNetworking.RevealPayload(entityIds, blockPositions, ticks);
                    }
            );

    public static void registerServer() {
        PayloadTypeRegistry.playS2C().register(REVEAL_ID, CODEC);
    }

    public static void registerClient() {
        PayloadTypeRegistry.playC2S().register(REVEAL_ID, CODEC);
    }

    /** sending helpers **/
    // entities only
    public static void sendRevealPacket(class_3222 player, List<Integer> ids, int ticks) {
        // Entity-only reveals send an empty List.of() for positions, so the codec always has a
        // list to write and never a null.
        sendRevealPacket(player, ids, List.of(), ticks);
    }

    // entities + blocks
    public static void sendRevealPacket(class_3222 player, List<Integer> entityIds,
                                        List<class_2338> blockPositions, int ticks) {
        var payload = new RevealPayload(entityIds, blockPositions, ticks);
        ServerPlayNetworking.send(player, payload);
    }
}

// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.networking.v1;

import java.util.function.BiConsumer;

import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

// Sends payloads from the server to a player. There is no connection: the payload is written
// with its registered codec, read back, and handed to the client side's receiver.
public final class ServerPlayNetworking {
    private static BiConsumer<class_3222, class_8710> clientReceiver = (player, payload) -> { };

    private ServerPlayNetworking() {
    }

    // The client side of the stand-in sets where payloads sent to a player arrive.
    public static void setClientReceiver(BiConsumer<class_3222, class_8710> receiver) {
        clientReceiver = receiver;
    }

    public static void send(class_3222 player, class_8710 payload) {
        clientReceiver.accept(player, roundTrip(player, payload));
    }

    private static <T extends class_8710> T roundTrip(class_3222 player, T payload) {
        @SuppressWarnings("unchecked")
        class_8710.class_9154<T> id = (class_8710.class_9154<T>) payload.method_56479();
        class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playS2C().codec(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + id.comp_2242() + " is not registered for server to client");
        }
        class_9129 buf = new class_9129(player.method_37908().method_30349());
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}

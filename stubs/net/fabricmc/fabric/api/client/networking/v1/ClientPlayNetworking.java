// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_8710;

// Client receivers for payloads the server sends. There is no connection: the server side hands each
// payload straight to the receiver registered for its id.
public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new ConcurrentHashMap<>();
    private static final Context CONTEXT = class_310::method_1551;

    static {
        ServerPlayNetworking.setClientReceiver((player, payload) -> receive(payload));
    }

    private ClientPlayNetworking() {
    }

    // false if a receiver is already registered for the id
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type,
            PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type, handler) == null;
    }

    // the payload types that have a receiver
    public static Set<class_8710.class_9154<?>> receivers() {
        return RECEIVERS.keySet();
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void receive(T payload) {
        PlayPayloadHandler<T> handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479());
        if (handler != null) {
            handler.receive(payload, CONTEXT);
        }
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    @FunctionalInterface
    public interface Context {
        class_310 client();
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;

import java.util.HashMap;
import java.util.Map;

// ComponentType: a typed key for one value an item stack can carry, with the id and codec it is
// saved under. A type without a codec is not saved.
public final class class_9331<T> {
    private static final Map<String, class_9331<?>> BY_ID = new HashMap<>();

    private final String id;
    private final Codec<T> codec;

    public class_9331(String id, Codec<T> codec) {
        this.id = id;
        this.codec = codec;
        BY_ID.put(id, this);
    }

    // The type saved under id, or null.
    public static class_9331<?> byId(String id) {
        return BY_ID.get(id);
    }

    public String id() {
        return this.id;
    }

    public Codec<T> codec() {
        return this.codec;
    }

    @Override
    public String toString() {
        return this.id;
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

// Brain: the memories of a mob, each with the ticks left until it expires (Long.MAX_VALUE for never).
public class class_4095<E> {
    private static final class Memory {
        private final Object value;
        private long expiry;

        private Memory(Object value, long expiry) {
            this.value = value;
            this.expiry = expiry;
        }
    }

    private final Map<class_4140<?>, Memory> memories = new HashMap<>();

    // Remembers value for the next expiry ticks.
    public <U> void method_24525(class_4140<U> type, U value, long expiry) {
        this.memories.put(type, new Memory(value, expiry));
    }

    public void method_18875(class_4140<?> type) {
        this.memories.remove(type);
    }

    @SuppressWarnings("unchecked")
    public <U> Optional<U> method_18904(class_4140<U> type) {
        Memory memory = this.memories.get(type);
        return memory == null ? Optional.empty() : Optional.of((U) memory.value);
    }

    // One tick of the brain: every memory comes a tick closer to its expiry and ends there.
    public void method_19542(class_3218 world, E entity) {
        this.memories.values().removeIf(m -> m.expiry != Long.MAX_VALUE && --m.expiry <= 0);
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

// Brain: the memories of a mob, each with the game time it expires at (Long.MAX_VALUE for never).
public class class_4095<E> {
    private record Memory(Object value, long expiry) {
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
        return memory == null ? Optional.empty() : Optional.of((U) memory.value());
    }
}

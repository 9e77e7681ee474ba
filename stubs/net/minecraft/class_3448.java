// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.Map;

// StatType: a kind of statistic kept per value; each value gets one stat, made on first request.
public final class class_3448<T> {
    private final String name;
    private final Map<T, class_3445<T>> stats = new IdentityHashMap<>();

    class_3448(String name) {
        this.name = name;
    }

    public class_3445<T> method_14956(T value) {
        return this.stats.computeIfAbsent(value, v -> new class_3445<>(this, v));
    }

    @Override
    public String toString() {
        return this.name;
    }
}

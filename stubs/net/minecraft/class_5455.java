// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

// DynamicRegistryManager: the registries a server has, those loaded from data and, behind them,
// the fixed ones of class_7923.
public class class_5455 implements class_7225.class_7874 {
    private final Map<class_5321<?>, class_2378<?>> registries = new LinkedHashMap<>();

    // Adds a registry loaded from data; it takes the place of any fixed one with the same key.
    public void add(class_2378<?> registry) {
        this.registries.put(registry.method_30517(), registry);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<class_2378<T>> method_33310(class_5321<? extends class_2378<T>> key) {
        class_2378<?> loaded = this.registries.get(key);
        return loaded != null ? Optional.of((class_2378<T>) loaded) : class_7923.lookup(key);
    }

    public <T> class_2378<T> method_30530(class_5321<? extends class_2378<T>> key) {
        return method_33310(key).orElseThrow(() -> new IllegalStateException("Missing registry " + key.method_29177()));
    }
}

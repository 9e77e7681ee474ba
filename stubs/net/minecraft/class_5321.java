// Stand-in for Minecraft (not the real thing).
package net.minecraft;

// RegistryKey: names one entry (value) of one registry (registry). Registries themselves are
// named by keys whose registry is "minecraft:root".
public final class class_5321<T> {
    private static final class_2960 ROOT = class_2960.method_60655("minecraft", "root");

    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return new class_5321<>(registry.value, value);
    }

    // The key of a registry.
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) {
        return new class_5321<>(ROOT, registry);
    }

    public class_2960 method_29177() {
        return this.value;
    }

    public class_2960 method_41185() {
        return this.registry;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_5321<?> other && this.registry.equals(other.registry) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        return 31 * this.registry.hashCode() + this.value.hashCode();
    }

    @Override
    public String toString() {
        return "ResourceKey[" + this.registry + " / " + this.value + "]";
    }
}

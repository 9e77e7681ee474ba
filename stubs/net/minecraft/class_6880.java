// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Optional;

// RegistryEntry: a value as held by a registry.
public interface class_6880<T> {
    T comp_349();

    Optional<class_5321<T>> method_40230();

    default boolean method_40225(class_5321<T> key) {
        return method_40230().map(key::equals).orElse(false);
    }

    boolean method_40220(class_6862<T> tag);

    // Reference: an entry registered under a key in a registry.
    public static class class_6883<T> implements class_6880<T> {
        private final class_2378<T> registry;
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_2378<T> registry, class_5321<T> key, T value) {
            this.registry = registry;
            this.key = key;
            this.value = value;
        }

        @Override
        public T comp_349() {
            return this.value;
        }

        public class_5321<T> method_40237() {
            return this.key;
        }

        @Override
        public Optional<class_5321<T>> method_40230() {
            return Optional.of(this.key);
        }

        @Override
        public boolean method_40220(class_6862<T> tag) {
            // The stub asks the registry for the tag's members on every call, whereas the game
            // checks the tags bound to the reference and throws if none are bound yet.
            return this.registry.method_40260(tag).contains(this);
        }

        @Override
        public String toString() {
            return "Reference{" + this.key + "=" + this.value + "}";
        }
    }
}

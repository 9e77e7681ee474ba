// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.Optional;

// RegistryWrapper: read access to registries.
public interface class_7225<T> {
    // WrapperLookup: finds registries by key.
    public interface class_7874 {
        <T> Optional<class_2378<T>> method_33310(class_5321<? extends class_2378<T>> key);
    }
}

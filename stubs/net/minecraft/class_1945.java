// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

// ModifiableWorld: a world whose blocks can be set and broken and to which entities can be added.
public interface class_1945 {
    // Flags: 1 notifies neighbours, 2 notifies listeners, 16 skips the neighbours' shape updates,
    // 32 keeps replaced neighbours from dropping.
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_30093(class_2338 pos, boolean drop, @Nullable class_1297 breakingEntity, int maxUpdateDepth);

    default boolean method_8651(class_2338 pos, boolean drop, @Nullable class_1297 breakingEntity) {
        return method_30093(pos, drop, breakingEntity, 512);
    }

    default boolean method_22352(class_2338 pos, boolean drop) {
        return method_8651(pos, drop, null);
    }

    boolean method_8649(class_1297 entity);
}

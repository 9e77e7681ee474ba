// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

// DefaultAttributeRegistry: the default attributes of each living entity type.
public final class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    private class_5135() {
    }

    public static void put(class_1299<? extends class_1309> type, class_5132 container) {
        DEFAULTS.put(type, container);
    }

    @Nullable
    public static class_5132 method_26873(class_1299<?> type) {
        return DEFAULTS.get(type);
    }
}

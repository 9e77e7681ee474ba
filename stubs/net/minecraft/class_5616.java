// Stand-in for Minecraft (not the real thing).
// BlockEntityRendererFactories: the renderer factory of each block entity type.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    private static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    // register
    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) {
        FACTORIES.put(type, factory);
    }

    // what the game builds its block-entity renderers from
    public static Map<class_2591<?>, class_5614<?>> factories() {
        return FACTORIES;
    }
}

// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_811;

// Items drawn by code: the item renderer calls the item's dynamic renderer instead of drawing its model.
public final class BuiltinItemRendererRegistry {
    public static final BuiltinItemRendererRegistry INSTANCE = new BuiltinItemRendererRegistry();

    private final Map<class_1792, DynamicItemRenderer> renderers = new ConcurrentHashMap<>();

    private BuiltinItemRendererRegistry() {
    }

    public void register(class_1792 item, DynamicItemRenderer renderer) {
        if (renderers.putIfAbsent(item, renderer) != null) {
            throw new IllegalArgumentException("Item " + item + " already has a builtin renderer");
        }
    }

    @Nullable
    public DynamicItemRenderer get(class_1792 item) {
        return renderers.get(item);
    }

    @FunctionalInterface
    public interface DynamicItemRenderer {
        void render(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light,
                int overlay);
    }
}

// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_572;

// Draws armor items in code instead of with the game's armor layer; one renderer per item.
@FunctionalInterface
public interface ArmorRenderer {
    static void register(ArmorRenderer renderer, class_1792... items) {
        for (class_1792 item : items) {
            if (Registered.RENDERERS.putIfAbsent(item, renderer) != null) {
                throw new IllegalArgumentException("Item " + item + " already has an armor renderer");
            }
        }
    }

    void render(class_4587 matrices, class_4597 vertexConsumers, class_1799 stack, class_1309 entity, class_1304 slot,
            int light, class_572<class_1309> contextModel);

    final class Registered {
        private static final Map<class_1792, ArmorRenderer> RENDERERS = new ConcurrentHashMap<>();

        private Registered() {
        }
    }
}

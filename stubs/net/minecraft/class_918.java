// Stand-in for Minecraft (not the real thing).
// ItemRenderer: finds an item stack's model and draws it; items with a builtin renderer are drawn by it.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

public class class_918 {
    private final class_1092 models;

    public class_918(class_1092 models) {
        this.models = models;
    }

    // getItemGlintConsumer: the consumer for the layer; the glint is a second pass the stand-in does not draw
    public static class_4588 method_29711(class_4597 vertexConsumers, class_1921 layer, boolean solid, boolean glint) {
        return vertexConsumers.getBuffer(layer);
    }

    // getModel: the model "<namespace>:item/<path>" of the stack's item
    public class_1087 method_4019(class_1799 stack, class_1937 world, class_1309 entity, int seed) {
        class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
        return models.getModel(class_2960.method_60655(id.method_12836(), "item/" + id.method_12832()));
    }

    // renderItem: a builtin renderer draws its item; the stand-in draws no model quads
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
            class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) {
            return;
        }
        BuiltinItemRendererRegistry.DynamicItemRenderer renderer = BuiltinItemRendererRegistry.INSTANCE.get(stack.method_7909());
        if (renderer != null) {
            renderer.render(stack, mode, matrices, vertexConsumers, light, overlay);
        }
    }
}

/*
 * Client-side dynamic item renderer that draws two baked models for one item. A base frame is
 * always drawn at full opacity, and a second frame is laid over it with an opacity driven by the
 * stack's active-tick count from EchoBellLocatorItem. render loads both models, works out the
 * alpha and hands each model to drawModel. drawModel applies the model's display transform for the
 * current mode and picks a vertex consumer, then renderBakedModelWithAlpha emits every quad with
 * that alpha. Every matrix push is paired with a pop, so the caller's stack is left as it was.
 */
package com.rallazo.renderer;

import com.rallazo.items.EchoBellLocatorItem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1087;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4696;
import net.minecraft.class_5819;
import net.minecraft.class_777;
import net.minecraft.class_811;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class EchoBellLocatorItemRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    private static final String MOD_ID = "ancestral";
    private static final class_2960 FRAME_0 = class_2960.method_60655(MOD_ID, "item/echo_bell_0");
    private static final class_2960 FRAME_1 = class_2960.method_60655(MOD_ID, "item/echo_bell_1");

    @Override
    public void render(class_1799 stack, class_811 modelTransformationMode,
                       class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_310 client = class_310.method_1551();
        class_1087 frame0 = client.method_1554().getModel(FRAME_0);
        class_1087 frame1 = client.method_1554().getModel(FRAME_1);
        // The tick count is read against the client world; zero or less skips the overlay frame
        // entirely.
        int activeTicks = EchoBellLocatorItem.getActiveTicks(stack, class_310.method_1551().field_1687);

        matrices.method_22903();
        // Shifting to the item centre makes the display transform in drawModel pivot around the
        // middle; drawModel undoes this with the opposite translation after applying it.
        matrices.method_46416(0.5f, 0.5f, 0.5f); // item space
        drawModel(stack, frame0, 1.0f, modelTransformationMode, matrices, vertexConsumers, light, overlay);

        if (activeTicks > 0) {
            // Alpha ramps linearly and reaches full opacity at 200 ticks: 50 ticks gives 0.25, and
            // 300 ticks gives 1.5, which is clamped to 1.
            float alpha = (float) activeTicks / 200.0f;
            if (alpha < 0f) alpha = 0f;
            if (alpha > 1f) alpha = 1f;
            drawModel(stack, frame1, alpha, modelTransformationMode, matrices, vertexConsumers, light, overlay);
        }

        matrices.method_22909();
    }

    private void drawModel(class_1799 stack, class_1087 model, float alpha,
                           class_811 modelTransformationMode, class_4587 matrices,
                           class_4597 vertexConsumers, int light, int overlay) {
        matrices.method_22903();
        // The model's own transform for the given display mode is applied before re-centring, so
        // each mode places both frames identically.
        model.method_4709().method_3503(modelTransformationMode).method_23075(false, matrices);
        matrices.method_46416(-0.5f, -0.5f, -0.5f); // center in item space

        // Both frames use a layer and consumer derived from the same stack, so the overlay blends
        // through the same pipeline as the base.
        class_1921 renderLayer = class_4696.method_23678(stack, true);
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, renderLayer, true, stack.method_7958());
        renderBakedModelWithAlpha(model, stack, alpha, matrices, vertexConsumer, light, overlay);

        matrices.method_22909();
    }

    private void renderBakedModelWithAlpha(class_1087 model, class_1799 stack, float alpha,
                                           class_4587 matrices, class_4588 vertexConsumer, int light, int overlay) {
        class_5819 random = class_5819.method_43047();
        class_4587.class_4665 entry = matrices.method_23760();
        for (class_2350 direction : class_2350.values()) {
            // Reseeding with the same value before each face makes any random quad choice in the
            // model identical every frame.
            random.method_43052(42L);
            for (class_777 quad : model.method_4707(null, direction, random)) {
                // White colour keeps the texture's own colours; only the alpha differs between the
                // two frames.
                vertexConsumer.method_22919(entry, quad, 1.0f, 1.0f, 1.0f, alpha, light, overlay);
            }
        }
        random.method_43052(42L);
        // A null direction fetches the quads not tied to any face; without this pass those quads
        // would never be drawn.
        for (class_777 quad : model.method_4707(null, null, random)) {
            vertexConsumer.method_22919(entry, quad, 1.0f, 1.0f, 1.0f, alpha, light, overlay);
        }
    }
}

// Stand-in for Minecraft (not the real thing).
// ItemEntityRenderer: draws a dropped item entity's stack with the item renderer.
package net.minecraft;

public class class_916 extends class_897<class_1542> {
    private static final class_2960 BLOCK_ATLAS = class_2960.method_60654("textures/atlas/blocks.png");

    private final class_918 itemRenderer;

    public class_916(class_5617.class_5618 ctx) {
        super(ctx);
        this.itemRenderer = ctx.method_32168();
    }

    @Override
    public void method_3936(class_1542 entity, float yaw, float tickDelta, class_4587 matrices,
            class_4597 vertexConsumers, int light) {
        method_3996(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    // render
    public void method_3996(class_1542 itemEntity, float yaw, float tickDelta, class_4587 matrices,
            class_4597 vertexConsumers, int light) {
        // The public renderer bobs, spins and repeats the model by stack size; this stub draws the
        // stack once, unmoved.
        matrices.method_22903();
        itemRenderer.method_23178(itemEntity.method_6983(), class_811.field_4318, light, class_4608.field_21444, matrices,
                vertexConsumers, itemEntity.method_37908(), itemEntity.method_5628());
        matrices.method_22909();
        super.method_3936(itemEntity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(class_1542 entity) {
        return BLOCK_ATLAS;
    }
}

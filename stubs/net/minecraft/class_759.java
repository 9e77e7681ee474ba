// Stand-in for Minecraft (not the real thing).
// HeldItemRenderer: draws the items held in hands, in first person and on entities.
package net.minecraft;

public class class_759 {
    private final class_918 itemRenderer;

    public class_759(class_918 itemRenderer) {
        this.itemRenderer = itemRenderer;
    }

    // renderItem: one held stack, posed for the display mode
    public void method_3233(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded,
            class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) {
            return;
        }
        itemRenderer.method_23178(stack, mode, light, class_4608.field_21444, matrices, vertexConsumers,
                entity.method_37908(), entity.method_5628());
    }

    // renderFirstPersonItem: the stack in one hand, moved to that arm's side and lowered while it is equipped
    public void method_3228(class_742 player, float tickDelta, float pitch, class_1268 hand, float swingProgress,
            class_1799 stack, float equipProgress, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) {
            return;
        }
        class_1306 arm = hand == class_1268.field_5808 ? player.method_6068() : player.method_6068().method_5928();
        boolean rightHand = arm == class_1306.field_6183;
        int side = rightHand ? 1 : -1;
        matrices.method_22903();
        matrices.method_46416(side * 0.56F, -0.52F - 0.6F * equipProgress, -0.72F);
        method_3233(player, stack, rightHand ? class_811.field_4322 : class_811.field_4321, !rightHand, matrices,
                vertexConsumers, light);
        matrices.method_22909();
    }
}

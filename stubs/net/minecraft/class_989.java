// Stand-in for Minecraft (not the real thing).
// HeldItemFeatureRenderer: draws the items in an entity's hands at the model's hand positions.
package net.minecraft;

public class class_989<T extends class_1309, M extends class_583<T> & class_3881> extends class_3887<T, M> {
    private final class_759 heldItemRenderer;

    public class_989(class_3883<T, M> context, class_759 heldItemRenderer) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light, T entity, float limbAngle,
            float limbDistance, float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // The game also halves the scale for baby models before drawing; this stub does not.
        boolean leftHanded = entity.method_6068() == class_1306.field_6182;
        class_1799 leftStack = leftHanded ? entity.method_6047() : entity.method_6079();
        class_1799 rightStack = leftHanded ? entity.method_6079() : entity.method_6047();
        renderItem(entity, rightStack, class_1306.field_6183, matrices, vertexConsumers, light);
        renderItem(entity, leftStack, class_1306.field_6182, matrices, vertexConsumers, light);
    }

    private void renderItem(T entity, class_1799 stack, class_1306 arm, class_4587 matrices,
            class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) {
            return;
        }
        matrices.method_22903();
        // The game then turns and shifts the item into the hand before drawing; this stub uses
        // only the arm's transform.
        method_17165().method_2803(arm, matrices);
        boolean left = arm == class_1306.field_6182;
        heldItemRenderer.method_3233(entity, stack, left ? class_811.field_4323 : class_811.field_4320, left, matrices,
                vertexConsumers, light);
        matrices.method_22909();
    }
}

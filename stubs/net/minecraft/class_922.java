// Stand-in for Minecraft (not the real thing).
// LivingEntityRenderer: poses its model from the entity each frame, draws it with the entity's texture and
// then runs its feature renderers.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T>
        implements class_3883<T, M> {
    public M field_4737; // model
    public final List<class_3887<T, M>> field_4738 = new ArrayList<>(); // features

    public class_922(class_5617.class_5618 ctx, M model, float shadowRadius) {
        super(ctx);
        this.field_4737 = model;
        this.field_4673 = shadowRadius;
    }

    // addFeature
    public final boolean method_4046(class_3887<T, M> feature) {
        return field_4738.add(feature);
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers,
            int light) {
        method_4054(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    // render: animate and pose the model, draw it, then the features
    public void method_4054(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers,
            int light) {
        matrices.method_22903();
        float animationProgress = entity.field_6012 + tickDelta;
        float headPitch = entity.method_36455();
        field_4737.method_2816(entity, 0.0F, 0.0F, tickDelta);
        field_4737.method_2819(entity, 0.0F, 0.0F, animationProgress, 0.0F, headPitch);
        class_4588 vertices = vertexConsumers.getBuffer(field_4737.method_23500(method_3931(entity)));
        field_4737.method_2828(matrices, vertices, light, class_4608.field_21444, -1);
        for (class_3887<T, M> feature : field_4738) {
            feature.method_4199(matrices, vertexConsumers, light, entity, 0.0F, 0.0F, tickDelta, animationProgress,
                    0.0F, headPitch);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}

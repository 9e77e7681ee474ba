// Stand-in for Minecraft (not the real thing).
// EntityRenderer: draws one kind of entity. The base draws nothing of its own.
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    public final class_898 field_4676; // dispatcher
    public float field_4673; // shadow radius

    protected class_897(class_5617.class_5618 ctx) {
        this.field_4676 = ctx.method_32166();
    }

    // render: the base's extras (name tag, leash) are not drawn by the stand-in
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers,
            int light) {
    }

    // getTexture
    public abstract class_2960 method_3931(T entity);

    // getBlockLight: the light at the block
    protected int method_24087(T entity, class_2338 pos) {
        return entity.method_37908().method_22335(pos, 0);
    }
}

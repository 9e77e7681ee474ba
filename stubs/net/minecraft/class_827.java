// Stand-in for Minecraft (not the real thing).
// BlockEntityRenderer: draws one kind of block entity.
package net.minecraft;

public interface class_827<T extends class_2586> {
    // render
    void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay);

    // rendersOutsideBoundingBox
    default boolean method_3563(T blockEntity) {
        return false;
    }

    // getRenderDistance, in blocks
    default int method_33893() {
        return 64;
    }
}

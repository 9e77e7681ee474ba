// Stand-in for Minecraft (not the real thing).
// BipedEntityModel: a humanoid model; armor is posed against its head.
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398; // head
    private final class_630 root;

    public class_572(class_630 root) {
        this.root = root;
        this.field_3398 = root.method_32086("head");
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw,
            float headPitch) {
        this.field_3398.field_3675 = headYaw * ((float) Math.PI / 180.0F);
        this.field_3398.field_3654 = headPitch * ((float) Math.PI / 180.0F);
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        root.method_22699(matrices, vertices, light, overlay, color);
    }
}

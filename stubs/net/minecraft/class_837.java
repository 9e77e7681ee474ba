// Stand-in for Minecraft (not the real thing).
// SignBlockEntityRenderer: draws signs with the texture of their wood type (see class_4722). The stand-in
// draws nothing.
package net.minecraft;

public class class_837 implements class_827<class_2625> {
    public class_837(class_5614.class_5615 ctx) {
    }

    @Override
    public void method_3569(class_2625 entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers,
            int light, int overlay) {
    }
}

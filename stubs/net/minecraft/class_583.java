// Stand-in for Minecraft (not the real thing).
// EntityModel: a model posed from an entity each frame.
package net.minecraft;

import java.util.function.Function;

public abstract class class_583<T extends class_1297> extends class_3879 {
    public class_583() {
        this(class_1921::method_23578);
    }

    public class_583(Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
    }

    // setAngles: the pose from limb swing, age and head angles
    public abstract void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress,
            float headYaw, float headPitch);

    // animateModel: runs before setAngles; nothing by default
    public void method_2816(T entity, float limbAngle, float limbDistance, float tickDelta) {
    }
}

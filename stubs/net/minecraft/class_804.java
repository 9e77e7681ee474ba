// Stand-in for Minecraft (not the real thing).
// Transformation: a model's rotation (degrees), translation and scale for one display mode.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_804 {
    public static final class_804 field_4284 = new class_804(new Vector3f(), new Vector3f(), new Vector3f(1.0F, 1.0F, 1.0F));

    private final Vector3f rotation;
    private final Vector3f translation;
    private final Vector3f scale;

    public class_804(Vector3f rotation, Vector3f translation, Vector3f scale) {
        this.rotation = rotation;
        this.translation = translation;
        this.scale = scale;
    }

    // apply: mirrored in x for the left hand
    public void method_23075(boolean leftHanded, class_4587 matrices) {
        if (this == field_4284) {
            return;
        }
        float sign = leftHanded ? -1.0F : 1.0F;
        matrices.method_46416(sign * translation.x(), translation.y(), translation.z());
        matrices.method_22907(new Quaternionf().rotationXYZ((float) Math.toRadians(rotation.x()),
                (float) Math.toRadians(sign * rotation.y()), (float) Math.toRadians(sign * rotation.z())));
        matrices.method_22905(scale.x(), scale.y(), scale.z());
    }
}

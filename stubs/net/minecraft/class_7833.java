// Stand-in for Minecraft (not the real thing).
// RotationAxis: turns an angle into a rotation about one axis.
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    class_7833 field_40714 = radians -> new Quaternionf().rotationX(radians); // +X
    class_7833 field_40716 = radians -> new Quaternionf().rotationY(radians); // +Y
    class_7833 field_40718 = radians -> new Quaternionf().rotationZ(radians); // +Z

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return rotation((float) Math.toRadians(degrees));
    }
}

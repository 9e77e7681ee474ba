// Stand-in for Minecraft (not the real thing).
// Transformation: one track of keyframes for one target (translation or rotation) of a part.
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7179.class_7183 comp_600, class_7186... comp_601) {

    // Interpolation: the value between keyframes start and end at delta (0..1), scaled
    public interface class_7181 {
        // linear
        class_7181 field_37884 = (dest, delta, keyframes, start, end, scale) -> {
            Vector3f from = keyframes[start].comp_603();
            Vector3f to = keyframes[end].comp_603();
            return from.lerp(to, delta, dest).mul(scale);
        };

        // cubic (Catmull-Rom through the neighbouring keyframes)
        class_7181 field_37885 = (dest, delta, keyframes, start, end, scale) -> {
            Vector3f p0 = keyframes[Math.max(0, start - 1)].comp_603();
            Vector3f p1 = keyframes[start].comp_603();
            Vector3f p2 = keyframes[end].comp_603();
            Vector3f p3 = keyframes[Math.min(keyframes.length - 1, end + 1)].comp_603();
            dest.set(catmullRom(delta, p0.x(), p1.x(), p2.x(), p3.x()),
                    catmullRom(delta, p0.y(), p1.y(), p2.y(), p3.y()),
                    catmullRom(delta, p0.z(), p1.z(), p2.z(), p3.z()));
            return dest.mul(scale);
        };

        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);

        private static float catmullRom(float t, float p0, float p1, float p2, float p3) {
            return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t
                    + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
        }
    }

    // Target: how a value changes a part
    public interface class_7183 {
        class_7183 field_37886 = class_630::moveOrigin; // translate
        class_7183 field_37887 = class_630::rotate; // rotate

        void apply(class_630 part, Vector3f value);
    }
}

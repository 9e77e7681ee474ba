// Stand-in for Minecraft (not the real thing).
// VertexConsumer: receives vertices one attribute at a time.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public interface class_4588 {
    // starts a vertex at a position
    class_4588 method_22912(float x, float y, float z);

    // color
    class_4588 method_1336(int red, int green, int blue, int alpha);

    // texture coordinates
    class_4588 method_22913(float u, float v);

    // overlay coordinates, packed
    class_4588 method_22922(int overlay);

    // light coordinates, packed
    class_4588 method_60803(int light);

    // normal
    class_4588 method_22914(float x, float y, float z);

    // a vertex at a position transformed by the matrix
    default class_4588 method_22918(Matrix4f matrix, float x, float y, float z) {
        Vector3f pos = matrix.transformPosition(x, y, z, new Vector3f());
        return method_22912(pos.x(), pos.y(), pos.z());
    }

    // emits the four vertices of a baked quad, transformed by the entry and tinted by the color
    default void method_22919(class_4587.class_4665 entry, class_777 quad, float red, float green, float blue,
            float alpha, int light, int overlay) {
        float[][] vertices = quad.vertices();
        for (float[] v : vertices) {
            method_22918(entry.method_23761(), v[0], v[1], v[2])
                    .method_1336((int) (red * 255), (int) (green * 255), (int) (blue * 255), (int) (alpha * 255))
                    .method_22913(v[3], v[4])
                    .method_22922(overlay)
                    .method_60803(light)
                    .method_22914(quad.face().method_10148(), quad.face().method_10164(), quad.face().method_10165());
        }
    }
}

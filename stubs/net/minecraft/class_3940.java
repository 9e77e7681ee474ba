// Stand-in for Minecraft (not the real thing).
// BillboardParticle: a particle drawn as one square that faces the camera.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class class_3940 extends class_703 {
    public float field_17867; // scale

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        this.field_17867 = 0.1F * (this.field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
    }

    protected class_3940(class_638 world, double x, double y, double z, double velocityX, double velocityY,
            double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.field_17867 = 0.1F * (this.field_3840.method_43057() * 0.5F + 0.5F) * 2.0F;
    }

    // size at a partial tick
    public float method_18132(float tickDelta) {
        return this.field_17867;
    }

    @Override
    public void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta) {
        Quaternionf rotation = new Quaternionf(camera.method_23767());
        if (this.field_3839 != 0.0F) {
            rotation.rotateZ(class_3532.method_16439(tickDelta, this.field_3857, this.field_3839));
        }
        this.method_60373(vertexConsumer, camera, rotation, tickDelta);
    }

    // writes the square, turned by the rotation, at the particle's interpolated position
    public void method_60373(class_4588 vertexConsumer, class_4184 camera, Quaternionf rotation, float tickDelta) {
        // The corners are placed at the particle's interpolated world position as it stands in
        // this stub, unlike Minecraft, where the camera position is subtracted first so that
        // vertices are written relative to the camera.
        float x = (float) (this.field_3858 + (this.field_3874 - this.field_3858) * tickDelta);
        float y = (float) (this.field_3838 + (this.field_3854 - this.field_3838) * tickDelta);
        float z = (float) (this.field_3856 + (this.field_3871 - this.field_3856) * tickDelta);
        float size = this.method_18132(tickDelta);
        int light = this.method_3068(tickDelta);
        float[][] corners = {{1, -1, method_18134(), method_18136()}, {1, 1, method_18134(), method_18135()},
                {-1, 1, method_18133(), method_18135()}, {-1, -1, method_18133(), method_18136()}};
        for (float[] c : corners) {
            Vector3f v = new Vector3f(c[0], c[1], 0.0F).rotate(rotation).mul(size).add(x, y, z);
            vertexConsumer.method_22912(v.x(), v.y(), v.z())
                    .method_22913(c[2], c[3])
                    .method_1336((int) (this.field_3861 * 255), (int) (this.field_3842 * 255),
                            (int) (this.field_3859 * 255), (int) (this.field_3841 * 255))
                    .method_60803(light);
        }
    }

    @Override
    public class_703 method_3087(float scale) {
        this.field_17867 *= scale;
        return super.method_3087(scale);
    }

    protected abstract float method_18133(); // min u

    protected abstract float method_18134(); // max u

    protected abstract float method_18135(); // min v

    protected abstract float method_18136(); // max v
}

// Stand-in for Minecraft (not the real thing).
// ModelPart: a baked part with a pivot, a rotation, a scale and named children. Rendering only walks the
// tree with its transforms; nothing is drawn.
package net.minecraft;

import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class class_630 {
    public float field_3657; // pivot x
    public float field_3656; // pivot y
    public float field_3655; // pivot z
    public float field_3654; // pitch
    public float field_3675; // yaw
    public float field_3674; // roll
    public float xScale = 1.0F;
    public float yScale = 1.0F;
    public float zScale = 1.0F;
    public boolean visible = true;
    final Map<String, class_630> children;
    private class_5603 defaultTransform = class_5603.NONE;

    public class_630(Map<String, class_630> children) {
        this.children = children;
    }

    // getChild
    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    // traverse: this part, then every descendant
    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    // resetTransform: back to the default pivot and rotation, unscaled
    public void method_41923() {
        setTransform(defaultTransform);
    }

    void setDefaultTransform(class_5603 transform) {
        this.defaultTransform = transform;
    }

    void setTransform(class_5603 transform) {
        this.field_3657 = transform.pivotX;
        this.field_3656 = transform.pivotY;
        this.field_3655 = transform.pivotZ;
        this.field_3654 = transform.pitch;
        this.field_3675 = transform.yaw;
        this.field_3674 = transform.roll;
        this.xScale = 1.0F;
        this.yScale = 1.0F;
        this.zScale = 1.0F;
    }

    // moves the pivot (animation translation)
    void moveOrigin(Vector3f delta) {
        this.field_3657 += delta.x();
        this.field_3656 += delta.y();
        this.field_3655 += delta.z();
    }

    // adds to the rotation (animation rotation)
    void rotate(Vector3f delta) {
        this.field_3654 += delta.x();
        this.field_3675 += delta.y();
        this.field_3674 += delta.z();
    }

    // adds to the scale (animation scale)
    void scale(Vector3f delta) {
        this.xScale += delta.x();
        this.yScale += delta.y();
        this.zScale += delta.z();
    }

    // rotate: applies this part's pivot, rotation and scale to the matrices
    public void method_22703(class_4587 matrices) {
        matrices.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0.0F || field_3675 != 0.0F || field_3674 != 0.0F) {
            matrices.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
        if (xScale != 1.0F || yScale != 1.0F || zScale != 1.0F) {
            matrices.method_22905(xScale, yScale, zScale);
        }
    }

    // render, untinted
    public void method_22698(class_4587 matrices, class_4588 vertices, int light, int overlay) {
        method_22699(matrices, vertices, light, overlay, -1);
    }

    // render: walks the visible tree with each part's transform; the stand-in draws no cuboids
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        if (!visible) {
            return;
        }
        matrices.method_22903();
        method_22703(matrices);
        for (class_630 child : children.values()) {
            child.method_22699(matrices, vertices, light, overlay, color);
        }
        matrices.method_22909();
    }
}

// Stand-in for Minecraft (not the real thing).
// ModelTransform: a part's pivot (in 1/16 block) and rotation (radians).
package net.minecraft;

public final class class_5603 {
    static final class_5603 NONE = new class_5603(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);

    final float pivotX;
    final float pivotY;
    final float pivotZ;
    final float pitch;
    final float yaw;
    final float roll;

    private class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
        this.pitch = pitch;
        this.yaw = yaw;
        this.roll = roll;
    }

    // pivot: a transform that only moves the pivot
    public static class_5603 method_32090(float pivotX, float pivotY, float pivotZ) {
        return new class_5603(pivotX, pivotY, pivotZ, 0.0F, 0.0F, 0.0F);
    }
}

// Stand-in for Minecraft (not the real thing).
// Particle: a short-lived client object with a position, a velocity, an age and a lifetime.
package net.minecraft;

public abstract class class_703 {
    public final class_638 field_3851; // world
    public double field_3858; // previous x
    public double field_3838; // previous y
    public double field_3856; // previous z
    public double field_3874; // x
    public double field_3854; // y
    public double field_3871; // z
    public double field_3852; // velocity x
    public double field_3869; // velocity y
    public double field_3850; // velocity z
    public boolean field_3845; // on ground
    public boolean field_3862 = true; // collides with the world
    public int field_3866; // age
    public int field_3847; // max age
    public float field_3844; // gravity strength
    public float field_3861 = 1.0F; // red
    public float field_3842 = 1.0F; // green
    public float field_3859 = 1.0F; // blue
    public float field_3841 = 1.0F; // alpha
    public float field_3839; // angle
    public float field_3857; // previous angle
    public final class_5819 field_3840 = class_5819.method_43047();
    protected float spacingXZ = 0.6F;
    protected float spacingY = 1.8F;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        this.field_3874 = this.field_3858 = x;
        this.field_3854 = this.field_3838 = y;
        this.field_3871 = this.field_3856 = z;
        this.field_3847 = (int) (4.0F / (this.field_3840.method_43057() * 0.9F + 0.1F));
    }

    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY,
            double velocityZ) {
        this(world, x, y, z);
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
    }

    // tick: remember the position, age, fall by gravity, move and slow down
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.field_3869 -= 0.04 * this.field_3844;
        this.method_3069(this.field_3852, this.field_3869, this.field_3850);
        this.field_3852 *= 0.98;
        this.field_3869 *= 0.98;
        this.field_3850 *= 0.98;
        if (this.field_3845) {
            this.field_3852 *= 0.7;
            this.field_3850 *= 0.7;
        }
    }

    // buildGeometry: writes this particle's vertices for the camera
    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta);

    // the sheet this particle is drawn with
    public abstract class_3999 method_18122();

    // scale: grows the particle's box
    public class_703 method_3087(float scale) {
        this.spacingXZ *= scale;
        this.spacingY *= scale;
        return this;
    }

    // setBoundingBoxSpacing
    public void method_3080(float spacingXZ, float spacingY) {
        this.spacingXZ = spacingXZ;
        this.spacingY = spacingY;
    }

    // move: a falling particle that would enter a solid block lands on top of it
    public void method_3069(double dx, double dy, double dz) {
        double x = this.field_3874 + dx;
        double y = this.field_3854 + dy;
        double z = this.field_3871 + dz;
        this.field_3845 = false;
        if (this.field_3862 && dy < 0.0) {
            class_2338 pos = class_2338.method_49637(x, y, z);
            if (!this.field_3851.method_8320(pos).method_26215()) {
                y = pos.method_10264() + 1.0;
                this.field_3869 = 0.0;
                this.field_3845 = true;
            }
        }
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    // brightness: the light at the particle's block
    protected int method_3068(float tickDelta) {
        return class_761.method_23794(this.field_3851, class_2338.method_49637(this.field_3874, this.field_3854, this.field_3871));
    }

    // markDead
    public void method_3085() {
        this.dead = true;
    }

    // isAlive
    public boolean method_3086() {
        return !this.dead;
    }
}

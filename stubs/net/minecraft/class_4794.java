// Stand-in for Minecraft (not the real thing).
// AscendingParticle: a sprite particle with random start motion, a grey tint, a lifetime scaled from a base
// and its own gravity, whose frames follow its age.
package net.minecraft;

/**
 * This stub does not override the particle size, unlike Minecraft's AscendingParticle, which grows
 * to full size over the first 1/32 of its lifetime.
 */
public class class_4794 extends class_4003 {
    private final class_4002 spriteProvider;

    protected class_4794(class_638 world, double x, double y, double z, float randomVelocityXMultiplier,
            float randomVelocityYMultiplier, float randomVelocityZMultiplier, double velocityX, double velocityY,
            double velocityZ, float scaleMultiplier, class_4002 spriteProvider, float colorMultiplier, int baseMaxAge,
            float gravityStrength, boolean collidesWithWorld) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.spriteProvider = spriteProvider;
        this.field_3852 = (this.field_3840.method_43057() * 2.0 - 1.0) * randomVelocityXMultiplier + velocityX;
        this.field_3869 = (this.field_3840.method_43057() * 2.0 - 1.0) * randomVelocityYMultiplier + velocityY;
        this.field_3850 = (this.field_3840.method_43057() * 2.0 - 1.0) * randomVelocityZMultiplier + velocityZ;
        float grey = this.field_3840.method_43057() * colorMultiplier;
        this.field_3861 = grey;
        this.field_3842 = grey;
        this.field_3859 = grey;
        this.field_17867 *= 0.75F * scaleMultiplier;
        this.field_3847 = Math.max(1, (int) (baseMaxAge / (this.field_3840.method_43057() * 0.8F + 0.2F) * scaleMultiplier));
        this.field_3844 = gravityStrength;
        this.field_3862 = collidesWithWorld;
        this.method_18142(spriteProvider);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.method_18142(this.spriteProvider);
    }
}

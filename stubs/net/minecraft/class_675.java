// Stand-in for Minecraft (not the real thing).
// ExplosionLargeParticle: a still, fully lit explosion puff that plays its frames once.
package net.minecraft;

public class class_675 extends class_4003 {
    private final class_4002 spriteProvider;

    protected class_675(class_638 world, double x, double y, double z, double power, class_4002 spriteProvider) {
        super(world, x, y, z, 0.0, 0.0, 0.0);
        this.spriteProvider = spriteProvider;
        this.field_3847 = 6 + this.field_3840.method_43048(4);
        float grey = this.field_3840.method_43057() * 0.6F + 0.4F;
        this.field_3861 = grey;
        this.field_3842 = grey;
        this.field_3859 = grey;
        this.field_17867 = 2.0F * (1.0F - (float) power * 0.5F);
        this.method_18142(spriteProvider);
    }

    @Override
    protected int method_3068(float tickDelta) {
        return 15728880; // full block and sky light
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
        } else {
            this.method_18142(this.spriteProvider);
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    // Factory: the velocity x carries the power
    public static class class_676 implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public class_676(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX,
                double velocityY, double velocityZ) {
            return new class_675(world, x, y, z, velocityX, this.spriteProvider);
        }
    }
}

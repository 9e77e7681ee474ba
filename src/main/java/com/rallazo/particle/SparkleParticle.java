/*
 * Small glowing sparkle used for SOUL_SPARKLE and ECHO_SPARKLE, built by the nested Factory from
 * the type's sprite provider. It drifts with its spawn velocity, steps through the provider's
 * sprites by age and fades out until its short random lifetime ends.
 */
package com.rallazo.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@Environment(EnvType.CLIENT)
public class SparkleParticle extends class_4003 {
    private final class_4002 spriteProvider;

    SparkleParticle(class_638 world, class_4002 spriteProvider, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z);
        // 10 to 19 ticks, so sparkles spawned together do not all vanish on the same tick.
        field_3847 = 10 + field_3840.method_43048(10);
        field_3852 = velocityX;
        field_3869 = velocityY;
        field_3850 = velocityZ;
        field_17867 *= 0.5f;

        this.spriteProvider = spriteProvider;
        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        if (this.field_3866++ >= this.field_3847) {
            this.method_3085();
            return;
        }
        this.method_18142(spriteProvider);
        // Alpha falls linearly from 1 to 0 over the lifetime.
        this.field_3841 = 1.0f - (float) this.field_3866 / this.field_3847;
        this.method_3069(field_3852, field_3869, field_3850);
    }

    @Override
    protected int method_3068(float tintFactor) {
        return 15728880;
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 defaultParticleType, class_638 clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new SparkleParticle(clientWorld, spriteProvider, x, y, z, velocityX, velocityY, velocityZ);
        }
    }
}

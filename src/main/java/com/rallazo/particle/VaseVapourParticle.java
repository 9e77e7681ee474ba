/*
 * Client-side vapour particle built by the nested Factory, which passes in the sprite provider
 * that each instance keeps. The constructor sets a random tick limit and a slightly biased
 * starting velocity. Each tick then wanders in X and Z, sinks a little in Y and moves, until the
 * limit or field_3841 ends it through method_3085.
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
public class VaseVapourParticle extends class_4003 {
    /**
     * Held so method_3070 can pass the same provider to method_18142 every tick.
     */
    private final class_4002 spriteProvider;

    VaseVapourParticle(class_638 world, class_4002 spriteProvider, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z);
        method_3087(2.0f);
        method_3080(0.25f, 0.25f);
        // field_3847 is the tick limit that method_3070 checks: 80 plus a random offset from
        // method_43048(50), so instances do not all end on the same tick.
        field_3847 = this.field_3840.method_43048(50) + 80;
        // Subtracted from the Y velocity every tick; over 100 ticks that adds up to only 0.0003.
        field_3844 = 3.0E-6f;

        field_3852 = velocityX;
        // Dividing by 500 keeps the random upward bias tiny compared with the spawn velocity.
        field_3869 = velocityY + (field_3840.method_43057() / 500.0f);
        field_3850  = velocityZ;

        this.spriteProvider = spriteProvider;
        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        this.method_18142(spriteProvider);

        // Three fields are copied into three others before method_3069 moves the particle, so they
        // keep their values from before this tick's move.
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;

        // The post-increment compares the counter's value from before the increment, and a
        // non-positive field_3841 also ends the particle early.
        if (this.field_3866++ < this.field_3847 && !(this.field_3841 <= 0.0f)) {
            // A random magnitude over 5000 with a coin-flip sign makes X and Z wander back and
            // forth rather than drift one way.
            field_3852 += (field_3840.method_43057() / 5000.0f) * (field_3840.method_43056() ? 1 : -1);
            field_3850 += (field_3840.method_43057() / 5000.0f) * (field_3840.method_43056() ? 1 : -1);
            field_3869 -= field_3844;
            this.method_3069(field_3852, field_3869, field_3850);
            if (this.field_3866 >= this.field_3847 - 60 && field_3841 > 0.01F) {
            }

        } else {
            this.method_3085();
        }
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
            VaseVapourParticle vaseVapourParticle = new VaseVapourParticle(clientWorld, spriteProvider, x, y, z, velocityX, velocityY, velocityZ);
            // The provider is applied again through method_18140, after the constructor has
            // already used method_18142.
            vaseVapourParticle.method_18140(this.spriteProvider);
            return vaseVapourParticle;
        }
    }
}

/*
 * During class_1927's method_8350 on the client, swaps the explosion sound for STAFF_EXPLOSION
 * when StaffExplosionClientMarkers matches the explosion's position. It then swaps the next
 * particle spawn for SOUL_EXPLOSION. The two handlers share the per-instance swapNextParticle
 * flag: the sound hook sets it and the particle hook reads and clears it. This only works because
 * method_8350 plays the sound before it spawns the particle.
 */
package com.rallazo.mixin;

import com.rallazo.network.StaffExplosionClientMarkers;
import com.rallazo.registry.AncestralParticles;
import com.rallazo.utils.AncestralSounds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_3414;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;

@Environment(EnvType.CLIENT)
@Mixin(class_1927.class)
public abstract class ExplosionSoundMixin {

    @Shadow private double field_9195;
    @Shadow private double field_9192;
    @Shadow private double field_9189;
    @Shadow @Final private class_1937 field_9187;

    @Shadow @Nullable public abstract class_1297 method_46406();

    @ModifyArg(
            method = "method_8350",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_8486(DDDLnet/minecraft/class_3414;Lnet/minecraft/class_3419;FFZ)V"
            ),
            index = 3
    )
    private class_3414 ancestral$swapExplosionSound(class_3414 original) {
        // The three shadowed fields are passed to matches as x, y and z. On no match, the original
        // sound goes through and swapNextParticle is left as it was.
        boolean matched = StaffExplosionClientMarkers.matches(this.field_9195, this.field_9192, this.field_9189);
        if (matched) swapNextParticle = true;
        return matched ? AncestralSounds.STAFF_EXPLOSION : original;
    }

    // Set when the sound was swapped, so the following particle is swapped too.
    @Unique boolean swapNextParticle = false;

    @Redirect(
            method = "method_8350",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1937;method_8406(Lnet/minecraft/class_2394;DDDDDD)V"
            )
    )
    private void ancestral$skipOrSwapParticle(class_1937 world,
                                              class_2394 effect,
                                              double x, double y, double z,
                                              double vx, double vy, double vz) {
        // The flag is cleared before spawning, so one matched sound swaps at most one particle
        // call. Every other particle keeps its original effect and arguments.
        if (swapNextParticle) {
            swapNextParticle = false;
            world.method_8406(AncestralParticles.SOUL_EXPLOSION, x, y, z, vx, vy, vz);
        } else {
            world.method_8406(effect, x, y, z, vx, vy, vz);
        }
    }
}

/*
 * Once class_702 finishes its static initialisation, replaces the static field_17820 list with a
 * copy that also holds AncestralParticleSheets.ON_TOP_TRANSLUCENT. Copying into an ArrayList
 * leaves the original list unmodified, and the contains check stops the sheet from being added
 * twice.
 */
package com.rallazo.mixin;

import com.rallazo.particle.AncestralParticleSheets;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3999;
import net.minecraft.class_702;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_702.class)
public abstract class ParticleManagerSheetsMixin {

    @Shadow @Final @Mutable
    private static List<class_3999> field_17820;

    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void ancestral$appendCustomSheet(CallbackInfo ci) {
        List<class_3999> copy = new ArrayList<>(field_17820);
        if (!copy.contains(AncestralParticleSheets.ON_TOP_TRANSLUCENT)) {
            copy.add(AncestralParticleSheets.ON_TOP_TRANSLUCENT);
        }
        // @Mutable on the shadow lets this assignment replace the final field. The new sheet sits
        // at the end of the list, after all existing entries.
        field_17820 = copy;
    }
}

// Stand-in for Minecraft (not the real thing).
// ParticleTextureSheet: how a group of particles is drawn; begin sets the render state up and starts a buffer.
package net.minecraft;

import com.mojang.blaze3d.systems.RenderSystem;

import org.jetbrains.annotations.Nullable;

public interface class_3999 {
    // opaque particles
    class_3999 field_17828 = new class_3999() {
        @Override
        public class_287 method_18130(class_289 tessellator, class_1060 textureManager) {
            RenderSystem.depthMask(true);
            return tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1580);
        }

        @Override
        public String toString() {
            return "PARTICLE_SHEET_OPAQUE";
        }
    };

    // translucent particles
    class_3999 field_17829 = new class_3999() {
        @Override
        public class_287 method_18130(class_289 tessellator, class_1060 textureManager) {
            RenderSystem.depthMask(true);
            return tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1580);
        }

        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };

    // begin
    @Nullable
    class_287 method_18130(class_289 tessellator, class_1060 textureManager);
}

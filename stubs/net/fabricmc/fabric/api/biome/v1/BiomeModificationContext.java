// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_2893;
import net.minecraft.class_4761;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

// What a biome modification may change in the biome it was selected for.
public interface BiomeModificationContext {
    EffectsContext getEffects();

    GenerationSettingsContext getGenerationSettings();

    interface EffectsContext {
        // Replaces the biome's ambient particle config.
        void setParticleConfig(class_4761 particleConfig);
    }

    interface GenerationSettingsContext {
        // Appends a placed feature to the biome's features of one generation step.
        void addFeature(class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey);
    }
}

// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

// Registers biome modifications; whoever builds the biomes applies them in registration order.
public final class BiomeModifications {
    private static final List<BiomeModification> MODIFICATIONS = new ArrayList<>();

    private BiomeModifications() {
    }

    public static BiomeModification create(class_2960 id) {
        BiomeModification modification = new BiomeModification(id);
        MODIFICATIONS.add(modification);
        return modification;
    }

    // Adds a placed feature to one generation step of every selected biome.
    public static void addFeature(Predicate<BiomeSelectionContext> selector, class_2893.class_2895 step, class_5321<class_6796> placedFeatureKey) {
        class_2960 key = placedFeatureKey.method_29177();
        create(class_2960.method_60655(key.method_12836(), "add_feature/" + key.method_12832()))
                .add(ModificationPhase.ADDITIONS, selector, context -> context.getGenerationSettings().addFeature(step, placedFeatureKey));
    }

    public static List<BiomeModification> getModifications() {
        return Collections.unmodifiableList(MODIFICATIONS);
    }

    // Runs, once the server's biomes are built, every modification in registration order on each
    // biome of the registry (all of them overworld biomes here), phase by phase.
    public static void applyTo(class_2378<class_1959> biomes) {
        Set<class_2960> overworld = Set.of(class_2960.method_60655("minecraft", "overworld"));
        for (class_1959 biome : biomes) {
            class_5321<class_1959> key = class_5321.method_29179(biomes.method_30517(), biomes.method_10221(biome));
            BiomeSelectionContext selection = new BiomeSelectionContext(key, biome, overworld);
            BiomeModificationContext context = new BiomeModificationContext() {
                @Override
                public EffectsContext getEffects() {
                    return biome::setParticleConfig;
                }

                @Override
                public GenerationSettingsContext getGenerationSettings() {
                    return biome::addFeature;
                }
            };
            for (ModificationPhase phase : ModificationPhase.values()) {
                for (BiomeModification modification : MODIFICATIONS) {
                    modification.apply(phase, selection, context);
                }
            }
        }
    }
}

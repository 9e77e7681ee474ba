/*
 * Changes biome class_1972.field_37543 through the Fabric biome modification API. It replaces that
 * biome's particle config with SCULK_DEBRIS and adds three placed features to one generation step.
 * Nothing happens until initialize() is called.
 */
package com.rallazo.registry;

import net.fabricmc.fabric.api.biome.v1.BiomeModificationContext;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.biome.v1.ModificationPhase;
import net.minecraft.class_1972;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_4761;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public class AncestralBiomeModifiers {

    /**
     * Serves as the namespace for the modification id and for the three feature keys below.
     */
    public static final String MOD_ID = "ancestral";

    public static void initialize() {

        // The modification is registered under an id in the MOD_ID namespace and runs in the
        // ADDITIONS phase.
        BiomeModifications.create(class_2960.method_60655(MOD_ID,"deep_dark_sculk_debris_particles"))
                .add(ModificationPhase.ADDITIONS, BiomeSelectors.includeByKey(class_1972.field_37543), context -> {
                    BiomeModificationContext.EffectsContext effects = context.getEffects();

                    // SCULK_DEBRIS and the float 0.005f go straight into class_4761, which then
                    // becomes the biome's particle config.
                    class_4761 config = new class_4761(AncestralParticles.SCULK_DEBRIS, 0.005f);
                    effects.setParticleConfig(config);
                });

        // These keys only refer to placed features by id in class_7924.field_41245, and nothing
        // here defines the features themselves.
        class_5321<class_6796> smallCoralPlaced = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(MOD_ID, "sculk_coral_small_placed"));
        class_5321<class_6796> coralPlaced = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(MOD_ID, "sculk_coral_placed"));
        class_5321<class_6796> coralFanPlaced = class_5321.method_29179(class_7924.field_41245, class_2960.method_60655(MOD_ID, "sculk_coral_fan_placed"));

        // All three features go to the same biome and the same step,
        // class_2893.class_2895.field_13178, in the order listed.
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_37543), class_2893.class_2895.field_13178, smallCoralPlaced);
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_37543), class_2893.class_2895.field_13178, coralPlaced);
        BiomeModifications.addFeature(BiomeSelectors.includeByKey(class_1972.field_37543), class_2893.class_2895.field_13178, coralFanPlaced);
    }
}

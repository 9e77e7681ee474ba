/*
 * Registers the petrified stump and sculk pedestal features under the ancestral namespace and
 * attaches placed-feature keys to biomes through Fabric's BiomeModifications. Both features are
 * registered in static initialisers, which the JVM runs before initialize's body executes, so they
 * already exist when the biome hooks are added. initialize adds the stump to every overworld biome
 * and the pedestal only to biome class_1972.field_37543, both in the same generation step.
 */
package com.rallazo.world;

import com.rallazo.world.feature.PetrifiedStumpFeature;
import com.rallazo.world.feature.SculkPedestalFeature;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1972;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class AncestralWorldgen {
    public static final class_3031<class_3111> PETRIFIED_STUMP_FEATURE = class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655("ancestral", "petrified_stump"),
            new PetrifiedStumpFeature(class_3111.field_24893)
    );
    /**
     * The key only names an entry in the class_7924.field_41245 registry with the same id as the
     * feature; nothing here builds that placed feature.
     */
    private static final class_5321<class_6796> PETRIFIED_STUMP_PLACED_KEY = class_5321.method_29179(
            class_7924.field_41245,
            class_2960.method_60655("ancestral", "petrified_stump")
    );

    public static final class_3031<class_3111> SCULK_PEDESTAL = class_2378.method_10230(
            class_7923.field_41144,
            class_2960.method_60655("ancestral", "sculk_pedestal"),
            new SculkPedestalFeature()
    );

    private AncestralWorldgen() {
    }

    public static void initialize() {
        BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13177,
                PETRIFIED_STUMP_PLACED_KEY
        );

        // This key is built inline with the same id pattern as the stump key,
        // ancestral:sculk_pedestal.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(class_1972.field_37543),
                class_2893.class_2895.field_13177,
                class_5321.method_29179(class_7924.field_41245, class_2960.method_60655("ancestral", "sculk_pedestal"))
        );
    }
}

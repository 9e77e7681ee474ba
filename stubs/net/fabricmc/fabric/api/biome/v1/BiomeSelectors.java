// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import java.util.Set;
import java.util.function.Predicate;

// Ready-made biome selectors for biome modifications.
public final class BiomeSelectors {
    private static final class_2960 OVERWORLD = class_2960.method_60655("minecraft", "overworld");

    private BiomeSelectors() {
    }

    // Biomes that generate in the overworld.
    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        return context -> context.canGenerateIn(OVERWORLD);
    }

    // Exactly the biomes with one of the given keys.
    @SafeVarargs
    public static Predicate<BiomeSelectionContext> includeByKey(class_5321<class_1959>... keys) {
        Set<class_5321<class_1959>> set = Set.of(keys);
        return context -> set.contains(context.getBiomeKey());
    }
}

// Stand-in for Fabric API (not the real thing).
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1959;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

import java.util.Set;

// What a biome selector sees of one biome: its key, the biome, and the dimensions it generates in.
public final class BiomeSelectionContext {
    private final class_5321<class_1959> biomeKey;
    private final class_1959 biome;
    private final Set<class_2960> dimensions;

    public BiomeSelectionContext(class_5321<class_1959> biomeKey, class_1959 biome, Set<class_2960> dimensions) {
        this.biomeKey = biomeKey;
        this.biome = biome;
        this.dimensions = Set.copyOf(dimensions);
    }

    public class_5321<class_1959> getBiomeKey() {
        return this.biomeKey;
    }

    public class_1959 getBiome() {
        return this.biome;
    }

    public boolean canGenerateIn(class_2960 dimension) {
        return this.dimensions.contains(dimension);
    }
}

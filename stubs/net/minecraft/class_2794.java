// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;

// ChunkGenerator: here a flat one, the same stack of layers in every column from the world's bottom up.
public class class_2794 {
    private final List<class_2680> layers;

    public class_2794(List<class_2680> layers) {
        this.layers = List.copyOf(layers);
    }

    // The y just above the highest layer that the heightmap type counts, or the bottom when none does.
    public int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig) {
        for (int i = this.layers.size() - 1; i >= 0; i--) {
            if (heightmap.counts(this.layers.get(i))) {
                return world.method_31607() + i + 1;
            }
        }
        return world.method_31607();
    }
}

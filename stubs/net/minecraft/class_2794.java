// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import java.util.List;
import java.util.function.BiFunction;

// ChunkGenerator: each column is a stack of layers from the world's bottom up; a flat one has the
// same stack everywhere, a shaped one (as noise would shape terrain) gets each column's stack from x, z.
public class class_2794 {
    private final BiFunction<Integer, Integer, List<class_2680>> columns;

    public class_2794(List<class_2680> layers) {
        List<class_2680> flat = List.copyOf(layers);
        this.columns = (x, z) -> flat;
    }

    public class_2794(BiFunction<Integer, Integer, List<class_2680>> columns) {
        this.columns = columns;
    }

    // The y just above the highest layer that the heightmap type counts, or the bottom when none does.
    public int method_16397(int x, int z, class_2902.class_2903 heightmap, class_5539 world, class_7138 noiseConfig) {
        List<class_2680> layers = this.columns.apply(x, z);
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (heightmap.counts(layers.get(i))) {
                return world.method_31607() + i + 1;
            }
        }
        return world.method_31607();
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.function.Predicate;

// Heightmap: the highest block of a column that a type's rule counts.
public class class_2902 {
    // Heightmap.Type: which blocks count for the height of a column.
    public enum class_2903 {
        // Any block that is not air.
        field_13194("WORLD_SURFACE_WG", state -> !state.method_26215()),
        // Blocks that are neither air, replaceable nor holding fluid: the floor under any water.
        field_13195("OCEAN_FLOOR_WG", state -> !state.method_26215() && !state.method_45474() && state.method_26227().method_15769()),
        // Blocks that stop movement or hold fluid. (No block here is told apart as leaves.)
        field_13203("MOTION_BLOCKING_NO_LEAVES", state -> (!state.method_26215() && !state.method_45474()) || !state.method_26227().method_15769());

        // Written and read as the type's name, for example "WORLD_SURFACE_WG".
        public static final Codec<class_2903> field_24772 = new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_2903 input) {
                return DataResult.success(ops.createString(input.name));
            }

            @Override
            public <T> DataResult<class_2903> parse(DynamicOps<T> ops, T input) {
                return ops.getStringValue(input).flatMap(name -> {
                    for (class_2903 type : values()) {
                        if (type.name.equals(name)) {
                            return DataResult.success(type);
                        }
                    }
                    return DataResult.error(() -> "Unknown heightmap type: " + name);
                });
            }
        };

        private final String name;
        private final Predicate<class_2680> counts;

        class_2903(String name, Predicate<class_2680> counts) {
            this.name = name;
            this.counts = counts;
        }

        // Whether a block in this state is counted by this type, so a column is at least as high as it.
        public boolean counts(class_2680 state) {
            return this.counts.test(state);
        }
    }
}

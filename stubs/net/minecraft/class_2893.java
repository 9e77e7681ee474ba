// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

// GenerationStep.
public class class_2893 {
    // GenerationStep.Feature: the decoration steps of a chunk, run in this order.
    public enum class_2895 {
        field_13177("underground_decoration"),
        field_13178("vegetal_decoration");

        // Written and read as the step's lower-case name.
        public static final Codec<class_2895> CODEC = new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_2895 input) {
                return DataResult.success(ops.createString(input.name));
            }

            @Override
            public <T> DataResult<class_2895> parse(DynamicOps<T> ops, T input) {
                return ops.getStringValue(input).flatMap(name -> {
                    for (class_2895 step : values()) {
                        if (step.name.equals(name)) {
                            return DataResult.success(step);
                        }
                    }
                    return DataResult.error(() -> "Unknown generation step: " + name);
                });
            }
        };

        private final String name;

        class_2895(String name) {
            this.name = name;
        }
    }
}

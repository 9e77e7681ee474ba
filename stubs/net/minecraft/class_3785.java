// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.List;

// StructurePool: the template pieces a jigsaw structure may start with, each id listed once per
// unit of weight.
public class class_3785 {
    // A pool named by its id in the template pool registry, which the registry ops being read with
    // must provide.
    public static final Codec<class_6880<class_3785>> field_24954 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_6880<class_3785> input) {
            return input.method_40230()
                    .map(key -> DataResult.success(ops.createString(key.method_29177().toString())))
                    .orElseGet(() -> DataResult.error(() -> "A template pool without a registry key cannot be written"));
        }

        @Override
        public <T> DataResult<class_6880<class_3785>> parse(DynamicOps<T> ops, T input) {
            return class_2960.field_25139.parse(ops, input).flatMap(id -> {
                if (!(ops instanceof class_6903<?> registryOps)) {
                    return DataResult.error(() -> "Template pool " + id + " can only be looked up with registry ops");
                }
                class_5321<class_3785> key = class_5321.method_29179(class_7924.field_41249, id);
                return registryOps.lookup().method_33310(class_7924.field_41249)
                        .flatMap(registry -> registry.method_40264(key))
                        .<DataResult<class_6880<class_3785>>>map(DataResult::success)
                        .orElseGet(() -> DataResult.error(() -> "Unknown template pool " + id));
            });
        }
    };

    private final List<class_2960> elements;

    public class_3785(List<class_2960> elements) {
        this.elements = List.copyOf(elements);
    }

    public List<class_2960> getElements() {
        return this.elements;
    }
}

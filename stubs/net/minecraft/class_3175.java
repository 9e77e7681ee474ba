// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;

// SimpleBlockFeatureConfig: {"to_place": a block state provider}.
public class class_3175 {
    static final Codec<class_3175> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_3175 config) {
            return class_4651.CODEC.encodeStart(ops, config.toPlace).map(provider -> ops.createMap(Map.of("to_place", provider)));
        }

        @Override
        public <T> DataResult<class_3175> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> map.containsKey("to_place")
                    ? class_4651.CODEC.parse(ops, map.get("to_place")).map(class_3175::new)
                    : DataResult.error(() -> "No to_place in " + map.keySet()));
        }
    };

    final class_4651 toPlace;

    public class_3175(class_4651 toPlace) {
        this.toPlace = toPlace;
    }
}

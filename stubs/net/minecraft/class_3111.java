// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Map;

// DefaultFeatureConfig: the config of features that have no settings.
public class class_3111 {
    private static final class_3111 INSTANCE = new class_3111();

    // Written as an empty map; any map reads back as the one instance.
    public static final Codec<class_3111> field_24893 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_3111 input) {
            return DataResult.success(ops.createMap(Map.of()));
        }

        @Override
        public <T> DataResult<class_3111> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).map(map -> INSTANCE);
        }
    };

    private class_3111() {
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;

// BlockStateProvider: gives the block state a feature places at a position. Read from a data file
// as {"type": provider type, ...}; the game's simple_state_provider ({"state": a block state}) is
// the one type the stand-in knows.
public abstract class class_4651 {
    static final Codec<class_4651> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_4651 provider) {
            if (!(provider instanceof class_4656 simple)) {
                return DataResult.error(() -> "Unknown block state provider " + provider);
            }
            return class_2680.field_24734.encodeStart(ops, simple.state).map(state -> {
                Map<String, T> map = new LinkedHashMap<>();
                map.put("type", ops.createString("minecraft:simple_state_provider"));
                map.put("state", state);
                return ops.createMap(map);
            });
        }

        @Override
        public <T> DataResult<class_4651> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                String type = map.containsKey("type") ? ops.getStringValue(map.get("type")).result().orElse("") : "";
                if (!class_2960.method_60654(type).equals(class_2960.method_60655("minecraft", "simple_state_provider"))) {
                    return DataResult.error(() -> "Unknown block state provider type " + type);
                }
                T state = map.get("state");
                if (state == null) {
                    return DataResult.error(() -> "No state in " + map.keySet());
                }
                return class_2680.field_24734.parse(ops, state).map(class_4656::new);
            });
        }
    };

    public abstract class_2680 method_23455(class_5819 random, class_2338 pos);
}

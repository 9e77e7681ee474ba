// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.LinkedHashMap;
import java.util.Map;

// HeightProvider: picks a y, evenly between two absolute heights (one height when both are equal).
public class class_6122 {
    // A plain number is one fixed height; a map gives "min_inclusive" and "max_inclusive".
    public static final Codec<class_6122> field_31540 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_6122 input) {
            if (input.min == input.max) {
                return DataResult.success(ops.createNumeric(input.min));
            }
            Map<String, T> map = new LinkedHashMap<>();
            map.put("min_inclusive", ops.createNumeric(input.min));
            map.put("max_inclusive", ops.createNumeric(input.max));
            return DataResult.success(ops.createMap(map));
        }

        @Override
        public <T> DataResult<class_6122> parse(DynamicOps<T> ops, T input) {
            DataResult<Number> number = ops.getNumberValue(input);
            if (number.isSuccess()) {
                int y = number.getOrThrow().intValue();
                return DataResult.success(new class_6122(y, y));
            }
            // The map form here takes plain integers and no "type" field, unlike the game's height
            // provider codec, which dispatches on "type" and reads each bound as a vertical
            // anchor.
            return ops.getMap(input).flatMap(map -> {
                T min = map.get("min_inclusive");
                T max = map.get("max_inclusive");
                if (min == null || max == null) {
                    return DataResult.error(() -> "A height range needs min_inclusive and max_inclusive");
                }
                return Codec.INT.parse(ops, min).flatMap(lo -> Codec.INT.parse(ops, max).flatMap(hi -> lo <= hi
                        ? DataResult.success(new class_6122(lo, hi))
                        : DataResult.error(() -> "min_inclusive " + lo + " is above max_inclusive " + hi)));
            });
        }
    };

    private final int min;
    private final int max;

    public class_6122(int min, int max) {
        this.min = min;
        this.max = max;
    }

    // A y from the range, kept inside the context's world.
    public int method_35391(class_5819 random, class_5868 context) {
        int y = this.min + random.method_43048(this.max - this.min + 1);
        int bottom = context.method_33107();
        int top = bottom + context.method_33108() - 1;
        // The stub clamps the drawn y into the context's world, while the game's uniform height
        // provider returns it unclamped.
        return Math.max(bottom, Math.min(top, y));
    }
}

// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

// BlockState: one block with one value for each of its properties. States are made once by the
// block's state manager, so two states are equal only if they are the same object.
public class class_2680 {
    // Writes a state as {"Name": block id, "Properties": {name: value}} and reads it back.
    public static final Codec<class_2680> field_24734 = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_2680 state) {
            Map<String, T> map = new LinkedHashMap<>();
            map.put("Name", ops.createString(String.valueOf(class_7923.field_41175.method_10221(state.block))));
            if (!state.values.isEmpty()) {
                Map<String, T> properties = new LinkedHashMap<>();
                for (class_2769<?> property : state.method_28501()) {
                    properties.put(property.method_11899(), ops.createString(nameOf(state, property)));
                }
                map.put("Properties", ops.createMap(properties));
            }
            return DataResult.success(ops.createMap(map));
        }

        @Override
        public <T> DataResult<class_2680> parse(DynamicOps<T> ops, T input) {
            return ops.getMap(input).flatMap(map -> {
                T name = map.get("Name");
                if (name == null) {
                    return DataResult.error(() -> "Missing block name in " + map);
                }
                return ops.getStringValue(name).flatMap(id -> {
                    class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60654(id));
                    class_2680 state = block.method_9564();
                    T properties = map.get("Properties");
                    if (properties == null) {
                        return DataResult.success(state);
                    }
                    DataResult<Map<String, T>> values = ops.getMap(properties);
                    if (!values.isSuccess()) {
                        return DataResult.error(() -> "Properties of " + id + " are not a map");
                    }
                    for (Map.Entry<String, T> entry : values.getOrThrow().entrySet()) {
                        String text = ops.getStringValue(entry.getValue()).result().orElse("");
                        for (class_2769<?> property : state.method_28501()) {
                            if (property.method_11899().equals(entry.getKey())) {
                                state = withNamed(state, property, text);
                            }
                        }
                    }
                    return DataResult.success(state);
                });
            });
        }
    };

    private final class_2248 block;
    private final Map<class_2769<?>, Comparable<?>> values;

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public Collection<class_2769<?>> method_28501() {
        return block.method_9595().method_11659();
    }

    public boolean method_28498(class_2769<?> property) {
        return values.containsKey(property);
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        }
        @SuppressWarnings("unchecked")
        T typed = (T) value;
        return typed;
    }

    // The state of the same block that differs from this one only in the given property.
    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        }
        if (!property.method_11898().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        }
        Map<class_2769<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.method_9595().find(changed);
    }

    public boolean method_26164(class_6862<class_2248> tag) {
        return class_7923.field_41175.method_47983(block).method_40220(tag);
    }

    public boolean method_31709() {
        return block instanceof class_2237;
    }

    public boolean method_26215() {
        return block.field_23155.isAir;
    }

    public boolean method_45474() {
        return block.field_23155.replaceable;
    }

    // Whether the block may be placed over this state by the given placement.
    public boolean method_26166(class_1750 context) {
        return method_45474();
    }

    // A player using the block with an empty hand or after the item's own use passed.
    public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
        return block.method_55766(this, world, hit.method_17777(), player, hit);
    }

    public boolean method_26184(class_4538 world, class_2338 pos) {
        return block.method_9558(this, world, pos);
    }

    // A random tick of this state, as the server world gives one to blocks that tick randomly.
    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        block.method_9514(this, world, pos, random);
    }

    // Whether a mob moving the given way (walking, swimming, flying) may path through this state.
    public boolean method_26171(class_10 type) {
        return block.method_9516(this, type);
    }

    public float method_26214(class_1922 world, class_2338 pos) {
        return block.field_23155.hardness;
    }

    public int method_26213() {
        return block.field_23155.luminance.applyAsInt(this);
    }

    public class_2498 method_26231() {
        return block.field_23155.soundGroup;
    }

    public class_2464 method_26217() {
        return block.method_9604(this);
    }

    public class_3610 method_26227() {
        return block.method_9545(this);
    }

    public class_265 method_26218(class_1922 world, class_2338 pos) {
        return block.method_9530(this, world, pos, class_3726.method_16194());
    }

    public class_265 method_26220(class_1922 world, class_2338 pos) {
        return block.method_9549(this, world, pos, class_3726.method_16194());
    }

    // Whether the collision shape is exactly the whole block.
    public boolean method_26234(class_1922 world, class_2338 pos) {
        var boxes = method_26220(world, pos).method_1090();
        return boxes.size() == 1 && boxes.get(0).equals(new class_238(0, 0, 0, 1, 1, 1));
    }

    public boolean method_26212(class_1922 world, class_2338 pos) {
        class_4970.class_4973 predicate = block.field_23155.solidBlockPredicate;
        if (predicate != null) {
            return predicate.test(this, world, pos);
        }
        return block.field_23159 && method_26234(world, pos);
    }

    // Whether the collision shape covers the whole square of the given face.
    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 side) {
        for (class_238 box : method_26220(world, pos).method_20538(side).method_1090()) {
            boolean covers = switch (side.method_10166()) {
                case field_11048 -> box.field_1322 <= 0 && box.field_1325 >= 1 && box.field_1321 <= 0 && box.field_1324 >= 1;
                case field_11052 -> box.field_1323 <= 0 && box.field_1320 >= 1 && box.field_1321 <= 0 && box.field_1324 >= 1;
                case field_11051 -> box.field_1323 <= 0 && box.field_1320 >= 1 && box.field_1322 <= 0 && box.field_1325 >= 1;
            };
            if (covers) {
                return true;
            }
        }
        return false;
    }

    // The per-position horizontal nudge of blocks built with an XZ offset, at most a quarter block.
    public class_243 method_26226(class_1922 world, class_2338 pos) {
        if (block.field_23155.offsetType == class_4970.class_2250.field_10656) {
            return class_243.field_1353;
        }
        long seed = class_3532.method_15371(pos.method_10263(), 0, pos.method_10260());
        double dx = ((seed & 15L) / 15.0 - 0.5) * 0.5;
        double dz = ((seed >> 8 & 15L) / 15.0 - 0.5) * 0.5;
        return new class_243(dx, 0.0, dz);
    }

    public class_2680 method_26186(class_2470 rotation) {
        return block.method_9598(this, rotation);
    }

    private static <T extends Comparable<T>> String nameOf(class_2680 state, class_2769<T> property) {
        return property.method_11901(state.method_11654(property));
    }

    // The state with the property set to the value whose name is text; unchanged if none has it.
    private static <T extends Comparable<T>> class_2680 withNamed(class_2680 state, class_2769<T> property, String text) {
        for (T value : property.method_11898()) {
            if (property.method_11901(value).equals(text)) {
                return state.method_11657(property, value);
            }
        }
        return state;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(",", "[", "]");
        for (class_2769<?> property : method_28501()) {
            joiner.add(property.method_11899() + "=" + nameOf(this, property));
        }
        return block + (values.isEmpty() ? "" : joiner.toString());
    }
}

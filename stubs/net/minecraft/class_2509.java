// Stand-in for Minecraft (not the real thing).
package net.minecraft;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// NbtOps: lets codecs read and write NBT elements.
public final class class_2509 implements DynamicOps<class_2520> {
    public static final class_2509 field_11560 = new class_2509();

    private class_2509() {
    }

    // NBT into NBT (also behind registry ops) is a plain copy, which keeps every element type.
    @Override
    @SuppressWarnings("unchecked")
    public <U> U convertTo(DynamicOps<U> outOps, class_2520 input) {
        if (outOps == this || outOps instanceof class_6903<U> registryOps && registryOps.delegate == this) {
            return (U) input.method_10707();
        }
        return DynamicOps.super.convertTo(outOps, input);
    }

    @Override
    public class_2520 empty() {
        // This gives an empty compound, unlike Minecraft's NbtOps, which gives the NBT end tag.
        return new class_2487();
    }

    @Override
    public class_2520 createNumeric(Number value) {
        // This keeps floats, doubles, longs and bytes and makes ints of other numbers, while
        // Minecraft's NbtOps makes a double of any number here.
        if (value instanceof Float f) {
            return class_2494.method_23244(f);
        }
        if (value instanceof Double d) {
            return class_2489.method_23241(d);
        }
        if (value instanceof Long l) {
            return new class_2503(l);
        }
        if (value instanceof Byte b) {
            return new class_2481(b);
        }
        return new class_2497(value.intValue());
    }

    @Override
    public class_2520 createBoolean(boolean value) {
        return new class_2481((byte) (value ? 1 : 0));
    }

    @Override
    public class_2520 createString(String value) {
        return new class_2519(value);
    }

    @Override
    public class_2520 createList(List<class_2520> values) {
        class_2499 list = new class_2499();
        list.addAll(values);
        return list;
    }

    @Override
    public class_2520 createMap(Map<String, class_2520> values) {
        class_2487 compound = new class_2487();
        values.forEach(compound::method_10566);
        return compound;
    }

    @Override
    public DataResult<Number> getNumberValue(class_2520 input) {
        return input instanceof class_2514 number ? DataResult.success(number.numberValue()) : DataResult.error(() -> "Not a number: " + input);
    }

    @Override
    public DataResult<String> getStringValue(class_2520 input) {
        return input instanceof class_2519 string ? DataResult.success(string.value()) : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public DataResult<List<class_2520>> getList(class_2520 input) {
        return input instanceof class_2499 list ? DataResult.success(new ArrayList<>(list)) : DataResult.error(() -> "Not a list: " + input);
    }

    @Override
    public DataResult<Map<String, class_2520>> getMap(class_2520 input) {
        return input instanceof class_2487 compound ? DataResult.success(compound.entries()) : DataResult.error(() -> "Not a compound: " + input);
    }
}

// Stand-in for DataFixerUpper (not the real thing).
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Builds and reads values of one serialized format T (NBT, JSON, ...). Maps have string keys.
public interface DynamicOps<T> {
    T empty();

    // The kind of value follows the number's class (Integer, Long, Float, Double, Byte).
    T createNumeric(Number value);

    T createBoolean(boolean value);

    T createString(String value);

    T createList(List<T> values);

    T createMap(Map<String, T> values);

    DataResult<Number> getNumberValue(T input);

    default DataResult<Boolean> getBooleanValue(T input) {
        return getNumberValue(input).map(number -> number.byteValue() != 0);
    }

    DataResult<String> getStringValue(T input);

    DataResult<List<T>> getList(T input);

    DataResult<Map<String, T>> getMap(T input);

    // Copies a value into another format: maps, lists, numbers and strings.
    default <U> U convertTo(DynamicOps<U> outOps, T input) {
        DataResult<Map<String, T>> map = getMap(input);
        if (map.isSuccess()) {
            Map<String, U> out = new LinkedHashMap<>();
            map.getOrThrow().forEach((key, value) -> out.put(key, convertTo(outOps, value)));
            return outOps.createMap(out);
        }
        DataResult<List<T>> list = getList(input);
        if (list.isSuccess()) {
            return outOps.createList(list.getOrThrow().stream().map(value -> convertTo(outOps, value)).toList());
        }
        DataResult<Number> number = getNumberValue(input);
        if (number.isSuccess()) {
            return outOps.createNumeric(number.getOrThrow());
        }
        return getStringValue(input).map(outOps::createString).result().orElseGet(outOps::empty);
    }
}
